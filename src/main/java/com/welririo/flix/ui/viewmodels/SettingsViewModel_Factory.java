package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import prefs.AnimeHolder;

import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Takes three providers although the constructor needs only two. Each get() call still asks all
 * three for a value.
 */
public final class SettingsViewModel_Factory implements a_2 {
  public final a_2<SettingsRepository> sessionProvider;

  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<AnimeHolder> dataProvider;

  public SettingsViewModel_Factory(a_2<SettingsRepository> sessionProvider,
      a_2<MediaRepository> repositoryProvider, a_2<AnimeHolder> dataProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
    SettingsViewModel instance = new SettingsViewModel(sessionProvider.get(), repositoryProvider.get());
    // The value is requested but not handed to the instance
    dataProvider.get();
    return instance;
  }
}
