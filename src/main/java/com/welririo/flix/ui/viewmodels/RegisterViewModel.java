package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.FavoritesRepository;

import ui.a_2;

/**
 * Holds the repository and a disposables container that onCleared clears.
 */
public class RegisterViewModel extends ViewModel {

    public final FavoritesRepository repository;
    public final a_2 disposables = new a_2(0);

    public RegisterViewModel(FavoritesRepository repository) {
        this.repository = repository;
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
