package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import repository.FavoritesRepository;

/**
 * Each get() call builds a new RegisterViewModel from the repository provider's current value.
 */
public final class RegisterViewModel_Factory implements a_2 {
  public final a_2<FavoritesRepository> repositoryProvider;

  public RegisterViewModel_Factory(a_2<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new RegisterViewModel(repositoryProvider.get());
  }
}
