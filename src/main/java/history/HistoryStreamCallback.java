package history;

import android.content.DialogInterface;

import com.welririo.flix.data.local.entity.History;

import java.util.ArrayList;

import app.clicks.DialogOptionClickListener;
import app.flix.click.LinksCallback;
import links.ResolvedLink;
import media.CastMediaHolder;

/**
 * Receives the links resolved for a history entry's stream on a supported host: its links dialog
 * (DialogOptionClickListener variant 4) resumes the entry on the chosen one.
 */
public class HistoryStreamCallback extends LinksCallback<HistoryAdapter.ItemViewHolder.StreamOwner> {

    public HistoryStreamCallback(HistoryAdapter.ItemViewHolder.StreamOwner owner, History history, CastMediaHolder config) {
        super(owner, owner.parentHolder.adapter.context, history, config, null);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogOptionClickListener(this, links, HistoryPlayerClickListener.titles(links), config, history);
    }

    @Override
    public void play(String url) {
        HistoryAdapter.ItemViewHolder.playStream(owner.parentHolder, config, history, 0, url);
    }
}
