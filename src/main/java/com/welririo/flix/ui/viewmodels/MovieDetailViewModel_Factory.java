/*
 * Builds MovieDetailViewModel instances for dependency injection: each get() call takes a
 * MediaRepository and an AnimeHolder from the two stored providers and passes both to a new view
 * model.
 */
package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import prefs.AnimeHolder;

import repository.MediaRepository;

public final class MovieDetailViewModel_Factory implements Provider {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<AnimeHolder> settingsProvider;

  public MovieDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<AnimeHolder> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
