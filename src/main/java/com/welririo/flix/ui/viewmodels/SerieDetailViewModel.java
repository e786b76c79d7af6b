/*
 * Loads a series and removes series from favorites for the series detail screen. loadSerie fetches
 * on the io scheduler and observes on the main thread, routing failures to SerieErrorHandler.
 * removeFavorite wraps an ActionRunner in a Completable for the io scheduler. Both pass the same
 * CompositeDisposable, which onCleared clears.
 */
package com.welririo.flix.ui.viewmodels;

import app.settings.ActionRunner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import callbacks.SerieErrorHandler;

import credits.CastMemberInfo;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.model.report.Report;

import media.CastMediaHolder;

import prefs.AnimeHolder;

import reactive.CompletableRunner;
import reactive.RxUtils;
import reactive.ValueConsumers;

import repository.MediaRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The view model for SerieDetailFragment
 */
public class SerieDetailViewModel extends ViewModel {

    public final MediaRepository repository;
    public final AnimeHolder settingsManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<CastMemberInfo> seasons = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<CastMediaHolder> details = new MutableLiveData<>();
    /** The series' cast (GET series/{id}/credits) and, by external id, its casters. */
    public final MutableLiveData<CastMediaHolder> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastMemberInfo> castersLiveData = new MutableLiveData<>();
    /** The same objects under the names the series screen uses. */
    public final CompositeDisposable compositeDisposable;
    public final MediaRepository mediaRepository;


    public SerieDetailViewModel(MediaRepository repository, AnimeHolder settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        // An alias, not a second composite: anything added through compositeDisposable is also
        // cleared by onCleared.
        this.compositeDisposable = disposables;
        this.mediaRepository = repository;
    }

    /** A failed cast or casters request is only logged. */
    public void handleError(Throwable e) {
        // Delegates to the static onError, which logs only the exception message.
        onError(this, e);
    }

    /**
     * The model argument is not read; only the message of e is logged, so e must not be null.
     */
    public static void onError(SerieDetailViewModel model, Throwable e) {
        logging.DebugLog.log("In onError()%s", e.getMessage());
    }

    public void loadSerie(final String serieId) {
        disposables.add(RxUtils.observeOnMain(
                repository.getSerie(serieId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        ).subscribe(ValueConsumers.create(media, media, 24), new SerieErrorHandler(this, 0)));
    }

    /**
     * Inside this method, media is the Series argument, which shadows the LiveData field of the
     * same name. The Completable is built with fromAction, so ActionRunner runs only once
     * subscribed, with the io scheduler handed to CompletableRunner.
     */
    public void removeFavorite(Series media) {
        logging.DebugLog.log("Serie Removido dos Favoritos");
        CompletableRunner.run(
                io.reactivex.Completable.fromAction(new ActionRunner(this, media)),
                io.reactivex.schedulers.Schedulers.io(),
                disposables);
    }

    /**
     * Clear disposables
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
