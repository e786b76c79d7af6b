/*
 * Adapts a list of Media into player rows. Each row's label is a formatted reload string, and each
 * tap goes to ClickActionListener with the holder and that row's Media. Through its outer field,
 * the holder gives access to the adapter's context, repository and token manager.
 */
package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.TokenManager;

import java.util.List;

import app.clicks.ClickActionListener;
import app.player.PlayerRows;
import repository.MediaRepository;

/**
 * A row list of titles to play again: a tapped row fetches its title anew for the signed-in user
 * (ClickActionListener code 25) and plays it (app.flix.click.MediaPlaybackCallback).
 */
public class MediaPlaybackAdapter extends PlayerRows<Media, MediaPlaybackAdapter.MediaPlaybackHolder> {
    public final Context context;
    public final MediaRepository mediaRepository;
    public final TokenManager tokenManager;

    public MediaPlaybackAdapter(Context context, MediaRepository mediaRepository,
                                TokenManager tokenManager, List<Media> titles) {
        super(titles, false);
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.tokenManager = tokenManager;
    }

    @Override
    protected MediaPlaybackHolder holder(View row) {
        return new MediaPlaybackHolder(this, row);
    }

    @Override
    protected String label(Media media) {
        // Fills the player_reload string with the title's display name. A title whose display name
        // is X gets that string with X in its placeholder.
        return context.getString(R.string.player_reload, media.getDisplayName());
    }

    @Override
    protected void bind(MediaPlaybackHolder holder, Media media) {
        // A fresh listener is set on every bind, so a recycled row carries the Media it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new ClickActionListener(holder, media));
    }

    /** One title row. */
    public static class MediaPlaybackHolder extends RecyclerView.ViewHolder {
        public final MediaPlaybackAdapter outer;

        public MediaPlaybackHolder(MediaPlaybackAdapter outer, View itemView) {
            super(itemView);
            // Keeping the adapter here is what links a bare row back to the repository and token
            // manager.
            this.outer = outer;
        }
    }
}
