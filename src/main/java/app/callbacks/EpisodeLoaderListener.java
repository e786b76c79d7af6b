/*
 * Turns the result of resolving one server link of a featured series into playback.
 * onOptionsLoaded either plays the only option at once or shows a quality dialog whose choice
 * reaches the same private play method; onError shows the no-links message. play casts when a
 * session is connected, otherwise it stores a PlaybackParams on the carousel fragment and starts
 * the in-app player with it and the media. All episode details are fixed at construction in final
 * fields.
 */
package app.callbacks;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.PlaybackParams;
import option.MediaOption;
import resolvers.LinkResolver;
import util.AdUtils;

/**
 * The loader callback of a featured series' chosen server (StreamChoiceListener): the resolved
 * qualities are listed when there are several, and the chosen one is cast or played in the app
 * with the episode the server belongs to.
 */
public class EpisodeLoaderListener implements LinkResolver.Callback {
    /**
     * The carousel adapter, used for its fragment's context, genre and playbackParams slot, and
     * for casting.
     */
    private final MediaListFragment.MediaListAdapter holder;
    private final CastSession castSession;
    private final Media media;
    private final String purchaseId, type, title, url, seasonId, tmdbId, seasonNumber, episodeTitle,
            parentId, episodeId, posterPath;
    private final Integer episodeNumber, releaseDate, runtime;
    private final int quality;
    private final float rate;

    public EpisodeLoaderListener(MediaListFragment.MediaListAdapter holder, CastSession castSession, Media media,
                                 String purchaseId, String type, String title, int index, String url,
                                 Integer episodeNumber, String seasonId, String tmdbId, String seasonNumber,
                                 String episodeTitle, String parentId, String episodeId, int quality,
                                 String posterPath, Integer releaseDate, Integer runtime, float rate) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.purchaseId = purchaseId;
        this.type = type;
        this.title = title;
        this.url = url;
        this.episodeNumber = episodeNumber;
        this.seasonId = seasonId;
        this.tmdbId = tmdbId;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.parentId = parentId;
        this.episodeId = episodeId;
        this.quality = quality;
        this.posterPath = posterPath;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.rate = rate;
    }

    /**
     * Without quality selection the first option is played, so the list must hold at least one
     * entry or get(0) throws.
     */
    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        if (!needQualitySelection) {
            play(options.get(0).url);
            return;
        }
        // Labels keep the options' order, so the dialog's `which` index maps straight back to the
        // option it names.
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).label;
        }
        new AlertDialog.Builder(holder.fragment.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (d, which) -> play(options.get(which).url)).show();
    }

    @Override
    public void onError() {
        AdUtils.showNoLinksError(holder.fragment.context);
    }

    private void play(String link) {
        // A session that exists but is not connected falls through to in-app playback rather than
        // casting.
        if (castSession != null && castSession.isConnected()) {
            // Casting sends the first episode of the first season, so the media needs at least one
            // season with at least one episode here.
            holder.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession, link, media);
            return;
        }
        // The params are saved on the fragment before the activity starts, and the same object
        // goes in the intent. Slots this flow has no value for are passed as null.
        holder.fragment.playbackParams = PlaybackParams.create(media.getId(), null, purchaseId, type, title, link,
                url, null, episodeNumber, seasonId, tmdbId, seasonNumber, episodeTitle, parentId, null, episodeId,
                media.getBadgeFlag(), quality, null, media.getTmdbId(), posterPath, releaseDate, runtime,
                holder.fragment.genre, media.getTitle(), rate);
        holder.fragment.context.startActivity(new Intent(holder.fragment.context, EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", holder.fragment.playbackParams)
                .putExtra("movie", media));
    }
}
