/*
 * Gives the Vungle SDK a PlayAdCallback whose methods are all empty. Starts, ends, clicks, rewards
 * and errors of the banner therefore leave the series screen unchanged, and the activity passed in
 * is not kept.
 */
package app.vallevo.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * The Vungle banner of the series screen: its playback events are ignored.
 */
public final class VungleBannerListener implements PlayAdCallback {

    /**
     * Takes the activity but stores nothing, so an instance holds no reference to the screen.
     */
    public VungleBannerListener(ValleVoActivity activity) {
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}
