package com.welririo.flix.data.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings the backend serves: the keys its requests carry, the HTTP headers for
 * resolved streams, the feature flags (1 = on) and the links of the home menu (null or empty when
 * unset).
 */
public class Settings {

    /** The key the app's own backend requests carry. */
    public String key;
    /** The key of the content-lookup requests (movie and stream details). */
    @SerializedName("api_key")
    public String apiKey;
    /** The key of the search screen's suggestions request. */
    @SerializedName("search_key")
    private String searchKey;
    private String referer;
    @SerializedName("user_agent")
    private String userAgent;
    /** 1 = a play asks which player (VLC, MX Player, Web Video Caster or the app's own). */
    @SerializedName("player_chooser")
    private int playerChooser;
    /** 1 = a 10-second web-page ad (ad_webview_url, else the backend's page) runs before playing. */
    @SerializedName("webview_ads")
    private int webviewAds;
    @SerializedName("ad_webview_url")
    private String adWebviewUrl;
    /** The network of the watch-to-unlock rewarded ad ("Applovin", "Admob", "Appodeal" ...). */
    @SerializedName("rewarded_network")
    private String rewardedNetwork;
    @SerializedName("applovin_reward_unit_id")
    private String applovinRewardUnitId;
    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;
    @SerializedName("vungle_reward_placement_name")
    private String vungleRewardPlacementName;
    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;
    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacementName;
    @SerializedName("ad_unit_id_facebook_rewarded")
    private String adUnitIdFacebookRewarded;
    /** 1 = an episode's download link goes to the download option, else to the episode menu. */
    @SerializedName("link_choice")
    private int linkChoice;
    /** The key of the video-host resolver and the links it may take from the server. */
    @SerializedName("resolver_key")
    private String resolverKey;
    @SerializedName("server_links")
    private String serverLinks;
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;
    @SerializedName("server_sync")
    private int serverSync;
    @SerializedName("watchlist_sync")
    private int watchlistSync;
    /** 1 = a signed-in user's favourites are kept on the backend, else in the local database. */
    @SerializedName("favoriteonline")
    private int onlineFavorites;
    @SerializedName("app_name")
    private String appName;
    /** Where the app can be downloaded (the share text's link). */
    @SerializedName("app_url")
    private String appDownloadUrl;
    /** "IMDB" = a title's casters come from the lookup request by external id, else from the title. */
    @SerializedName("default_cast_option")
    private String defaultCastOption;
    /*
     * The ads of the details screens: a network's flag 1 = show its banner / interstitial / native ad
     * (interstitial_show, facebook_show_interstitial and unity_show: every how many openings), with
     * its unit id or placement; 0 or null = off.
     */
    @SerializedName("ad_banner")
    private int adBanner;
    @SerializedName("ad_face_audience_banner")
    private int adFaceAudienceBanner;
    @SerializedName("ad_face_audience_interstitial")
    private int adFaceAudienceInterstitial;
    @SerializedName("ad_face_audience_native")
    private int adFaceAudienceNative;
    @SerializedName("ad_interstitial")
    private int adInterstitial;
    @SerializedName("ad_native")
    private int adNative;
    @SerializedName("applovin_banner")
    private int applovinBanner;
    @SerializedName("appodeal_banner")
    private int appodealBanner;
    @SerializedName("appodeal_interstitial")
    private int appodealInterstitial;
    @SerializedName("facebook_show_interstitial")
    private int facebookShowInterstitial;
    @SerializedName("interstitial_show")
    private int interstitialShow;
    @SerializedName("ironsource_banner")
    private int ironsourceBanner;
    @SerializedName("ironsource_interstitial")
    private int ironsourceInterstitial;
    @SerializedName("startapp_banner")
    private int startappBanner;
    @SerializedName("startapp_interstitial")
    private int startappInterstitial;
    @SerializedName("unity_show")
    private int unityShow;
    @SerializedName("unityads_banner")
    private int unityadsBanner;
    @SerializedName("unityads_interstitial")
    private int unityadsInterstitial;
    @SerializedName("vungle_banner")
    private int vungleBanner;
    @SerializedName("vungle_interstitial")
    private int vungleInterstitial;
    @SerializedName("ad_unit_id_banner")
    private String adUnitIdBanner;
    @SerializedName("ad_unit_id_facebook_banner_audience")
    private String adUnitIdFacebookBannerAudience;
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String adUnitIdFacebookInterstitialAudience;
    @SerializedName("ad_unit_id_facebook_native_audience")
    private String adUnitIdFacebookNativeAudience;
    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;
    @SerializedName("ad_unit_id_native")
    private String adUnitIdNative;
    @SerializedName("applovin_banner_unitid")
    private String applovinBannerUnitid;
    @SerializedName("appnext_placementid")
    private String appnextPlacementid;
    @SerializedName("ironsource_banner_placement_name")
    private String ironsourceBannerPlacementName;
    @SerializedName("unity_banner_placement_id")
    private String unityBannerPlacementId;
    @SerializedName("vungle_banner_placement_name")
    private String vungleBannerPlacementName;
    @SerializedName("vungle_interstitial_placement_name")
    private String vungleInterstitialPlacementName;
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;
    private String website;
    @SerializedName("support_url")
    private String supportUrl;
    @SerializedName("facebook_url")
    private String facebookUrl;
    @SerializedName("instagram_url")
    private String instagramUrl;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("youtube_url")
    private String youtubeUrl;

    public String getAppName() {
        return appName;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getServerSync() {
        return serverSync;
    }

    public int getWatchlistSync() {
        return watchlistSync;
    }

    /** The key the featured carousel's details request carries (the same value as key). */
    public String getToken() {
        return key;
    }

    public int getOnlineFavorites() {
        return onlineFavorites;
    }

    public String getWebsite() {
        return website;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public int getAdNative() {
        return adNative;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public int getInterstitialShow() {
        return interstitialShow;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public int getUnityShow() {
        return unityShow;
    }

    public int getUnityadsBanner() {
        return unityadsBanner;
    }

    public int getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public String getApplovinBannerUnitid() {
        return applovinBannerUnitid;
    }

    public String getAppnextPlacementid() {
        return appnextPlacementid;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /** The same value as getOnlineFavorites(), under the name the series screen uses. */
    public int getFavoriteonline() {
        return onlineFavorites;
    }

    public int getPlayerChooser() {
        return playerChooser;
    }

    /** getPlayerChooser() under the names other callers use. */
    public int getPlayerChoice() {
        return playerChooser;
    }

    public int getPlayerMode() {
        return playerChooser;
    }

    public int getExternalPlayer() {
        return playerChooser;
    }

    public int getExternalPlayerMode() {
        return playerChooser;
    }

    public int getWebviewAdsEnabled() {
        return webviewAds;
    }

    public int getWebViewAdMode() {
        return webviewAds;
    }

    public String getAdWebviewUrl() {
        return adWebviewUrl;
    }

    public String getAdWebViewUrl() {
        return adWebviewUrl;
    }

    /** getWatchAdsToUnlock() under the names the featured play decision uses. */
    public int getRewardAdMode() {
        return watchAdsToUnlock;
    }

    public int getPlayerAdMode() {
        return watchAdsToUnlock;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public int getLinkChoice() {
        return linkChoice;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getLoaderKey() {
        return resolverKey;
    }

    public String getServerLinks() {
        return serverLinks;
    }
}
