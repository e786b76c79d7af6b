/*
 * Exposes stored streams and loads stream detail for a streaming screen. The constructor
 * subscribes the streams DAO's Flowable on the io scheduler, moves delivery to the main thread and
 * wraps it in a PublisherLiveData, so callers can only read the list. loadStreams fetches detail
 * by key and hands it to ValueCallbacks with the media LiveData, with errors going to
 * StreamingErrorHandler.
 */
package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import reactive.PublisherLiveData;
import androidx.lifecycle.MutableLiveData;

import callbacks.StreamingErrorHandler;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.data.model.report.Report;

import java.util.List;

import media.CastMediaHolder;

import prefs.AnimeHolder;

import reactive.RxUtils;
import reactive.ValueCallbacks;

import repository.MediaRepository;

import io.reactivex.Flowable;

import io.reactivex.disposables.CompositeDisposable;

public class StreamingDetailViewModel extends ViewModel {

    public final MediaRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CastMediaHolder> details = new MutableLiveData<>();
    public final AnimeHolder settingsManager;
    public final LiveData<List<Stream>> streams;
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<CastMediaHolder> links = new MutableLiveData<>();

    public StreamingDetailViewModel(MediaRepository repository, AnimeHolder settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        // Built once, when the view model is created, so the repository's streamsDao must be ready
        // before construction.
        Flowable<List<Stream>> source = repository.streamsDao.getStreams().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        streams = new PublisherLiveData<>(source);
    }

    /**
     * The model argument is not read; e must be non-null since its message is logged.
     */
    public static void onError(StreamingDetailViewModel model, Throwable e) {
        logging.DebugLog.log("In onError()%s", e.getMessage());
    }

    /**
     * The settings key comes from the settings holder at call time, not from the repository. key is
     * passed first and the settings key second.
     */
    public void loadStreams(String key) {
        String settingsKey = settingsManager.getSettings().key;
        // Each call adds another subscription that stays in disposables until onCleared; earlier
        // calls are not cancelled.
        disposables.add(
                RxUtils.observeOnMain(
                        repository.api.getStreamDetail(key, settingsKey).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                ).subscribe(ValueCallbacks.create(media, media, 5), new StreamingErrorHandler(this, 0))
        );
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
