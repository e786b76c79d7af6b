package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.welririo.flix.data.model.genres.GenresByID;

import k1.i_2;

import reactive.RxUtils;
import reactive.ValueConsumers;
import app.clicks.WorkInitializerTask;

import repository.MediaRepository;

import ui.a_2;

public class NetworksViewModel extends ViewModel {

    public final MediaRepository repository;
    public final a_2 disposables = new a_2(0);
    public final h0_2<GenresByID> genres = new h0_2<>();
    public final h0_2<String> errorMessage = new h0_2<>();
    public final i_2.b_2 pagingConfig =
            new i_2.b_2(12, 12, false, 12, Integer.MAX_VALUE);

    public NetworksViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /**
     * The settings key is read on every call, so a changed key applies to the next load. The
     * subscription is kept in disposables, so onCleared stops it.
     */
    public void loadGenres() {
        disposables.b(RxUtils.observeOnMain(
                repository.api.getGenres(repository.settingsManager.getSettings().key).g(lj.a_2.b)
        ).e(ValueConsumers.create(genres, genres, 7), new WorkInitializerTask(this)));
    }

    /**
     * Clear disposables
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
