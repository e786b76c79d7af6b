package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list in the live-streaming screens whose notice dialog offers to open the settings.
 */
public class SettingsNavAdapter {
    public final Context context;

    public SettingsNavAdapter(Context context) {
        this.context = context;
    }

    /** One row. */
    public static class SettingsNavHolder extends RecyclerView.ViewHolder {
        public final SettingsNavAdapter outer;

        public SettingsNavHolder(SettingsNavAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
