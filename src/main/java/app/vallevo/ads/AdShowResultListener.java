/*
 * Routes the end of a Unity ad shown from the episode list back to that list. The rewarded flag
 * fixed at construction picks the handler: the owning view holder's handleRewardedCompletion, or
 * EpisodeAdapter.handleAdCompletion with the holder's outer adapter. Failure, start and click
 * events do nothing.
 */
package app.vallevo.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import sources.CastItemHolder;

public class AdShowResultListener implements IUnityAdsShowListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public final boolean rewarded;

    public final CastItemHolder item;

    public final int position;

    public AdShowResultListener(EpisodeAdapter.EpisodeViewHolder owner, boolean rewarded, CastItemHolder item, int position) {
        this.owner=owner;
        this.rewarded=rewarded;
        this.item=item;
        this.position=position;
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

        // Item and position are passed on unchanged, so the receiver acts on the list entry the ad
        // was shown for.
        if(this.rewarded){
            owner.handleRewardedCompletion(item, this.position);
        }
        else{
            EpisodeAdapter.handleAdCompletion(owner.outer, item, this.position);
        }

    }
}
