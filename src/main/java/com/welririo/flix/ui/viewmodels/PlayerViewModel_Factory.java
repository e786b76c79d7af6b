package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import repository.MediaRepository;
import repository.SessionRepository;

/**
 * Each get() call builds a new PlayerViewModel from the current values of both providers.
 */
public final class PlayerViewModel_Factory implements a_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<SessionRepository> sessionProvider;

  public PlayerViewModel_Factory(a_2<MediaRepository> repositoryProvider,
      a_2<SessionRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return new PlayerViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
