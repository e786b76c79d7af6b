package app.vallevo.ads;

import android.app.Dialog;

import app.clicks.LinkButton;

import com.welririo.flix.ui.vallevo.SerieStreamCallback;

import java.util.ArrayList;

import media.CastMediaHolder;

/**
 * A row of a series' player chooser (DialogOptionClickListener variant 2): kind 0 Web Video
 * Caster, 1 VLC, 2 MX Player (the external players' numbers 2, 0, 1) get the chosen link.
 */
public final class SeriePlayerClickListener extends LinkButton {

    public SeriePlayerClickListener(SerieStreamCallback holder, CastMediaHolder config, ArrayList items, int position,
                                    Dialog dialog, int kind) {
        super(holder.context(), url(items, position), () -> holder.media.getName(), dialog, (kind + 2) % 3, null);
    }
}
