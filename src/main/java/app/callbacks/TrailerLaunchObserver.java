/*
 * Observer that, for each Media item, either warns about Wi-Fi, when the user enabled wifi_check
 * and the device is on mobile data, or starts TrailerPreviewActivity with the item in the "movie"
 * extra and runs the enter transition. Subscription, error and completion callbacks have empty
 * bodies.
 */
package app.callbacks;

import android.content.Intent;

import app.callbacks.MediaListFragment.MediaListAdapter;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.trailer.TrailerPreviewActivity;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;
import util.AdUtils;
import util.NetworkUtils;
import transitions.TransitionHelper;

import org.jetbrains.annotations.NotNull;

public class TrailerLaunchObserver implements CastHolder {

    public final MediaListAdapter holder;

    public TrailerLaunchObserver(MediaListAdapter mediaListAdapterHolder) {
        this.holder = mediaListAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        // A non-Media emission throws ClassCastException before any check runs.
        final Media movie = (Media) object;

        // Both conditions must hold to block the launch; with wifi_check unset, which defaults to
        // false, the mobile-network check is skipped.
        if (holder.fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(holder.fragment.context)) {
            AdUtils.showWifiWarning(holder.fragment.context);
        } else {
            Intent intent = new Intent(holder.fragment.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", movie);
            holder.fragment.context.startActivity(intent);

            // The enter animation follows the startActivity call and uses the same context.
            TransitionHelper.applyEnterAnimation(holder.fragment.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
