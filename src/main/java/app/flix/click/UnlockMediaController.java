package app.flix.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import prefs.AnimeHolder;

/**
 * A row list of titles whose play button is gated on premium status: premium titles play for
 * premium users, free titles play for everyone or, with "watch ads to unlock" on, for free users
 * after the watch-to-unlock dialog (ClickActionListener 28).
 */
public class UnlockMediaController {
    public final Context context;
    public final AuthManager authManager;
    public final AnimeHolder settingsManager;
    public final PlaybackHelper playbackHelper = new PlaybackHelper();

    public UnlockMediaController(Context context, AuthManager authManager,
                                 AnimeHolder settingsManager) {
        this.context = context;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
    }

    /** Opens the player on {@code media} under the "movie" extra. */
    public static void startStream(UnlockMediaController controller, Media media) {
        controller.playbackHelper.playsSinceUnlock++;
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        intent.putExtra("movie", media);
        controller.context.startActivity(intent);
    }

    /** Counts the plays started since the last premium play. */
    public static class PlaybackHelper {
        public int playsSinceUnlock;

        public void reset() {
            playsSinceUnlock = 0;
        }
    }

    /** One title row. */
    public static class UnlockMediaHolder extends RecyclerView.ViewHolder {
        public static int counter;
        public final UnlockMediaController outer;

        public UnlockMediaHolder(UnlockMediaController outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
