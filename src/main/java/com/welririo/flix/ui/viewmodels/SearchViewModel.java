/*
 * Runs searches whose query comes from stored settings rather than from a parameter. Each search
 * fetches on the io scheduler and publishes on the main thread into the results LiveData; clearing
 * the view model disposes pending searches and writes a log line.
 */
package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import media.CastMediaHolder;

import reactive.RxUtils;
import reactive.ValueConsumers;
import app.clicks.WorkInitializerTask;

import repository.MediaRepository;

import io.reactivex.disposables.CompositeDisposable;

public class SearchViewModel extends ViewModel {

    public final MediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CastMediaHolder> results;

    public SearchViewModel(MediaRepository repository) {
        this.repository = repository;
        this.results = new MutableLiveData<>();
    }

    /**
     * Calls don't cancel one another: each adds its own subscription, kept until onCleared, and
     * the search key is read from settings at call time.
     */
    public void search() {
        disposables.add(
                RxUtils.observeOnMain(
                        repository.api.search(repository.settingsManager.getSettings().getSearchKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                ).subscribe(ValueConsumers.create(results, results, 23), new WorkInitializerTask(this))
        );
    }

    /**
     * Ends a search still running and logs that the view model was cleared
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
        logging.DebugLog.log("SearchViewModel Cleared");
    }
}
