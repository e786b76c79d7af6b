/*
 * Places ads on a details screen for users without a subscription and starts the ad shown before a
 * play. load() reads the settings once and, for each network switched on, creates or shows that
 * network's banner in the matching view of the activity, and starts a native load only when its
 * slot exists. show() maps the settings' rewarded network name to the callback the screen stored
 * in one of the public fields. The activity must already hold the slot views load() looks up, and
 * the callbacks must be set before show() is called.
 */
package app.flix.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.clicks.AdRequests;
import app.clicks.DialogBuilder;
import app.util.ApiClient;
import app.vallevo.ads.MediaViewEventLogger;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.welririo.flix.R;
import com.welririo.flix.data.model.settings.Settings;

import injection.ServiceLocator;

/**
 * The ads of a details screen for a user without a subscription, as the series screen shows them
 * (ValleVoObserver): each network the settings turn on fills its slot of details_banners and
 * details_native_ad; and the ad before a play, of the network the settings name
 * (rewarded_network), which reports to the screen's own callback for that network.
 */
public class DetailsAds implements NativeAdListener {

    /**
     * Every slot lookup and every ad call goes through this activity's content views.
     */
    public final Activity activity;
    /**
     * Each callback field stays null until the screen sets it; show() skips a network's branch
     * while its gating callback is null.
     */
    public OnUserEarnedRewardListener admob;
    /**
     * Used only with admob: it is set on the rewarded ad after it loads.
     */
    public FullScreenContentCallback admobContent;
    public VideoListener startApp;
    public RewardedVideoCallbacks appodeal;
    public MaxRewardedAdListener applovin;
    public IUnityAdsShowListener unity;
    public OnAdClosed appnext;
    /**
     * These four are used only on the interstitial show() builds; appnext (the close callback)
     * alone gates that branch, so any of them may still be null.
     */
    public OnAdError appnextError;
    public OnAdLoaded appnextLoaded;
    public OnAdOpened appnextOpened;
    public OnAdClicked appnextClicked;
    /** Where the error of the Appnext interstitial shown with the screen goes. */
    public OnAdError loadError;

    /**
     * Nothing loads here; load() and show() do the work.
     */
    public DetailsAds(Activity activity) {
        this.activity = activity;
    }

    /** Whether the signed-in user has a subscription, and so sees no ad. */
    public static boolean premium(Context context) {
        // A null premium value counts as no subscription; only exactly 1 counts, so 0 or 2 both
        // return false.
        Integer premium = ServiceLocator.provideAuthManager(context).getUserInfo().getPremium();
        return premium != null && premium == 1;
    }

    /** Fills the screen's banner and native slots, unless the user has a subscription. */
    public void load() {
        Settings settings = ServiceLocator.provideSettingsManager(activity).getSettings();
        // Premium users return before any slot is touched, so their banner slots stay as the
        // layout left them.
        if (premium(activity)) {
            return;
        }
        // The AdMob banner needs both the flag and a non-null unit id; the other banners check
        // only their flag.
        if (settings.getAdBanner() == 1 && settings.getAdUnitIdBanner() != null) {
            ApiClient.loadAdmobBanner(activity, slot(R.id.ad_view_container), settings.getAdUnitIdBanner());
        }
        if (settings.getAdFaceAudienceBanner() == 1) {
            // Each call creates a new AdView and adds it beside any already in banner_container.
            AdView banner = new AdView(activity, settings.getAdUnitIdFacebookBannerAudience(), AdSize.BANNER_HEIGHT_50);
            slot(R.id.banner_container).addView(banner);
            banner.loadAd(banner.buildLoadAdConfig().build());
        }
        if (settings.getAppodealBanner() == 1) {
            // The view id is set before show so Appodeal places the banner in appodealBannerView.
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.show(activity, Appodeal.BANNER_VIEW);
        }
        // StartApp gets no ad code here: its slot is shown when the flag is 1 and otherwise GONE,
        // taking no space.
        slot(R.id.startAppBanner).setVisibility(settings.getStartappBanner() == 1 ? View.VISIBLE : View.GONE);
        if (settings.getUnityadsBanner() == 1) {
            // 320 by 50 is the standard phone banner size.
            BannerView banner = new BannerView(activity, settings.getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
            slot(R.id.unity_banner_view_container).addView(banner);
            banner.load();
        }
        if (settings.getIronsourceBanner() == 1) {
            IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            slot(R.id.bannerContainerIron).addView(banner);
            IronSource.loadBanner(banner, settings.getIronsourceBannerPlacementName());
        }
        if (settings.getApplovinBanner() == 1) {
            MaxAdView banner = new MaxAdView(settings.getApplovinBannerUnitid(), activity);
            slot(R.id.maxAdView).addView(banner);
            banner.loadAd();
        }
        // Appnext is keyed on a non-null placement id rather than a flag; bannerAppNext must be an
        // Appnext BannerView or the cast throws. The same placement then also loads an
        // interstitial and calls showAd right after loadAd, with errors going to loadError.
        if (settings.getAppnextPlacementid() != null) {
            ((com.appnext.banners.BannerView) slot(R.id.bannerAppNext)).setPlacementId(settings.getAppnextPlacementid());
            ((com.appnext.banners.BannerView) slot(R.id.bannerAppNext)).loadAd(new BannerAdRequest());
            Interstitial ad = new Interstitial(activity, settings.getAppnextPlacementid());
            ad.setOnAdErrorCallback(loadError);
            ad.loadAd();
            ad.showAd();
        }
        // Both native ads check their slot first, so screens without it skip the load; onAdLoaded
        // below relies on nativeAdLayout and native_ad_media being present.
        if (settings.getAdFaceAudienceNative() == 1 && settings.getAdUnitIdFacebookNativeAudience() != null
                && activity.findViewById(R.id.nativeAdLayout) != null) {
            NativeAd ad = new NativeAd(activity, settings.getAdUnitIdFacebookNativeAudience());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(this).build());
        }
        if (settings.getAdNative() == 1 && activity.findViewById(R.id.fl_adplaceholder) != null) {
            // The listener only reveals fl_adplaceholder once an ad loads; otherwise the slot
            // keeps the visibility the layout gives it.
            new AdLoader.Builder(activity, settings.getAdUnitIdNative()).withAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    slot(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
                }
            }).build().loadAd(AdRequests.createAdRequest());
        }
    }

    /**
     * Returns null when the activity has no view with this id, so each banner branch above needs
     * its slot in the layout.
     */
    private ViewGroup slot(int id) {
        return activity.findViewById(id);
    }

    /**
     * Shows the ad of the network the settings name through the screen's callback for it; false
     * when the screen has none for that network (the caller shows its default ad, or plays).
     */
    public boolean show(Settings settings) {
        // Names are compared exactly and case-sensitively; a null or unknown name matches no
        // branch and ends in false. The AppLovin name comes from a string resource, the others are
        // literals.
        String network = settings.getRewardedNetwork();
        if ("Admob".equals(network) && admob != null) {
            // Loading and showing both happen in admob() once the rewarded ad has loaded.
            admob(activity, settings, admobContent, admob);
        } else if ("AppNext".equals(network) && appnext != null) {
            Interstitial ad = new Interstitial(activity, settings.getAppnextPlacementid());
            ad.setOnAdLoadedCallback(appnextLoaded);
            ad.setOnAdOpenedCallback(appnextOpened);
            ad.setOnAdClickedCallback(appnextClicked);
            ad.setOnAdClosedCallback(appnext);
            ad.setOnAdErrorCallback(appnextError);
            ad.loadAd();
            ad.showAd();
        } else if ("StartApp".equals(network) && startApp != null) {
            StartAppAd ad = new StartAppAd(activity);
            ad.setVideoListener(startApp);
            ad.showAd();
        } else if ("Appodeal".equals(network) && appodeal != null) {
            Appodeal.setRewardedVideoCallbacks(appodeal);
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
        } else if (activity.getString(R.string.applovin).equals(network) && applovin != null) {
            MaxRewardedAd ad = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), activity);
            ad.setListener(applovin);
            ad.loadAd();
            ad.showAd();
        } else if ("UnityAds".equals(network) && unity != null) {
            UnityAds.show(activity, settings.getUnityRewardPlacementId(), unity);
        } else {
            // Reached when no name matched, or the matching network's gating callback was null.
            return false;
        }
        return true;
    }

    /**
     * The watch-to-unlock dialog before a play: "watch ads" closes it and runs {@code watch}, close
     * closes it; the caller sets its "go pro".
     */
    public static Dialog unlock(Activity activity, Runnable watch) {
        Dialog dialog = DialogBuilder.build(new Dialog(activity), Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false);
        // Dismisses before running watch, so the dialog is closed even if watch opens another
        // screen or throws.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            watch.run();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Returned already shown, so the caller can wire its go-pro button.
        return dialog;
    }

    /** AdMob's rewarded ad of the settings' unit: {@code reward} runs once it is earned. */
    public static void admob(Activity activity, Settings settings, FullScreenContentCallback content,
                             OnUserEarnedRewardListener reward) {
        // Only onAdLoaded is overridden, so a failed load calls neither content nor reward.
        RewardedAd.load(activity, settings.getAdUnitIdRewarded(), AdRequests.createAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Set before show so the full-screen events reach content from the start.
                ad.setFullScreenContentCallback(content);
                ad.show(activity, reward);
            }
        });
    }

    /** The Facebook native ad loaded: its slot shows, and its media view logs its events. */
    @Override
    public void onAdLoaded(Ad ad) {
        // Expects both native views in the layout; load() checks only nativeAdLayout before
        // starting this ad.
        activity.findViewById(R.id.nativeAdLayout).setVisibility(View.VISIBLE);
        ((MediaView) activity.findViewById(R.id.native_ad_media)).setListener(new MediaViewEventLogger());
    }

    /**
     * Errors, media downloads, clicks and impressions are ignored; the native slot keeps whatever
     * visibility it had.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
