package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.manager.TokenManager;

import repository.MediaRepository;

/**
 * A row list of titles to play: a tapped row fetches its title for the signed-in user and plays
 * it (app.flix.click.MediaPlaybackCallback).
 */
public class MediaPlaybackAdapter {
    public final Context context;
    public final MediaRepository mediaRepository;
    public final TokenManager tokenManager;

    public MediaPlaybackAdapter(Context context, MediaRepository mediaRepository,
                                TokenManager tokenManager) {
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.tokenManager = tokenManager;
    }

    /** One title row. */
    public static class MediaPlaybackHolder extends RecyclerView.ViewHolder {
        public final MediaPlaybackAdapter outer;

        public MediaPlaybackHolder(MediaPlaybackAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
