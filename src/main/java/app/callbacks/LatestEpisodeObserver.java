/*
 * Turns a fetched episode details response into a server choice for one latest-episode row;
 * ItemViewHolder.play subscribes it after mapping those details to an EpisodesResponse.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import clicks.ServerListObserver;
import responses.EpisodesResponse;

/** Receives an episode's servers and lists them; the chosen one goes to StreamClickListener kind 1. */
public class LatestEpisodeObserver extends ServerListObserver<LatestEpisodesFragment.LatestEpisodesAdapter.ItemViewHolder, LatestEpisodes> {

    public LatestEpisodeObserver(LatestEpisodesFragment.LatestEpisodesAdapter.ItemViewHolder holder, LatestEpisodes episode) {
        super(holder.adapter.context, holder, episode);
    }

    @Override
    protected DialogInterface.OnClickListener listener(EpisodesResponse response) {
        // Handing this observer on lets the server buttons reach the row's adapter context later,
        // as LatestEpisodeStreamListener does.
        return new StreamClickListener(this, response, item);
    }
}
