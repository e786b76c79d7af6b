/*
 * Decides what to do with a Media item emitted to the list adapter. It shows a no-links error when
 * the first episode's URL is empty; otherwise it shows an ad and plays, opens a timed web-view ad
 * dialog, opens through the reward flow, or plays directly, depending on the item's premium flag
 * and the ad settings. Branches are tested in order, the first match wins, and a generic error is
 * shown when none match. It reaches the context, ad manager, settings repository and countdown
 * timer field through the adapter's fragment.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import app.callbacks.MediaListFragment.MediaListAdapter;
import app.clicks.AdSettings2;
import app.clicks.DialogBuilder;
import app.clicks.WindowApplier;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;
import util.AdUtils;

import org.jetbrains.annotations.NotNull;

public class MediaPlaybackObserver implements CastHolder {

    public final MediaListAdapter holder;

    public MediaPlaybackObserver(MediaListAdapter mediaListAdapterHolder) {
        this.holder = mediaListAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        Media _movie = ((Media) object);
        // Only an empty, non-null URL counts as missing; a null URL falls through to the later
        // branches. Reading season 0, item 0 throws if either list is empty.
        if (_movie.getSeasons().get(0).getItems().get(0).getUrl() != null && _movie.getSeasons().get(0).getItems().get(0).getUrl().isEmpty()) {
            AdUtils.showNoLinksError(holder.fragment.context);
        } else if (_movie.getPremium() == 1 && AdSettings2.getAdMode(holder.fragment.appContext) == 1) {
            holder.fragment.adManager.showAd();
            holder.playMedia(_movie);
        } else if (holder.fragment.settingsRepository.getSettings().getWebViewAdMode() == 1 && _movie.getPremium() != 1) {
            final Dialog dialog = new Dialog(holder.fragment.context);
            WindowManager.LayoutParams lp = WindowParams.create(0, DialogBuilder.prepare(dialog, 1, R.layout.episode_webview, false));
            WindowConfigurer.configure(dialog, lp);
            // Bottom gravity and full width and height are set on the parameters here and take
            // effect when WindowApplier.apply runs below.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Starts a 10-second countdown ticking every second with the dialog and item,
            // replacing any earlier timer reference held in the fragment field.
            holder.fragment.countDownTimer = new AdWebViewTimer(this, 10000, 1000, dialog, _movie).start();

            WindowApplier.apply(dialog, lp);

        } else if (holder.fragment.settingsRepository.getSettings().getRewardAdMode() == 1 && _movie.getPremium() != 1 && AdSettings2.getAdMode(holder.fragment.appContext) == 0) {
            // Reached only with reward ad mode 1, a non-premium item and ad mode 0; the item is
            // opened with type "serie".
            MediaListAdapter.openMedia(holder, _movie, "serie");
        } else if (holder.fragment.settingsRepository.getSettings().getPlayerAdMode() == 0 && _movie.getPremium() == 0) {

            holder.playMedia(_movie);

        } else if (AdSettings2.getAdMode(holder.fragment.appContext) == 1 && _movie.getPremium() == 0) {

            holder.playMedia(_movie);

        } else {

            // For example, a premium item with ad mode 0 fails every condition above and ends
            // here.
            AdUtils.showGenericError(holder.fragment.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
