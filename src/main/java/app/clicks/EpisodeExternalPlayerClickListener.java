package app.clicks;

import android.app.Dialog;
import android.view.View;


import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.animes.AnimeEpisodeStreamCallback;

import streams.MediaOption;
import utils.Tools;

import java.util.ArrayList;

/**
 * The VLC (variant 0) or MX Player (any other) row of an anime episode's player chooser
 * (DialogOptionClickListener variant 1): hands it the chosen link, then hides the chooser.
 */
public final class EpisodeExternalPlayerClickListener implements View.OnClickListener {
    public final AnimeEpisodeStreamCallback holder;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final Dialog dialog;
    public final int variant;

    public EpisodeExternalPlayerClickListener(AnimeEpisodeStreamCallback holder, ArrayList items, int position,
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
