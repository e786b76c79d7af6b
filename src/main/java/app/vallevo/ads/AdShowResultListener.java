package app.vallevo.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import sources.CastItemHolder;

/**
 * Routes a Unity ad completion back to the holder: rewarded shows go through the loader, and
 * others go through the static holder handler.
 */
public class AdShowResultListener implements IUnityAdsShowListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public final boolean rewarded;

    public final CastItemHolder callback;

    public final int code;

    public AdShowResultListener(EpisodeAdapter.EpisodeViewHolder owner, boolean rewarded, CastItemHolder callback, int code) {
        this.owner=owner;
        this.rewarded=rewarded;
        this.callback=callback;
        this.code=code;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

        if(this.rewarded){
            owner.handleRewardedCompletion(callback, this.code);
        }
        else{
            EpisodeAdapter.handleAdCompletion(owner.outer, callback, this.code);
        }

    }
}
