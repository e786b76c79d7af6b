package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import models.PlaybackParams;
import prefs.AnimeHolder;

/**
 * The fallback server list inside the player: a tapped row switches playback to that source, keeping only the title's basic metadata. The context is the player screen.
 */
public class PlaybackFallbackAdapter {
    public final Context context;
    public final EasyPlexMainPlayer player;
    public final AnimeHolder settingsManager;
    /** What the last switch played. */
    public PlaybackParams mediaModel;

    public PlaybackFallbackAdapter(EasyPlexMainPlayer player, AnimeHolder settingsManager) {
        this.context = player;
        this.player = player;
        this.settingsManager = settingsManager;
    }

    /** One server row. */
    public static class PlaybackFallbackHolder extends RecyclerView.ViewHolder {
        public static int counter;
        public final PlaybackFallbackAdapter outer;

        public PlaybackFallbackHolder(PlaybackFallbackAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
