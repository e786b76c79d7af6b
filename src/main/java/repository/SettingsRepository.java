package repository;

import api.FlixApi;

import com.welririo.flix.data.model.settings.Settings;

import io.reactivex.Observable;

import prefs.AnimeHolder;

import status.SubscriptionStatus;

/**
 * The app settings and the signed-in user's profile on the backend; settingsManager keeps the
 * settings the app runs with.
 */
public class SettingsRepository {

    public final FlixApi api;
    public final AnimeHolder settingsManager;

    public SettingsRepository(FlixApi api, AnimeHolder settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }

    /** Fetches the backend's settings and keeps them in settingsManager once they arrive. */
    public Observable<Settings> refreshSettings() {
        return api.getAppSettings(settingsManager.getSettings().key).doOnNext(settingsManager::saveSettings);
    }

    /** The signed-in user's subscription state with the plans on offer (HTTP 401 signed out). */
    public Observable<SubscriptionStatus> getSubscription() {
        return api.getSubscription();
    }
}
