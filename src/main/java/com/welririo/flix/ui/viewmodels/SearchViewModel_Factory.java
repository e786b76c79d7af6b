/*
 * Builds a new SearchViewModel for each get() call, using the MediaRepository the stored provider
 * supplies at that time.
 */
package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import repository.MediaRepository;

public final class SearchViewModel_Factory implements Provider {
  public final Provider<MediaRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
