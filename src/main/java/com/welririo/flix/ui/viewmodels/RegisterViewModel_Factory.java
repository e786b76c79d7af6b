/*
 * Creates a new RegisterViewModel on each get() call from the FavoritesRepository the stored
 * provider returns at that moment.
 */
package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import repository.FavoritesRepository;

public final class RegisterViewModel_Factory implements Provider {
  public final Provider<FavoritesRepository> repositoryProvider;

  public RegisterViewModel_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new RegisterViewModel(repositoryProvider.get());
  }
}
