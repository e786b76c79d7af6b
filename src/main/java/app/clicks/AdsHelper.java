package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An episode row list; a row's notice dialog offers to open the settings.
 */
public class AdsHelper {
    public final Context context;

    public AdsHelper(Context context) {
        this.context = context;
    }

    /** One episode row. */
    public static class AdsHelperCallback extends RecyclerView.ViewHolder {
        public final AdsHelper outer;

        public AdsHelperCallback(AdsHelper outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
