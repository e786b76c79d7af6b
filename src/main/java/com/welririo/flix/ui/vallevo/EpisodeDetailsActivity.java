package com.welririo.flix.ui.vallevo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import java.io.Serializable;

import app.callbacks.EpisodeOptionsFragment;
import app.flix.click.ClickHandler;
import app.flix.click.DetailsAds;
import injection.ServiceLocator;
import prefs.AnimeHolder;
import resolver.HostResolver;
import streams.StreamSource;
import util.AdUtils;
import util.ApiClient;
import utils.Tools;
import vallevo.SeriesLinksCallback;

/**
 * The episode details screen, opened with the episode as the "movie" extra (a LatestEpisodes from
 * an episode list, or the Media the episode details request answered). It shows the episode's
 * still, name, series, season and number, and overview. Playing is gated on the user's premium
 * status and the watch-ads-to-unlock setting (see ClickHandler); once allowed, the episode plays
 * in the in-app player. Below it, the latest episodes of its kind (EpisodeOptionsFragment) and the
 * ads.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {


    public AuthManager authManager;
    public TokenManager tokenManager;
    public AnimeHolder settingsManager;
    /** The shown episode. */
    public LatestEpisodes episode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authManager = ServiceLocator.provideAuthManager(this);
        tokenManager = ServiceLocator.provideTokenManager(this);
        settingsManager = ServiceLocator.provideSettingsManager(this);
        setContentView(R.layout.activity_episode_details);

        Serializable extra = getIntent().getSerializableExtra("movie");
        episode = extra instanceof Media ? fromMedia((Media) extra) : (LatestEpisodes) extra;

        ((TextView) findViewById(R.id.episode_name)).setText(episode.getName());
        if (episode.getSerieName() != null) {
            ((TextView) findViewById(R.id.episode_subtitle)).setText(getString(R.string.episode_details_subtitle,
                    episode.getSerieName(), episode.getSeasonNumber(), episode.getEpisodeNumber()));
        }
        ((TextView) findViewById(R.id.episode_overview)).setText(episode.getOverview());
        if (episode.getStillPath() != null) {
            ApiClient.loadImage(this, (ImageView) findViewById(R.id.episode_still), episode.getStillPath());
        }
        findViewById(R.id.episode_play).setOnClickListener(new ClickHandler(this, episode));
        new DetailsAds(this).load();
        EpisodeOptionsFragment more = new EpisodeOptionsFragment();
        more.context = this;
        more.repository = ServiceLocator.provideMediaRepository(this);
        more.options = settingsManager;
        more.kind = "anime".equals(episode.getType()) ? "anime" : "serie";
        getSupportFragmentManager().beginTransaction().replace(R.id.episode_options, more).commit();
    }

    /** The episode the episode details request answered, as the episode lists give it. */
    private static LatestEpisodes fromMedia(Media media) {
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(media).getAsJsonObject();
        json.addProperty("episode_id", Integer.parseInt(media.getId()));
        json.addProperty("name", media.getName() != null ? media.getName() : media.getTitle());
        json.addProperty("still_path", media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath());
        return gson.fromJson(json, LatestEpisodes.class);
    }

    /**
     * Starts the in-app player on the episode's first server; a link on a supported host is
     * resolved to its qualities first (SeriesLinksCallback, StreamClickListener kind 18).
     */
    public void playEpisode(LatestEpisodes episode) {
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            AdUtils.showNoStream(this);
            return;
        }
        StreamSource video = episode.getVideos().get(0);
        if (video.getSupportedHosts() == 1) {
            HostResolver resolver = new HostResolver(this);
            resolver.callback = new SeriesLinksCallback(this, episode);
            resolver.resolve(video.getLink());
        } else {
            playEpisode(episode, video.getLink());
        }
    }

    /** Starts the in-app player on the episode's chosen link. */
    public void playEpisode(LatestEpisodes episode, String url) {
        Tools.playEpisode(this, episode, url);
    }
}
