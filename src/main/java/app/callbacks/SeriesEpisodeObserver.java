package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import clicks.ServerListObserver;
import responses.EpisodesResponse;

/** Receives an episode's servers and lists them; the chosen one goes to StreamClickListener kind 2. */
public class SeriesEpisodeObserver extends ServerListObserver {
    public final SeriesEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public SeriesEpisodeObserver(SeriesEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    protected Context context() {
        return holder.adapter.context;
    }

    @Override
    protected DialogInterface.OnClickListener listener(EpisodesResponse response) {
        return new StreamClickListener(this, episode, response);
    }
}
