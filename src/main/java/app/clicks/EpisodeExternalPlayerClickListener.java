package app.clicks;

import android.app.Dialog;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.animes.AnimeEpisodeStreamCallback;

import java.util.ArrayList;

/**
 * The VLC (variant 0) or MX Player (any other) row of an anime episode's player chooser
 * (DialogOptionClickListener variant 1): hands it the chosen link.
 */
public final class EpisodeExternalPlayerClickListener extends LinkButton {

    public EpisodeExternalPlayerClickListener(AnimeEpisodeStreamCallback holder, ArrayList items, int position,
                                              History history, Dialog dialog, int variant) {
        super(holder.context(), url(items, position), () -> history.getTitle(), dialog, variant == 0 ? 0 : 1, null);
    }
}
