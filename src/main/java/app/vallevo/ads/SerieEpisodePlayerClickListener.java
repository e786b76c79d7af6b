package app.vallevo.ads;

import android.app.Dialog;

import app.clicks.LinkButton;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.vallevo.SerieEpisodeStreamCallback;

import java.util.ArrayList;

/**
 * The VLC (variant 0) or MX Player (any other) row of a series episode's player chooser
 * (DialogOptionClickListener variant 3): hands it the chosen link.
 */
public final class SerieEpisodePlayerClickListener extends LinkButton {

    public SerieEpisodePlayerClickListener(SerieEpisodeStreamCallback holder, ArrayList items, int position,
                                           History history, Dialog dialog, int variant) {
        super(holder.context(), url(items, position), () -> history.getTitle(), dialog, variant == 0 ? 0 : 1, null);
    }
}
