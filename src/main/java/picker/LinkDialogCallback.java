package picker;

import android.content.Context;

import java.util.ArrayList;

import links.LinkCallback;
import media.ContentLoader;

/**
 * A LinkCallback whose links are offered in a dialog (CallbackDispatcher kind 16); the one chosen
 * goes to {@link #chosen}.
 */
public class LinkDialogCallback implements LinkCallback {

    public final Context context;
    public final ArrayList<?> items;
    public final ContentLoader.MediaOptionsViewHolder viewHolder;
    private final LinkCallback chosen;

    public LinkDialogCallback(Context context, ArrayList<?> items,
                              ContentLoader.MediaOptionsViewHolder viewHolder, LinkCallback chosen) {
        this.context = context;
        this.items = items;
        this.viewHolder = viewHolder;
        this.chosen = chosen;
    }

    @Override
    public void onLinkChosen(String videoId, String key) {
        chosen.onLinkChosen(videoId, key);
    }
}
