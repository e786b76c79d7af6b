package history;

import android.content.DialogInterface;

import com.welririo.flix.data.local.entity.History;

import java.util.ArrayList;

import clicks.ResolvedLinksCallback;
import links.ResolvedLink;
import responses.EpisodesResponse;

/** The qualities a history episode's host link resolved to; the chosen one plays. */
public class HistoryResolverCallback extends ResolvedLinksCallback {
    public final HistoryAdapter.HistoryHolder.EpisodesObserver observer;
    public final EpisodesResponse response;
    public final History history;
    public final int index;

    public HistoryResolverCallback(HistoryAdapter.HistoryHolder.EpisodesObserver observer, EpisodesResponse response,
                                   History history, int index) {
        super(observer.holder.adapter.context);
        this.observer = observer;
        this.response = response;
        this.history = history;
        this.index = index;
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return (dialog, which) -> HistoryAdapter.HistoryHolder.playEpisode(observer.holder, response, history, index,
                links.get(which).url);
    }
}
