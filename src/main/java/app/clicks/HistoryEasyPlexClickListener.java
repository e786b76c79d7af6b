package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.History;

import history.HistoryAdapter;
import history.HistoryEpisodeStreamCallback;
import history.HistoryStreamCallback;
import media.CastMediaHolder;
import streams.MediaOption;

import java.util.ArrayList;

/**
 * The in-app (EasyPlex) row of a history row's player chooser (DialogOptionClickListener
 * variants 4 and 5): resumes the entry (or its episode) on the chosen link, then hides the chooser.
 */
public final class HistoryEasyPlexClickListener implements View.OnClickListener {
    public final HistoryAdapter.ItemViewHolder holder;
    public final boolean episode;
    public final CastMediaHolder config;
    public final History history;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public HistoryEasyPlexClickListener(HistoryStreamCallback callback, CastMediaHolder config, History history,
                                        ArrayList items, int position, Dialog dialog) {
        this(callback.owner.parentHolder, false, config, history, items, position, dialog);
    }

    public HistoryEasyPlexClickListener(HistoryEpisodeStreamCallback callback, CastMediaHolder config, History history,
                                        ArrayList items, int position, Dialog dialog) {
        this(callback.owner.parentHolder, true, config, history, items, position, dialog);
    }

    private HistoryEasyPlexClickListener(HistoryAdapter.ItemViewHolder holder, boolean episode, CastMediaHolder config,
                                         History history, ArrayList items, int position, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.config = config;
        this.history = history;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((MediaOption) items.get(position)).url;
        if (episode) {
            HistoryAdapter.ItemViewHolder.playEpisodeStream(holder, config, history, 0, url);
        } else {
            HistoryAdapter.ItemViewHolder.playStream(holder, config, history, 0, url);
        }
        dialog.hide();
    }
}
