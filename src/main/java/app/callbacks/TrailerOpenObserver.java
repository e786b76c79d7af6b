/*
 * Opens the trailer preview for an emitted Media, unless the user asked to be warned on mobile
 * data. A failure upstream shows the shared error message. Successful opens also apply the enter
 * transition on the fragment's context.
 */
package app.callbacks;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import transitions.TransitionHelper;
import util.AdUtils;
import util.NetworkUtils;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;

public class TrailerOpenObserver implements CastHolder {

    public final MediaListFragment.FeaturedViewHolder owner;

    public TrailerOpenObserver(MediaListFragment.FeaturedViewHolder featuredViewHolder) {
        this.owner = featuredViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }


    @Override
    public void onError(Throwable throwable) {
        AdUtils.showError(owner.fragment.context);
    }



    @Override
    public void onNext(Object o) {
        Media res = (Media) o;
        // Both conditions must hold: the "wifi_check" preference is on (default false) and the
        // device is on mobile data. Then only the warning is shown and the trailer does not open.
        if (owner.fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(owner.fragment.context)) {
            AdUtils.showWifiWarning(owner.fragment.context);
        } else {
            Intent intent = new Intent(owner.fragment.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", res);
            owner.fragment.context.startActivity(intent);
            // Called after startActivity so the transition applies to the launch that was just
            // made.
            TransitionHelper.applyEnterAnimation(owner.fragment.context);
        }


    }

    @Override
    public void onComplete() {

    }


}
