package history;

import android.content.DialogInterface;

import com.welririo.flix.data.local.entity.History;

import java.util.ArrayList;

import app.clicks.DialogOptionClickListener;
import links.ResolvedLink;
import media.CastMediaHolder;

/**
 * HistoryStreamCallback for a history entry's episode: its links dialog (DialogOptionClickListener
 * variant 5) resumes the entry's episode on the chosen link.
 */
public class HistoryEpisodeStreamCallback extends HistoryStreamCallback {

    public HistoryEpisodeStreamCallback(HistoryAdapter.ItemViewHolder.StreamOwner owner, History history, CastMediaHolder config) {
        super(owner, history, config);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogOptionClickListener(this, links, HistoryPlayerClickListener.titles(links), config, history);
    }

    @Override
    public void play(String url) {
        HistoryAdapter.ItemViewHolder.playEpisodeStream(owner.parentHolder, config, history, 0, url);
    }
}
