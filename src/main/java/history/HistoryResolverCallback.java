package history;

import com.welririo.flix.data.local.entity.History;

import responses.EpisodesResponse;

/**
 * The links a history episode's host resolved to (StreamClickListener kind 19): its links dialog
 * is the episode's (HistoryEpisodeStreamCallback, DialogOptionClickListener variant 5), which
 * resumes the episode on server {@code index}.
 */
public class HistoryResolverCallback extends HistoryEpisodeStreamCallback {

    public HistoryResolverCallback(HistoryAdapter.HistoryHolder.EpisodesObserver observer, EpisodesResponse response,
                                   History history, int index) {
        super(new HistoryAdapter.ItemViewHolder.StreamOwner(observer.holder), history, null);
        observer.holder.episodes = response;
        observer.holder.server = index;
    }
}
