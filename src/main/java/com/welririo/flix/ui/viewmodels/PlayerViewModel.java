package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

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

import subtitles.SubtitleTrack;

import ui.a_2;

/**
 * The view model for Player
 */
public class PlayerViewModel extends ViewModel {

    public final MediaRepository repository;
    public final SessionRepository session;
    public final a_2 disposables = new a_2(0);
    public final h0_2<CastMediaHolder> details = new h0_2<>();
    public final h0_2<Media> media = new h0_2<>();
    public final h0_2<Resume> resume = new h0_2<>();
    public final h0_2<List<SubtitleTrack>> episodes = new h0_2<>();
    public final h0_2<StreamSource> progress = new h0_2<>();
    public final h0_2<CastSourceHolder> subtitles = new h0_2<>();
    public final h0_2<GenresByID> genres = new h0_2<>();

    public PlayerViewModel(MediaRepository repository, SessionRepository session) {
        this.repository = repository;
        this.session = session;
    }

    /**
     * The model argument is not read. The throwable's message is logged first, then its cause.
     */
    public static void onError(PlayerViewModel model, Throwable e) {
        dr.a_2.c("In onError()%s", e.getMessage());
        dr.a_2.d(e.getCause(), "In onError()%s");
    }

    /**
     * imdb and type are passed to the api unchanged. Each call starts a new request even if an
     * earlier one is still running. The request is tied to disposables, so onCleared stops it.
     */
    public void loadMedia(String imdb, String type) {
        PlayerSubscriber.subscribe(this, 4, RxUtils.observeOnMain(
                repository.api.getMedia(imdb, type).g(lj.a_2.b)
        ), ValueConsumers.create(media, media, 12), disposables);
    }

    /**
     * This works like loadMedia, but its result goes to resume instead of media.
     */
    public void loadResume(String imdb, String type) {
        PlayerSubscriber.subscribe(this, 10, RxUtils.observeOnMain(
                repository.api.getResume(imdb, type).g(lj.a_2.b)
        ), ValueConsumers.create(resume, resume, 18), disposables);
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
