package app.vallevo.ads;

import android.app.Dialog;
import android.view.View;


import com.welririo.flix.ui.vallevo.SerieStreamCallback;

import java.util.ArrayList;

import media.CastMediaHolder;
import streams.MediaOption;
import utils.Tools;

/**
 * A row of a series' player chooser (DialogOptionClickListener variant 2): kind 0 Web Video
 * Caster, 1 VLC, 2 MX Player get the chosen link; the chooser hides.
 */
public final class SeriePlayerClickListener implements View.OnClickListener {
    public final SerieStreamCallback holder;
    public final CastMediaHolder config;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public SeriePlayerClickListener(SerieStreamCallback holder, CastMediaHolder config, ArrayList items, int position,
                                    Dialog dialog, int kind) {
        this.holder = holder;
        this.config = config;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind 0 Web Video Caster, 1 VLC, 2 MX Player: the external players' numbers 2, 0, 1.
        Tools.openExternal(holder.owner.activity, (kind + 2) % 3, ((MediaOption) items.get(position)).url, holder.media.getName());
        dialog.hide();
    }
}
