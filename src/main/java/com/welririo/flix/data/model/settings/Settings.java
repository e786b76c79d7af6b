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
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;
    @SerializedName("server_sync")
    private int serverSync;
    @SerializedName("watchlist_sync")
    private int watchlistSync;
    /** 1 = a signed-in user's favourites are kept on the backend, else in the local database. */
    @SerializedName("favoriteonline")
    private int onlineFavorites;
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
}
