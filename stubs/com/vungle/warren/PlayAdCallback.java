// Stand-in for Vungle's play callback (com.vungle.warren.PlayAdCallback).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void creativeId(String id);
    void onAdStart(String placementId);
    void onAdEnd(String placementId, boolean completed, boolean clicked);
    void onAdEnd(String placementId);
    void onAdClick(String placementId);
    void onAdRewarded(String placementId);
    void onAdLeftApplication(String id);
    void onError(String id, VungleException exception);
    void onAdViewed(String id);
}
