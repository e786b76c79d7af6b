package com.welririo.flix.data.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings the backend serves: the keys its requests carry, the HTTP headers for
 * resolved streams and the feature flags (1 = on).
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
}
