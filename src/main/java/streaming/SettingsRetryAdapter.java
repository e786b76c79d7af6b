package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list in the live-streaming screens whose retry dialog offers to open the settings.
 */
public class SettingsRetryAdapter {
    public final Context context;

    public SettingsRetryAdapter(Context context) {
        this.context = context;
    }

    /** One row. */
    public static class SettingsRetryHolder extends RecyclerView.ViewHolder {
        public final SettingsRetryAdapter outer;

        public SettingsRetryHolder(SettingsRetryAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
