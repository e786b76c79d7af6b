/*
 * Loads the user's subscription from the settings repository on an IO thread and publishes it on
 * the main thread through subscriptionState; each pending load is held in disposables.
 */
package com.welririo.flix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.SettingsRepository;

import status.SubscriptionStatus;

/**
 * The signed-in user's subscription with the plans on offer (subscriptionState), loaded by
 * loadSubscription.
 */
public class SubscriptionViewModel extends ViewModel {

    public final SettingsRepository repository;
    public final MutableLiveData<SubscriptionStatus> subscriptionState = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SubscriptionViewModel(SettingsRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call starts another request; a failure is only logged and leaves subscriptionState at
     * its previous value, so observers see no change.
     */
    public void loadSubscription() {
        disposables.add(repository.getSubscription().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionState::setValue,
                        error -> Log.w("SubscriptionViewModel", "Loading the subscription failed", error)));
    }

    @Override
    protected void onCleared() {
        // Disposing pending loads here keeps a late answer from setting subscriptionState after
        // the view model is gone.
        disposables.clear();
    }
}
