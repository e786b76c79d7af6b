package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import prefs.AnimeHolder;

import repository.MediaRepository;

/**
 * Each get() call builds a new SerieDetailViewModel from the current values of both providers.
 */
public final class SerieDetailViewModel_Factory implements a_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<AnimeHolder> favoritesProvider;

  public SerieDetailViewModel_Factory(a_2<MediaRepository> repositoryProvider,
      a_2<AnimeHolder> favoritesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoritesProvider = favoritesProvider;
  }

  @Override
  public Object get() {
    return new SerieDetailViewModel(repositoryProvider.get(), favoritesProvider.get());
  }
}
