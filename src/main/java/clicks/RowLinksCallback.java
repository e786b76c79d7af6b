package clicks;

import android.content.Context;

/** A {@link ResolvedLinksCallback} of a list row ({@link #holder}) and the item of the row to play. */
public abstract class RowLinksCallback<H, T> extends ResolvedLinksCallback {
    public final H holder;
    public final T item;

    protected RowLinksCallback(Context context, H holder, T item) {
        super(context);
        this.holder = holder;
        this.item = item;
    }
}
