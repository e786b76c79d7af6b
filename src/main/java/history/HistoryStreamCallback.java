package history;

import com.welririo.flix.data.local.entity.History;

import java.util.ArrayList;

import app.clicks.DialogOptionClickListener;
import app.flix.click.PlayerChooser;
import media.CastMediaHolder;
import option.MediaOption;
import resolvers.LinkResolver;
import util.AdUtils;

/**
 * Receives the links resolved for a history entry's stream on a supported host: its links dialog
 * (DialogOptionClickListener variant 4) resumes the entry on the chosen one.
 */
public class HistoryStreamCallback implements LinkResolver.Callback {
    public final HistoryAdapter.ItemViewHolder.StreamOwner owner;
    public final History history;
    public final CastMediaHolder config;

    public HistoryStreamCallback(HistoryAdapter.ItemViewHolder.StreamOwner owner, History history, CastMediaHolder config) {
        this.owner = owner;
        this.history = history;
        this.config = config;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        PlayerChooser.chooseLink(owner.parentHolder.adapter.context, options, needQualitySelection,
                links -> new DialogOptionClickListener(this, links, HistoryPlayerClickListener.titles(links), config, history));
    }

    @Override
    public void onError() {
        AdUtils.showNoStream(owner.parentHolder.adapter.context);
    }
}
