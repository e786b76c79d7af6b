package library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.manager.TokenManager;

import repository.MediaRepository;

/**
 * Favourites: a tapped title is fetched for the signed-in user and opens in the streaming details
 * screen (app.ui.list.StreamOpenObserver).
 */
public class MediaDeleteAdapter {
    public final Context context;
    public final MediaRepository repository;
    public final TokenManager tokenManager;

    public MediaDeleteAdapter(Context context, MediaRepository repository,
                              TokenManager tokenManager) {
        this.context = context;
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    /** One favourite. */
    public static class MediaDeleteHolder extends RecyclerView.ViewHolder {
        public final MediaDeleteAdapter outer;

        public MediaDeleteHolder(MediaDeleteAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
