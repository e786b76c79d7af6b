package app.flix.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import repository.MediaRepository;

/**
 * A series row list: a tapped row looks its series up in the repository and opens it.
 */
public class TvStreamHandler {
    public final Context context;
    public final MediaRepository repository;

    public TvStreamHandler(Context context, MediaRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One series row. */
    public static class SettingsNavHolderL extends RecyclerView.ViewHolder {
        public final TvStreamHandler outer;

        public SettingsNavHolderL(TvStreamHandler outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
