package clicks;

import android.app.Dialog;
import android.content.Context;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import app.callbacks.EpisodeTitleBuilder;
import app.clicks.LinkButton;
import utils.Tools;

/** A player chooser button for an episode's chosen link; the in-app choice opens the in-app player. */
public class EpisodePlayerButton extends LinkButton {

    public EpisodePlayerButton(Context context, LatestEpisodes episode, String url, Dialog dialog, int player) {
        super(context, url, () -> EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"),
                dialog, player, link -> Tools.playEpisode(context, episode, link));
    }
}
