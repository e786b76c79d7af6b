package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import repository.MediaRepository;

/**
 * Each get() call builds a new NetworksViewModel from the repository provider's current value.
 */
public final class NetworksViewModel_Factory implements a_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public NetworksViewModel_Factory(a_2<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new NetworksViewModel(repositoryProvider.get());
  }
}
