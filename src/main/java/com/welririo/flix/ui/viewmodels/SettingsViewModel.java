/*
 * Loads account and app settings data for a settings screen and sends profile name changes.
 * loadSettings fires four independent requests, for app settings, details, user and languages;
 * loadUser repeats the details request and updateName sends a new name. Every request runs on the
 * io scheduler and is observed on the main thread. Each reports failures through a
 * SettingsErrorHandler with its own number from 0 to 5 and is kept in one CompositeDisposable that
 * onCleared clears.
 */
package com.welririo.flix.ui.viewmodels;

import okhttp3.ResponseBody;

import io.reactivex.internal.observers.LambdaObserver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import callbacks.SettingsErrorHandler;

import results.FavoriteResult;

import media.CastMediaHolder;

import reactive.RxUtils;
import reactive.ValueCallbacks;
import reactive.ValueConsumers;

import repository.MediaRepository;
import repository.SettingsRepository;

import com.welririo.flix.data.model.settings.Settings;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import com.welririo.flix.data.model.auth.UserAuthInfo;

public class SettingsViewModel extends ViewModel {

    public final SettingsRepository session;
    public final MediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Settings> settingsState = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> user = new MutableLiveData<>();
    public final MutableLiveData<CastMediaHolder> details = new MutableLiveData<>();
    public final MutableLiveData<ResponseBody> languages = new MutableLiveData<>();
    public final MutableLiveData<Settings> preferences = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> profile = new MutableLiveData<>();

    public SettingsViewModel(SettingsRepository session, MediaRepository repository) {
        this.session = session;
        this.repository = repository;
    }

    /**
     * The model argument is not read; only the message of e is logged.
     */
    public static void onError(SettingsViewModel model, Throwable e) {
        logging.DebugLog.log("In onError()%s", e.getMessage());
    }

    /**
     * The four requests don't wait for one another, so results can arrive in any order; the
     * settings key is read at call time for each request that needs it.
     */
    public void loadSettings() {
        Scheduler io = Schedulers.io();

        Observable settingsRequest = RxUtils.observeOnMain(
                session.api.getAppSettings(session.settingsManager.getSettings().key).subscribeOn(io));
        // LambdaObserver takes next, error, complete and subscribe callbacks in that order;
        // completion and subscription are no-ops here, so only values and errors are handled.
        LambdaObserver settingsObserver = new LambdaObserver<>(
                ValueConsumers.create(settingsState, settingsState, 28),
                new SettingsErrorHandler(this, 0),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        settingsRequest.subscribe(settingsObserver);
        // LambdaObserver is itself the Disposable, so adding it to the composite lets clearing
        // cancel this request.
        disposables.add(settingsObserver);

        Observable detailsRequest = RxUtils.observeOnMain(
                session.api.getDetails(session.settingsManager.getSettings().key).subscribeOn(io));
        LambdaObserver detailsObserver = new LambdaObserver<>(
                ValueConsumers.create(details, details, 29),
                new SettingsErrorHandler(this, 1),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        detailsRequest.subscribe(detailsObserver);
        disposables.add(detailsObserver);

        Observable userRequest = RxUtils.observeOnMain(session.api.getUser().subscribeOn(io));
        LambdaObserver userObserver = new LambdaObserver<>(
                ValueCallbacks.create(user, user, 0),
                new SettingsErrorHandler(this, 2),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        userRequest.subscribe(userObserver);
        disposables.add(userObserver);

        // Unlike the other three, this request goes through the media repository's remote api with
        // its stored request parameter, not through the settings session.
        Observable languagesRequest = RxUtils.observeOnMain(
                repository.remoteApi.request(repository.requestParam).subscribeOn(io));
        LambdaObserver languagesObserver = new LambdaObserver<>(
                ValueCallbacks.create(languages, languages, 1),
                new SettingsErrorHandler(this, 3),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        languagesRequest.subscribe(languagesObserver);
        disposables.add(languagesObserver);
    }

    /**
     * Requests the same details as loadSettings, but handles the result through ValueCallbacks and
     * reports errors with number 4.
     */
    public void loadUser() {
        Observable detailsRequest = RxUtils.observeOnMain(
                session.api.getDetails(session.settingsManager.getSettings().key).subscribeOn(Schedulers.io()));
        LambdaObserver detailsObserver = new LambdaObserver<>(
                ValueCallbacks.create(details, details, 2),
                new SettingsErrorHandler(this, 4),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        detailsRequest.subscribe(detailsObserver);
        disposables.add(detailsObserver);
    }

    /**
     * userName is passed to the api as given; the reply is handled by ValueCallbacks with the
     * profile LiveData, and errors carry number 5.
     */
    public void updateName(String userName) {
        disposables.add(
                RxUtils.observeOnMain(
                        session.api.updateName(userName).subscribeOn(Schedulers.io())
                ).subscribe(ValueCallbacks.create(profile, profile, 3), new SettingsErrorHandler(this, 5))
        );
    }

    /**
     * Clear disposables
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
