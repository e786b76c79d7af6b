package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import prefs.AnimeHolder;

import repository.MediaRepository;

/**
 * Each get() call builds a new MovieDetailViewModel from the current values of both providers.
 */
public final class MovieDetailViewModel_Factory implements Provider {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<AnimeHolder> dataProvider;

  public MovieDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<AnimeHolder> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), dataProvider.get());
  }
}
