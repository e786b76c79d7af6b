/*
 * Holds a FavoritesRepository and a CompositeDisposable for the registration screen; it starts no
 * requests itself, and onCleared clears the composite so anything added to it from outside is
 * disposed.
 */
package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.FavoritesRepository;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {

    public final FavoritesRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RegisterViewModel(FavoritesRepository repository) {
        this.repository = repository;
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
