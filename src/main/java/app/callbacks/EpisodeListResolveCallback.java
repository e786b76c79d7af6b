package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import clicks.ResolvedLinksCallback;
import links.ResolvedLink;

/** The qualities an episode's host link resolved to; the chosen one goes to StreamClickListener kind 5. */
public class EpisodeListResolveCallback extends ResolvedLinksCallback {
    public final EpisodeListAdapter.ViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeListResolveCallback(EpisodeListAdapter.ViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    protected Context context() {
        return holder.adapter.context;
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new StreamClickListener(this, episode, links);
    }
}
