package clicks;

import android.app.Dialog;
import android.content.Context;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import utils.Tools;

/** A player chooser button for an episode's chosen link; the in-app choice opens the in-app player. */
public class EpisodePlayerButton extends PlayerButton {
    public final Context context;
    public final LatestEpisodes episode;

    public EpisodePlayerButton(Context context, LatestEpisodes episode, String url, Dialog dialog, int player) {
        super(url, dialog, player);
        this.context = context;
        this.episode = episode;
    }

    @Override
    protected Context context() {
        return context;
    }

    @Override
    protected String title() {
        return Tools.title(episode);
    }

    @Override
    protected void playInApp(String url) {
        Tools.playEpisode(context, episode, url);
    }
}
