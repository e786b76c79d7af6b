/*
 * Unity Ads show listener that passes one item and its index on after the ad completes. Failures,
 * starts and clicks are ignored, so if the ad fails to show nothing further happens here.
 */
package app.clicks;

import sources.CastItemHolder;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {

    public final AdsHelper.AdsHelperCallback owner;
    /**
     * Fixed at construction, this picks which completion route runs.
     */
    public final boolean directCallback;
    public final CastItemHolder item;
    /**
     * Passed on unchanged, together with the item, to whichever route runs.
     */
    public final int index;

    public UnityAdsShowListener(AdsHelper.AdsHelperCallback owner, boolean directCallback, CastItemHolder item, int index){
        this.owner = owner;
        this.directCallback = directCallback;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // directCallback reports completion straight to the owner. Otherwise the item and index go
        // back through AdsHelper.playEpisode with the owner's owner.
        if(directCallback){
            owner.onShowComplete(item,index);
        } else {
            AdsHelper.playEpisode(owner.owner,item,index);
        }
    }
}
