/*
 * Player chooser buttons for one server of a latest episode; each constructor picks that server's
 * video URL and hands it to EpisodePlayerButton with the adapter context, the episode and the
 * dialog.
 */
package app.callbacks;

import android.app.Dialog;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import clicks.EpisodePlayerButton;
import responses.EpisodesResponse;

/** A button of the player chooser that StreamClickListener kind 1 shows for a latest episode's server. */
public class LatestEpisodeStreamListener extends EpisodePlayerButton {

    public LatestEpisodeStreamListener(LatestEpisodeObserver observer, EpisodesResponse response, int index,
                                       LatestEpisodes episode, Dialog dialog, int player) {
        // Only the response's first episode is read, and index picks the server among its videos,
        // so an empty list or an out-of-range index throws.
        super(observer.holder.adapter.context, episode, response.getEpisodes().get(0).getVideos().get(index).getUrl(),
                dialog, player);
    }

    /** The in-app player button. */
    public LatestEpisodeStreamListener(LatestEpisodeObserver observer, LatestEpisodes episode, EpisodesResponse response,
                                       int index, Dialog dialog) {
        super(observer.holder.adapter.context, episode, response.getEpisodes().get(0).getVideos().get(index).getUrl(),
                dialog, IN_APP);
    }
}
