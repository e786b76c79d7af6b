package clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import utils.Tools;

/**
 * A button of the bottom player chooser (dialog_bottom_stream) for a chosen link: an external
 * player (0 VLC, 1 MX Player, 2 Web Video Caster) or, for {@link #IN_APP}, the in-app player.
 */
public abstract class PlayerButton implements View.OnClickListener {

    public static final int IN_APP = -1;

    public final String url;
    public final Dialog dialog;
    public final int player;

    protected PlayerButton(String url, Dialog dialog, int player) {
        this.url = url;
        this.dialog = dialog;
        this.player = player;
    }

    protected abstract Context context();

    protected abstract String title();

    protected abstract void playInApp(String url);

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (player == IN_APP) {
            playInApp(url);
        } else {
            Tools.openExternal(context(), player, url, title());
        }
    }
}
