package app.clicks;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.animes.AnimeStreamCallback;

import history.HistoryStreamCallback;

import java.util.ArrayList;

/**
 * The Web Video Caster row of a links dialog's player chooser (DialogOptionClickListener variants
 * 0, 1, 4 and 5, the episode callbacks being subclasses): hands it the chosen link; the chooser stays.
 */
public final class WebCastClickListener extends LinkButton {

    public WebCastClickListener(AnimeStreamCallback holder, ArrayList items, int position, History history) {
        super(holder.context(), url(items, position), () -> history.getTitle(), null, 2, null);
    }

    public WebCastClickListener(HistoryStreamCallback holder, ArrayList items, int position, CharSequence[] titles) {
        super(holder.context(), url(items, position), () -> String.valueOf(titles[position]), null, 2, null);
    }
}
