package library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.manager.TokenManager;

import app.ui.list.RefreshCallback;
import repository.MediaRepository;

/**
 * Favourites: a tapped title is fetched for the signed-in user and opens in the streaming details
 * screen (app.ui.list.StreamOpenObserver); after a removal {@code callback} reloads the list
 * (RemoveHistoryClickListener 11).
 */
public class MediaDeleteAdapter {
    public final Context context;
    public final MediaRepository repository;
    public final TokenManager tokenManager;
    public RefreshCallback callback;

    public MediaDeleteAdapter(Context context, MediaRepository repository,
                              TokenManager tokenManager) {
        this.context = context;
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    /** One favourite. */
    public static class MediaDeleteHolder extends RecyclerView.ViewHolder {
        public final MediaDeleteAdapter outer;
        /** The same adapter, under the name the list refresh uses. */
        public final MediaDeleteAdapter adapter;

        public MediaDeleteHolder(MediaDeleteAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.adapter = outer;
        }
    }
}
