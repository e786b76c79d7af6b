package history;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

import clicks.PlayerButton;
import option.MediaOption;

/** The VLC (0) or MX Player (1) button of a history entry's player chooser (DialogOptionClickListener 4). */
public class HistoryPlayerClickListener extends PlayerButton {
    public final Context context;
    public final String title;

    public HistoryPlayerClickListener(HistoryStreamCallback callback, List items, int position, CharSequence[] titles,
                                      Dialog dialog, int player) {
        this(callback.owner.parentHolder.adapter.context, items, position, titles, dialog, player);
    }

    protected HistoryPlayerClickListener(Context context, List items, int position, CharSequence[] titles, Dialog dialog,
                                         int player) {
        super(((MediaOption) items.get(position)).url, dialog, player);
        this.context = context;
        this.title = String.valueOf(titles[position]);
    }

    /** The labels of the links, as the links dialog lists them. */
    static CharSequence[] titles(List<? extends MediaOption> links) {
        CharSequence[] titles = new CharSequence[links.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = links.get(i).label;
        }
        return titles;
    }

    @Override
    protected Context context() {
        return context;
    }

    @Override
    protected String title() {
        return title;
    }

    @Override
    protected void playInApp(String url) {
    }
}
