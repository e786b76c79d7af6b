package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import media.CastMediaHolder;

import reactive.RxUtils;
import reactive.ValueConsumers;
import app.clicks.WorkInitializerTask;

import repository.MediaRepository;

import ui.a_2;

public class SearchViewModel extends ViewModel {

    public final MediaRepository repository;
    public final a_2 disposables = new a_2(0);
    public final h0_2<CastMediaHolder> results;

    public SearchViewModel(MediaRepository repository) {
        this.repository = repository;
        this.results = new h0_2<>();
    }

    /**
     * The search key comes from the current settings on every call, and results go to results. The
     * subscription is kept in disposables.
     */
    public void search() {
        disposables.b(
                RxUtils.observeOnMain(
                        repository.api.search(repository.settingsManager.getSettings().getSearchKey()).g(lj.a_2.b)
                ).e(ValueConsumers.create(results, results, 23), new WorkInitializerTask(this))
        );
    }

    /**
     * Only logs that the view model was cleared
     */
    @Override
    public void onCleared() {
        super.onCleared();
        dr.a_2.c("SearchViewModel Cleared");
    }
}
