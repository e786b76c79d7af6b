package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

import java.util.Collections;

import app.clicks.ClickActionListener;
import app.player.PlayerRows;

/**
 * The Settings row of a notice list in the player: a tap opens the settings and closes the list
 * dialog (ClickActionListener code 24).
 */
public class SettingsNavAdapter extends PlayerRows<String, SettingsNavAdapter.SettingsNavHolder> {
    public final Context context;

    public SettingsNavAdapter(Context context) {
        super(Collections.singletonList(context.getString(R.string.settings_title)), false);
        this.context = context;
    }

    @Override
    protected SettingsNavHolder holder(View row) {
        return new SettingsNavHolder(this, row);
    }

    @Override
    protected void bind(SettingsNavHolder holder, String label) {
        holder.itemView.setOnClickListener(new ClickActionListener(holder, dialog));
    }

    /** The row. */
    public static class SettingsNavHolder extends RecyclerView.ViewHolder {
        public final SettingsNavAdapter outer;

        public SettingsNavHolder(SettingsNavAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
