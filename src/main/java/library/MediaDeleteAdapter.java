package library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.TokenManager;

import app.callbacks2.RemoveHistoryClickListener;
import app.clicks.ClickActionListener;
import app.ui.list.FavoriteRemovedObserver;
import app.ui.list.RefreshCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.MediaRepository;

/**
 * My List from the backend, the signed-in user's favourite live channels: a tapped channel is
 * fetched for the user and opens in the streaming details screen (ClickActionListener 23,
 * app.ui.list.StreamOpenObserver); its delete button asks first, then removes it from the
 * favourites (app.ui.list.FavoriteRemovedObserver toasts it) and has {@code callback} reload the
 * list (RemoveHistoryClickListener 11).
 */
public class MediaDeleteAdapter extends ItemsAdapter<Media, MediaDeleteAdapter.MediaDeleteHolder> {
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

    @Override
    public MediaDeleteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaDeleteHolder(this, LibraryRow.inflate(parent));
    }

    @Override
    public void onBindViewHolder(MediaDeleteHolder holder, int position) {
        Media media = items.get(position);
        holder.bind(context, media.getTitle(), media.getPosterPath());
        holder.itemView.setOnClickListener(new ClickActionListener(holder, media));
        holder.delete.setOnClickListener(v -> LibraryRow.confirm(context, media.getTitle(),
                () -> repository.api.removeFavoriteOf("stream", media.getId())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteRemovedObserver(holder)),
                force -> new RemoveHistoryClickListener(holder).run()));
    }

    /** One favourite. */
    public static class MediaDeleteHolder extends LibraryRow {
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
