/*
 * Produces PlayerViewModel instances for injection: every get() call asks the media repository
 * provider first and the session repository provider second, and passes both to a new view model.
 */
package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import repository.MediaRepository;
import repository.SessionRepository;

public final class PlayerViewModel_Factory implements Provider {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<SessionRepository> sessionProvider;

  public PlayerViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<SessionRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return new PlayerViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
