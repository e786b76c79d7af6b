package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.h0_2;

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

import ti.d_2;

import ui.a_2;

public class StreamingDetailViewModel extends ViewModel {

    public final MediaRepository repository;
    public final a_2 disposables = new a_2(0);
    public final h0_2<CastMediaHolder> details = new h0_2<>();
    public final AnimeHolder session;
    public final LiveData<List<Stream>> streams;
    public final h0_2<Media> media = new h0_2<>();
    public final h0_2<Report> report = new h0_2<>();
    public final h0_2<CastMediaHolder> links = new h0_2<>();

    public StreamingDetailViewModel(MediaRepository repository, AnimeHolder prefs) {
        new h0_2<>();
        new h0_2<>();
        new h0_2<>();
        new h0_2<>();
        this.repository = repository;
        this.session = prefs;
        // The stream list is set up once in the constructor, so streams exists before any
        // loadStreams call.
        d_2<List<Stream>> source = repository.streamDao.getStreams().b(kh.b_2.c).e(lj.a_2.c).b(si.b_2.a());
        // streams is final, so observers see the same object for the whole life of the model.
        streams = new c0_2<>(source);
    }

    /**
     * Only the throwable's message is logged, and the model argument is not read.
     */
    public static void onError(StreamingDetailViewModel model, Throwable e) {
        dr.a_2.c("In onError()%s", e.getMessage());
    }

    /**
     * The settings key comes from the prefs holder at call time, not from the repository. key is
     * passed first and the settings key second.
     */
    public void loadStreams(String key) {
        String settingsKey = session.getSettings().key;
        disposables.b(
                RxUtils.observeOnMain(
                        repository.api.getStreamDetail(key, settingsKey).g(lj.a_2.b)
                ).e(ValueCallbacks.create(media, media, 5), new StreamingErrorHandler(this, 0))
        );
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
