package com.welririo.flix.ui.viewmodels;

import actions.RemoveSerieAction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import callbacks.SerieErrorHandler;

import cast.CastMemberInfo;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.model.report.Report;

import media.CastMediaHolder;

import prefs.AnimeHolder;

import reactive.CompletableRunner;
import reactive.RxUtils;
import reactive.ValueConsumers;

import repository.MediaRepository;

import ui.a_2;

/**
 * The view model for SerieDetailFragment
 */
public class SerieDetailViewModel extends ViewModel {

    public final MediaRepository repository;
    public final AnimeHolder favoritesManager;
    public final a_2 disposables = new a_2(0);

    public final h0_2<Media> media = new h0_2<>();
    public final h0_2<CastMemberInfo> seasons = new h0_2<>();
    public final h0_2<Report> report = new h0_2<>();
    public final h0_2<CastMediaHolder> details = new h0_2<>();


    public SerieDetailViewModel(MediaRepository repository, AnimeHolder favoritesManager) {
        new h0_2<>();
        this.repository = repository;
        this.favoritesManager = favoritesManager;
    }

    /**
     * Only the throwable's message is logged, and the model argument is not read.
     */
    public static void onError(SerieDetailViewModel model, Throwable e) {
        dr.a_2.c("In onError()%s", e.getMessage());
    }

    /**
     * serieId goes to the repository unchanged. Errors go to SerieErrorHandler, and the
     * subscription stays in disposables until onCleared.
     */
    public void loadSerie(final String serieId) {
        disposables.b(RxUtils.observeOnMain(
                repository.getSerie(serieId).g(lj.a_2.b)
        ).e(ValueConsumers.create(media, media, 24), new SerieErrorHandler(this, 0)));
    }

    /**
     * The log line is written before the removal starts, so it appears even if the removal later
     * fails. The work is registered with disposables, so clearing the model can stop it.
     */
    public void removeFavorite(Series media) {
        dr.a_2.c("Serie Removido dos Favoritos");
        CompletableRunner.run(
                new bj.a_2(new RemoveSerieAction(this, media)),
                lj.a_2.b,
                disposables);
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
