package com.welririo.flix.ui.viewmodels;

import aa.k0_2;

import aj.d_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import callbacks.SettingsErrorHandler;

import favorites.FavoriteResult;

import media.CastMediaHolder;

import reactive.RxUtils;
import reactive.ValueCallbacks;
import reactive.ValueConsumers;

import repository.MediaRepository;
import repository.SettingsRepository;

import settings.AppSettings;

import ti.h_2;

import ui.a_2;

import users.User;

/**
 * Every request started here is registered in disposables, so onCleared stops any that are still
 * pending.
 */
public class SettingsViewModel extends ViewModel {

    public final SettingsRepository session;
    public final MediaRepository repository;
    public final a_2 disposables = new a_2(0);
    public final h0_2<AppSettings> settingsState = new h0_2<>();
    public final h0_2<User> user = new h0_2<>();
    public final h0_2<CastMediaHolder> details = new h0_2<>();
    public final h0_2<k0_2> languages = new h0_2<>();
    public final h0_2<AppSettings> preferences = new h0_2<>();
    public final h0_2<FavoriteResult> profile = new h0_2<>();

    public SettingsViewModel(SettingsRepository session, MediaRepository repository) {
        this.session = session;
        this.repository = repository;
    }

    public static void onError(SettingsViewModel model, Throwable e) {
        dr.a_2.c("In onError()%s", e.getMessage());
    }

    /**
     * Starts four independent requests without waiting for any of them, so their results can
     * arrive in any order. Each request gets its own SettingsErrorHandler index, from 0 to 3.
     */
    public void loadSettings() {
        // This one scheduler is shared by all four requests.
        ti.k_2 io = lj.a_2.b;

        h_2 settingsSingle = RxUtils.observeOnMain(
                session.api.getAppSettings(session.settingsManager.getSettings().key).g(io));
        d_2 settingsObserver = new d_2<>(
                ValueConsumers.create(settingsState, settingsState, 28),
                new SettingsErrorHandler(this, 0),
                yi.a_2.c,
                yi.a_2.d);
        settingsSingle.b(settingsObserver);
        disposables.b(settingsObserver);

        h_2 detailsSingle = RxUtils.observeOnMain(
                session.api.getDetails(session.settingsManager.getSettings().key).g(io));
        d_2 detailsObserver = new d_2<>(
                ValueConsumers.create(details, details, 29),
                new SettingsErrorHandler(this, 1),
                yi.a_2.c,
                yi.a_2.d);
        detailsSingle.b(detailsObserver);
        disposables.b(detailsObserver);

        // Unlike the other three, the user request takes no settings key.
        h_2 userSingle = RxUtils.observeOnMain(session.api.getUser().g(io));
        d_2 userObserver = new d_2<>(
                ValueCallbacks.create(user, user, 0),
                new SettingsErrorHandler(this, 2),
                yi.a_2.c,
                yi.a_2.d);
        userSingle.b(userObserver);
        disposables.b(userObserver);

        // This request goes through the media repository, not the settings repository.
        h_2 languagesSingle = RxUtils.observeOnMain(
                repository.remoteApi.request(repository.requestParam).g(io));
        d_2 languagesObserver = new d_2<>(
                ValueCallbacks.create(languages, languages, 1),
                new SettingsErrorHandler(this, 3),
                yi.a_2.c,
                yi.a_2.d);
        languagesSingle.b(languagesObserver);
        disposables.b(languagesObserver);
    }

    /**
     * Reloads only details. It uses ValueCallbacks and handler index 4, where loadSettings uses
     * ValueConsumers and index 1 for the same field.
     */
    public void loadUser() {
        h_2 detailsSingle = RxUtils.observeOnMain(
                session.api.getDetails(session.settingsManager.getSettings().key).g(lj.a_2.b));
        d_2 detailsObserver = new d_2<>(
                ValueCallbacks.create(details, details, 2),
                new SettingsErrorHandler(this, 4),
                yi.a_2.c,
                yi.a_2.d);
        detailsSingle.b(detailsObserver);
        disposables.b(detailsObserver);
    }

    /**
     * userName is sent unchanged. The response goes to profile, not user.
     */
    public void updateName(String userName) {
        disposables.b(
                RxUtils.observeOnMain(
                        session.api.updateName(userName).g(lj.a_2.b)
                ).e(ValueCallbacks.create(profile, profile, 3), new SettingsErrorHandler(this, 5))
        );
    }

    /**
     * Clear disposables
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
