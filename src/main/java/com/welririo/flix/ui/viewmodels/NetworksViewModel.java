/*
 * Holds genre data for a screen and fetches it on demand: loadGenres requests genres with the
 * current settings key on the io scheduler and delivers them on the main thread. The subscription
 * is kept in a CompositeDisposable that onCleared empties.
 */
package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welririo.flix.data.model.genres.GenresByID;

import androidx.paging.PagedList;

import reactive.RxUtils;
import reactive.ValueConsumers;
import app.clicks.WorkInitializerTask;

import repository.MediaRepository;

import io.reactivex.disposables.CompositeDisposable;

public class NetworksViewModel extends ViewModel {

    public final MediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Pages hold 12 items, with a 12-item prefetch and an initial load hint of 12, so the first
     * load is a single page; a max size of Integer.MAX_VALUE means loaded pages are never dropped.
     */
    public final PagedList.Config pagingConfig =
            new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    public NetworksViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    public void loadGenres() {
        disposables.add(RxUtils.observeOnMain(
                repository.api.getGenres(repository.settingsManager.getSettings().key).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        ).subscribe(ValueConsumers.create(genres, genres, 7), new WorkInitializerTask(this)));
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
