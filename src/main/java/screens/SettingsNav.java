package screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The settings navigation list; its rows host an Appnext ad whose callbacks
 * (AdClickedLogger, AdLoadedListener, AdOpenedListener kind 1) name the row holder.
 */
public class SettingsNav {

    /** One settings navigation row. */
    public static class SettingsNavHolderO extends RecyclerView.ViewHolder {
        public static int classInit;
        public static final int VIEW_TYPE = 0;

        public SettingsNavHolderO(View itemView) {
            super(itemView);
        }
    }
}
