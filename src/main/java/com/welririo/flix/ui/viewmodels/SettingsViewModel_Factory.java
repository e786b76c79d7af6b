/*
 * Creates SettingsViewModel instances for injection: each get() builds the view model from the
 * session and media repository providers. Only after that does it call the AnimeHolder provider,
 * then return the instance.
 */
package com.welririo.flix.ui.viewmodels;

import javax.inject.Provider;

import prefs.AnimeHolder;

import repository.MediaRepository;
import repository.SettingsRepository;

public final class SettingsViewModel_Factory implements Provider {
  public final Provider<SettingsRepository> sessionProvider;

  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<AnimeHolder> settingsProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> sessionProvider,
      Provider<MediaRepository> repositoryProvider, Provider<AnimeHolder> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Providers are called in order, session repository and then media repository, so any side
    // effects of obtaining them happen in that order.
    SettingsViewModel instance = new SettingsViewModel(sessionProvider.get(), repositoryProvider.get());
    // The value is requested but not handed to the instance
    settingsProvider.get();
    return instance;
  }
}
