package app.callbacks;

import android.app.Dialog;

import app.clicks.LinkButton;

import com.welririo.flix.ui.vallevo.SerieEpisodeStreamCallback;

import java.util.ArrayList;

import media.CastMediaHolder;

/**
 * The Web Video Caster row of a series episode's player chooser (DialogOptionClickListener
 * variant 3): hands it the chosen link.
 */
public final class SerieWebCastClickListener extends LinkButton {

    public SerieWebCastClickListener(SerieEpisodeStreamCallback holder, CastMediaHolder config, ArrayList items,
                                     int position, Dialog dialog) {
        super(holder.context(), url(items, position), () -> holder.media.getName(), dialog, 2, null);
    }
}
