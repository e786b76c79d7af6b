package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import option.MediaOption;
import utils.Tools;

/**
 * A row of the bottom player chooser (dialog_bottom_stream) for a chosen link: external player
 * {@code player} (0 VLC, 1 MX Player, 2 Web Video Caster) gets it with {@code title} (read at the
 * click), or, for {@link #IN_APP}, {@code inApp} plays it; the chooser, if given, closes first.
 */
public class LinkButton implements View.OnClickListener {

    public static final int IN_APP = -1;

    public final Context context;
    public final String url;
    public final Supplier<String> title;
    public final Dialog dialog;
    public final int player;
    public final Consumer<String> inApp;

    public LinkButton(Context context, String url, Supplier<String> title, Dialog dialog, int player,
                      Consumer<String> inApp) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.dialog = dialog;
        this.player = player;
        this.inApp = inApp;
    }

    /** The url of link {@code position} of a links dialog's list. */
    public static String url(List items, int position) {
        return ((MediaOption) items.get(position)).url;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (player == IN_APP) {
            inApp.accept(url);
        } else {
            Tools.openExternal(context, player, url, title.get());
        }
    }
}
