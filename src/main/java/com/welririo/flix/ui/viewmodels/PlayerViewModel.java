/*
 * Backs the player screen with LiveData holders for media, resume point, subtitles, sources and
 * genres. loadMedia and loadResume each build a request for an imdb id and type, run it on the io
 * scheduler and observe it on the main thread. Each then hands the request, a value consumer and
 * the shared CompositeDisposable to PlayerSubscriber. onCleared clears that composite, disposing
 * whatever was placed in it.
 */
package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.genres.GenresByID;
import com.welririo.flix.data.model.media.Resume;

import java.util.List;

import media.CastMediaHolder;

import reactive.RxUtils;
import reactive.ValueConsumers;

import repository.MediaRepository;
import repository.SessionRepository;

import sources.CastSourceHolder;

import streams.StreamSource;

import subscriptions.PlayerSubscriber;

import subtitle.SubtitleTrack;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The view model for Player
 */
public class PlayerViewModel extends ViewModel {

    public final MediaRepository repository;
    public final SessionRepository session;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CastMediaHolder> details = new MutableLiveData<>();
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Resume> resume = new MutableLiveData<>();
    public final MutableLiveData<List<SubtitleTrack>> subtitleTracks = new MutableLiveData<>();
    public final MutableLiveData<StreamSource> streamSource = new MutableLiveData<>();
    public final MutableLiveData<CastSourceHolder> videoSource = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    public PlayerViewModel(MediaRepository repository, SessionRepository session) {
        this.repository = repository;
        this.session = session;
    }

    /**
     * Static so a handler can report against a given model, though the model is not read; it logs
     * the error message, then passes the exception's cause to the error log.
     */
    public static void onError(PlayerViewModel model, Throwable e) {
        logging.DebugLog.log("In onError()%s", e.getMessage());
        logging.DebugLog.error(e.getCause(), "In onError()%s");
    }

    /**
     * The imdb and type arguments go straight to the api; the numbers 4 here and 10 in loadResume
     * are passed through to PlayerSubscriber as they are.
     */
    public void loadMedia(String imdb, String type) {
        PlayerSubscriber.subscribe(this, 4, RxUtils.observeOnMain(
                repository.api.getMedia(imdb, type).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        ), ValueConsumers.create(media, media, 12), disposables);
    }

    public void loadResume(String imdb, String type) {
        PlayerSubscriber.subscribe(this, 10, RxUtils.observeOnMain(
                repository.api.getResume(imdb, type).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        ), ValueConsumers.create(resume, resume, 18), disposables);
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
