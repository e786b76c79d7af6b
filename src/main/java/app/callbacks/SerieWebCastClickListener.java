package app.callbacks;

import android.app.Dialog;
import android.view.View;


import com.welririo.flix.ui.vallevo.SerieEpisodeStreamCallback;

import java.util.ArrayList;

import media.CastMediaHolder;
import streams.MediaOption;
import utils.Tools;

/**
 * The Web Video Caster row of a series episode's player chooser (DialogOptionClickListener
 * variant 3): hands it the chosen link, then hides the chooser.
 */
public final class SerieWebCastClickListener implements View.OnClickListener {
    public final SerieEpisodeStreamCallback holder;
    public final CastMediaHolder config;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public SerieWebCastClickListener(SerieEpisodeStreamCallback holder, CastMediaHolder config, ArrayList items,
                                     int position, Dialog dialog) {
        this.holder = holder;
        this.config = config;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Tools.openExternal(holder.owner.activity, 2, ((MediaOption) items.get(position)).url, holder.media.getName());
        dialog.hide();
    }
}
