package app.callbacks;

import android.content.DialogInterface;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import clicks.ServerListObserver;
import responses.EpisodesResponse;

/** Receives an episode's servers and lists them; the chosen one goes to StreamClickListener kind 2. */
public class SeriesEpisodeObserver extends ServerListObserver<SeriesEpisodesAdapter.EpisodeViewHolder, LatestEpisodes> {

    public SeriesEpisodeObserver(SeriesEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        super(holder.adapter.context, holder, episode);
    }

    @Override
    protected DialogInterface.OnClickListener listener(EpisodesResponse response) {
        return new StreamClickListener(this, item, response);
    }
}
