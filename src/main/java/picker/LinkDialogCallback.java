package picker;

import android.content.Context;

import java.util.ArrayList;

import links.LinkCallback;
import media.ContentLoader;

/**
 * A LinkCallback whose links are offered in a dialog (CallbackDispatcher kind 16). The screen that
 * creates it decides, in onLinkChosen, what to do with the chosen one.
 */
public abstract class LinkDialogCallback implements LinkCallback {

    public final Context context;
    public final ArrayList<?> items;
    public final ContentLoader.MediaOptionsViewHolder viewHolder;

    protected LinkDialogCallback(Context context, ArrayList<?> items,
                                 ContentLoader.MediaOptionsViewHolder viewHolder) {
        this.context = context;
        this.items = items;
        this.viewHolder = viewHolder;
    }
}
