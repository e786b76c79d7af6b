/*
 * Produces SerieDetailViewModel instances for injection; each get() takes a MediaRepository and
 * then an AnimeHolder from the stored providers and passes both to a new view model.
 */
package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import prefs.AnimeHolder;

import repository.MediaRepository;

public final class SerieDetailViewModel_Factory implements Provider {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<AnimeHolder> settingsProvider;

  public SerieDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<AnimeHolder> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return new SerieDetailViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
