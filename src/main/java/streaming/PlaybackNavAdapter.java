package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import models.PlaybackParams;
import prefs.AnimeHolder;

/**
 * The server list inside the player: a tapped row switches playback to that source. The context is the player screen.
 */
public class PlaybackNavAdapter {
    public final Context context;
    public final EasyPlexMainPlayer player;
    public final AnimeHolder settingsManager;
    /** What the last switch played. */
    public PlaybackParams mediaModel;

    public PlaybackNavAdapter(EasyPlexMainPlayer player, AnimeHolder settingsManager) {
        this.context = player;
        this.player = player;
        this.settingsManager = settingsManager;
    }

    /** One server row. */
    public static class PlaybackNavHolder extends RecyclerView.ViewHolder {
        public static int counter;
        public final PlaybackNavAdapter outer;

        public PlaybackNavHolder(PlaybackNavAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
