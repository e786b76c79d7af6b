/*
 * Playback callback in which each handler, both onAdEnd overloads included, is empty. The activity
 * given to the constructor is not kept, so start, end, click, reward, view and error events are
 * ignored.
 */
package app.vallevo.ads;

import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class RewardedAdEventListener implements PlayAdCallback {

    public RewardedAdEventListener(ValleVoActivity activity) {}

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
    }

    @Override
    public void onAdStart(String placementId) {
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
    public void creativeId(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}
