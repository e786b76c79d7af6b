package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import prefs.AnimeHolder;
import repository.MediaRepository;

/**
 * The view model of the movie details screen; its favourite and history actions reach the local
 * database through the repository.
 */
public class MovieDetailViewModel extends ViewModel {

    public final MediaRepository repository;
    public final AnimeHolder settingsManager;

    public MovieDetailViewModel(MediaRepository repository, AnimeHolder settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }
}
