/*
 * Receives a loaded media item from an RxJava stream and decides how it may be played. Without
 * videos, or on a stream error, it reports the stream as unavailable. Otherwise the media's
 * premium flag, the user's premium status from AdSettings2 and the ad settings choose what
 * happens. The choices are loading the movie at once, a webview ad dialog timed by
 * AdCountdownTimer, the rewarded ads dialog, or a premium-required message. The timer is kept on
 * holder.outer.countDownTimer, where AdCountdownTimer cancels and clears it when it finishes.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.clicks.AdSettings2;
import app.clicks.DialogBuilder;
import app.clicks.WindowApplier;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;
import util.AdUtils;

/**
 * Observateur du média sélectionné
 */
public class MediaSelectObserver implements io.reactivex.Observer {
    public final MediaListFragment.MediaListAdapter holder;

    public MediaSelectObserver(MediaListFragment.MediaListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {


    }

    @Override
    public void onNext(Object o) {
        // Every emitted value must be a Media; another type fails the cast.
        Media media = (Media) o;

        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Premium media for a premium user skips all ads.
            if (media.getPremium() == 1 &&
                    AdSettings2.getPremiumStatus(holder.outer.authManager) == 1) {
                holder.outer.premiumCallback.onPremiumAccess();
                holder.loadMovie(media);
            } else {
                // Reached for free media. The webview ad runs 10 seconds (10000 ms, ticking
                // every 1000 ms), and the movie loads when it finishes.
                if (holder.outer.settingsManager.getSettings().getWebviewAdsEnabled() == 1 && media.getPremium() != 1) {
                    final Dialog d = new Dialog(holder.outer.context);

                    WindowManager.LayoutParams wind = WindowParams.create(0,
                            DialogBuilder.build(d, 1,
                                    R.layout.episode_webview, false));

                    WindowConfigurer.configure(d, wind);
                    wind.gravity = Gravity.BOTTOM;
                    wind.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wind.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // Stored on the shared field before start, so onFinish can find, cancel and
                    // clear it.
                    holder.outer.countDownTimer = new AdCountdownTimer(this, 10000, 1000,
                            d, media);
                    holder.outer.countDownTimer.start();

                    WindowApplier.apply(d, wind);
                } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 &&
                        media.getPremium() != 1 &&
                        AdSettings2.getPremiumStatus(holder.outer.authManager) == 0) {
                    // Reached for free media when ad unlocking is on and the user's status is 0.
                    MediaListFragment.MediaListAdapter.showRewardedAdsDialog(holder, media, "movie");
                } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                        && media.getPremium() == 0) {
                    // With webview ads and ad unlocking both off, free media loads directly.
                    holder.loadMovie(media);
                } else if (AdSettings2.getPremiumStatus(holder.outer.authManager) == 1
                        && media.getPremium() == 0) {
                    holder.loadMovie(media);
                } else {
                    // Reached, for example, by premium media for a non-premium user.
                    AdUtils.showPremiumRequired(holder.outer.context);
                }
            }


        } else {

            AdUtils.showStreamUnavailable(holder.outer.context);
        }

    }

    @Override
    public void onError(Throwable e) {
        // A stream error gets the same message as media without videos.
        AdUtils.showStreamUnavailable(holder.outer.context);
    }

    @Override
    public void onComplete() {

    }

}
