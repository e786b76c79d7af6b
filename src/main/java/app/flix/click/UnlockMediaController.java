package app.flix.click;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;

import prefs.AnimeHolder;
import streams.StreamSource;

/**
 * A row list of titles whose play button is gated on premium status: premium titles play for
 * premium users, free titles play for everyone or, with "watch ads to unlock" on, for free users
 * after the watch-to-unlock dialog (ClickActionListener 28). A details screen is its own gate's
 * {@link Host}: what passes goes on to the screen's server choice.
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

    /** A screen that plays the titles its gate lets through itself. */
    public interface Host {
        void onUnlocked(Media media);

        /** The screen's own callbacks of the ad before playing {@code media}. */
        DetailsAds adsBeforePlay(Media media);
    }

    /** Plays {@code media}: on the host screen, else its first server in the in-app player. */
    public static void startStream(UnlockMediaController controller, Media media) {
        controller.playbackHelper.playsSinceUnlock++;
        if (controller.context instanceof Host) {
            ((Host) controller.context).onUnlocked(media);
            return;
        }
        StreamSource first = media.getVideos().get(0);
        PlayerChooser.startPlayer(controller.context, PlayerChooser.params(media, first.getLink(), first.getServer(),
                media.getType()));
    }

    /**
     * "Watch ads to play" of the watch-to-unlock dialog: shows the ad of the network the settings
     * name through the host screen's callbacks, else an AdMob rewarded ad (the screen's AdMob
     * callback, if it has one); the title plays once the ad's reward is earned (at the end of the
     * show).
     */
    public static void watchAdThenPlay(UnlockMediaController controller, Media media) {
        Activity activity = (Activity) controller.context;
        DetailsAds ads = ((Host) activity).adsBeforePlay(media);
        if (!ads.show(controller.settingsManager.getSettings())) {
            DetailsAds.admob(activity, controller.settingsManager.getSettings(), null,
                    ads.admob != null ? ads.admob : reward -> startStream(controller, media));
        }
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
        public final UnlockMediaController outer;

        public UnlockMediaHolder(UnlockMediaController outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
