package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import repository.MediaRepository;

/**
 * The view model of the anime details screen; its favourite actions reach the local database
 * through the repository.
 */
public class AnimeViewModel extends ViewModel {

    public final MediaRepository repository;
    /** The favourite tasks started from the screen, ended with the model. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AnimeViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
