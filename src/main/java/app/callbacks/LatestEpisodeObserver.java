package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import clicks.ServerListObserver;
import responses.EpisodesResponse;

/** Receives an episode's servers and lists them; the chosen one goes to StreamClickListener kind 1. */
public class LatestEpisodeObserver extends ServerListObserver {
    public final LatestEpisodesFragment.LatestEpisodesAdapter.ItemViewHolder holder;
    public final LatestEpisodes episode;

    public LatestEpisodeObserver(LatestEpisodesFragment.LatestEpisodesAdapter.ItemViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    protected Context context() {
        return holder.adapter.context;
    }

    @Override
    protected DialogInterface.OnClickListener listener(EpisodesResponse response) {
        return new StreamClickListener(this, response, episode);
    }
}
