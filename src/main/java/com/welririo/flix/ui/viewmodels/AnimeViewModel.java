package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.MediaRepository;

/**
 * The view model of the anime details screen; its favourite actions reach the local database
 * through the repository.
 */
public class AnimeViewModel extends ViewModel {

    public final MediaRepository repository;

    public AnimeViewModel(MediaRepository repository) {
        this.repository = repository;
    }
}
