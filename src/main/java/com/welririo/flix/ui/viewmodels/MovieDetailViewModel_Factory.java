package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import prefs.AnimeHolder;

import repository.MediaRepository;

/**
 * Each get() call builds a new MovieDetailViewModel from the current values of both providers.
 */
public final class MovieDetailViewModel_Factory implements a_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<AnimeHolder> dataProvider;

  public MovieDetailViewModel_Factory(a_2<MediaRepository> repositoryProvider,
      a_2<AnimeHolder> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), dataProvider.get());
  }
}
