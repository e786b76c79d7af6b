package app.flix.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.OptionDialogClickListener;

import com.welririo.flix.data.local.entity.Media;

import injection.ServiceLocator;
import models.PlaybackParams;
import prefs.AnimeHolder;

/**
 * A movie row list inside the player (its context is the EasyPlexMainPlayer) that plays its
 * titles: the server choice (OptionDialogClickListener type 4) switches the player to the chosen
 * link. Its rows reach the screen's context through their holder.
 */
public class MovieStreamHandler {
    public final Context context;
    public final AnimeHolder settingsManager;
    /** The played title's last genre name. */
    public String genre;
    public PlaybackParams playbackParams;

    public MovieStreamHandler(Context context) {
        this.context = context;
        this.settingsManager = ServiceLocator.provideSettingsManager(context);
    }

    /** Offers the title's servers; the chosen one plays. */
    public static void playMedia(MovieStreamHandler handler, Media media) {
        PlayerChooser.chooseServer(handler.context, media, new OptionDialogClickListener(handler, media));
    }

    /** One movie row. */
    public static class MediaPlaybackHolder extends RecyclerView.ViewHolder {
        public static int classInit;
        public static final int VIEW_TYPE = 0;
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
