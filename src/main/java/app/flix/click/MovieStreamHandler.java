package app.flix.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AdClickedLogger;
import app.callbacks.AdLoadedListener;
import app.callbacks.AdOpenedListener;
import app.callbacks.MediaAdClosedActionHandler;
import app.callbacks.OptionDialogClickListener;
import app.player.PlayerRows;

import com.welririo.flix.data.local.entity.Media;

import java.util.List;

import injection.ServiceLocator;
import models.PlaybackParams;
import prefs.AnimeHolder;

/**
 * The movie rows of the player's "more like this" list (its context is the EasyPlexMainPlayer):
 * a tapped movie plays as the unlock rules say (PlayerRows.play; its ad closes into
 * MediaAdClosedActionHandler kind 2, its go-pro is ClickHandler code 0), through the server
 * choice (OptionDialogClickListener type 4) that switches the player to the chosen link.
 */
public class MovieStreamHandler extends PlayerRows<Media, MovieStreamHandler.MediaPlaybackHolder> {
    public final Context context;
    public final AnimeHolder settingsManager;
    /** The played title's last genre name. */
    public String genre;
    public PlaybackParams playbackParams;

    public MovieStreamHandler(Context context, List<Media> movies) {
        super(movies, true);
        this.context = context;
        this.settingsManager = ServiceLocator.provideSettingsManager(context);
    }

    @Override
    protected MediaPlaybackHolder holder(View row) {
        return new MediaPlaybackHolder(this, row);
    }

    @Override
    protected void bind(MediaPlaybackHolder holder, Media media) {
        holder.itemView.setOnClickListener(v -> play(context, media, dialog -> new ClickHandler(holder, dialog),
                new MediaAdClosedActionHandler(holder, media), () -> playMedia(this, media),
                AdLoadedListener.KIND_TWO, AdOpenedListener.KIND_TWO, AdClickedLogger.THIRD));
    }

    /** Offers the title's servers; the chosen one plays. */
    public static void playMedia(MovieStreamHandler handler, Media media) {
        PlayerChooser.chooseServer(handler.context, media, new OptionDialogClickListener(handler, media));
    }

    /** One movie row. */
    public static class MediaPlaybackHolder extends RecyclerView.ViewHolder {
        public final MovieStreamHandler outer;
        /** The list this row belongs to, as the ad callbacks name it. */
        public final MovieStreamHandler fragment;

        public MediaPlaybackHolder(MovieStreamHandler outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.fragment = outer;
        }
    }
}
