package com.welririo.flix.ui.viewmodels;

import pj.a_2;

import prefs.AnimeHolder;

import repository.MediaRepository;

/**
 * Each get() call builds a new StreamingDetailViewModel from the current values of both providers.
 */
public final class StreamingDetailViewModel_Factory implements a_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<AnimeHolder> sessionProvider;

  public StreamingDetailViewModel_Factory(a_2<MediaRepository> repositoryProvider,
      a_2<AnimeHolder> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
