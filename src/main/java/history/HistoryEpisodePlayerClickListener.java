package history;

import android.app.Dialog;

import java.util.List;

/** The VLC (0) or MX Player (1) button of a history episode's player chooser (DialogOptionClickListener 5). */
public class HistoryEpisodePlayerClickListener extends HistoryPlayerClickListener {

    public HistoryEpisodePlayerClickListener(HistoryEpisodeStreamCallback callback, List items, int position,
                                             CharSequence[] titles, Dialog dialog, int player) {
        super(callback, items, position, titles, dialog, player);
    }
}
