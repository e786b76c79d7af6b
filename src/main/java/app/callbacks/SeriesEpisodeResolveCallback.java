package app.callbacks;

import android.content.DialogInterface;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import clicks.RowLinksCallback;
import links.ResolvedLink;

/** The qualities an episode's host link resolved to; the chosen one goes to StreamClickListener kind 3. */
public class SeriesEpisodeResolveCallback extends RowLinksCallback<SeriesEpisodesAdapter.EpisodeViewHolder, LatestEpisodes> {

    public SeriesEpisodeResolveCallback(SeriesEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        super(holder.adapter.context, holder, episode);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new StreamClickListener(this, links, item);
    }
}
