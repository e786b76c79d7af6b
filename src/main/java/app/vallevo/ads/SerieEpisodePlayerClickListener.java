package app.vallevo.ads;

import android.app.Dialog;
import android.view.View;


import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.vallevo.SerieEpisodeStreamCallback;

import java.util.ArrayList;

import streams.MediaOption;
import utils.Tools;

/**
 * The VLC (variant 0) or MX Player (any other) row of a series episode's player chooser
 * (DialogOptionClickListener variant 3): hands it the chosen link, then hides the chooser.
 */
public final class SerieEpisodePlayerClickListener implements View.OnClickListener {
    public final SerieEpisodeStreamCallback holder;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final Dialog dialog;
    public final int variant;

    public SerieEpisodePlayerClickListener(SerieEpisodeStreamCallback holder, ArrayList items, int position,
                                           History history, Dialog dialog, int variant) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        Tools.openExternal(holder.owner.activity, variant == 0 ? 0 : 1, ((MediaOption) items.get(position)).url, history.getTitle());
        dialog.hide();
    }
}
