package history;

import android.app.Dialog;

import java.util.List;

import app.clicks.LinkButton;
import option.MediaOption;

/** The VLC (0) or MX Player (1) button of a history entry's player chooser (DialogOptionClickListener 4). */
public class HistoryPlayerClickListener extends LinkButton {

    public HistoryPlayerClickListener(HistoryStreamCallback callback, List items, int position, CharSequence[] titles,
                                      Dialog dialog, int player) {
        super(callback.owner.parentHolder.adapter.context, url(items, position), () -> String.valueOf(titles[position]),
                dialog, player, link -> { });
    }

    /** The labels of the links, as the links dialog lists them. */
    static CharSequence[] titles(List<? extends MediaOption> links) {
        CharSequence[] titles = new CharSequence[links.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = links.get(i).label;
        }
        return titles;
    }
}
