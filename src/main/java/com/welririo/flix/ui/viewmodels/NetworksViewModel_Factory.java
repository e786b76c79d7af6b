/*
 * Creates a fresh NetworksViewModel for each get() call, handing it the MediaRepository obtained
 * from the stored provider at that moment.
 */
package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import repository.MediaRepository;

public final class NetworksViewModel_Factory implements Provider {
  public final Provider<MediaRepository> repositoryProvider;

  public NetworksViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new NetworksViewModel(repositoryProvider.get());
  }
}
