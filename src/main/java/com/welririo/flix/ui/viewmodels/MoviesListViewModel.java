package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.MediaRepository;

/**
 * The view model of the movie lists; the lists reach the catalogue through the repository.
 */
public class MoviesListViewModel extends ViewModel {

    public final MediaRepository repository;

    public MoviesListViewModel(MediaRepository repository) {
        this.repository = repository;
    }
}
