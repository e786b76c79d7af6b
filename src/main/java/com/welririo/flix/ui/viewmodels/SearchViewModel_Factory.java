package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import repository.MediaRepository;

/**
 * Each get() call builds a new SearchViewModel from the repository provider's current value.
 */
public final class SearchViewModel_Factory implements a_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public SearchViewModel_Factory(a_2<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
