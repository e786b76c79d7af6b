/*
 * Builds a one-row player list whose only item is the settings title in the context's language.
 * That row's tap goes to ClickActionListener along with the holder and the inherited dialog field.
 */
package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

import java.util.Collections;

import app.clicks.ClickActionListener;
import app.player.PlayerRows;

/**
 * The Settings row of a retry list in the player: a tap opens the settings and closes the list
 * dialog (ClickActionListener code 27).
 */
public class SettingsRetryAdapter extends PlayerRows<String, SettingsRetryAdapter.SettingsRetryHolder> {
    public final Context context;

    public SettingsRetryAdapter(Context context) {
        // The row list is always a single entry, the localized settings title.
        super(Collections.singletonList(context.getString(R.string.settings_title)), false);
        this.context = context;
    }

    @Override
    protected SettingsRetryHolder holder(View row) {
        return new SettingsRetryHolder(this, row);
    }

    @Override
    protected void bind(SettingsRetryHolder holder, String label) {
        // The label argument is unused. Because dialog is read when the row binds, the listener
        // holds whatever dialog the adapter has at that moment.
        holder.itemView.setOnClickListener(new ClickActionListener(holder, dialog));
    }

    /** The row. */
    public static class SettingsRetryHolder extends RecyclerView.ViewHolder {
        public final SettingsRetryAdapter outer;

        public SettingsRetryHolder(SettingsRetryAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
