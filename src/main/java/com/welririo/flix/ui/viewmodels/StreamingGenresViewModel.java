package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import app.paging.LatestEpisodesPagingSourceFactory;
import app.paging.MediaPagingSourceFourFactory;

import repository.MediaRepository;

/**
 * The pages of the latest episodes and of the live channels, for the category written to
 * selectedCategory (a switchMap through streaming.GenresSwitchMapper picks which).
 */
public class StreamingGenresViewModel extends ViewModel {

    public final MediaRepository repository;
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();

    public StreamingGenresViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /** Episodes of series ("seriesEpisodesAll") or anime ("animesEpisodesAll"), newest first. */
    public LiveData<PagedList<LatestEpisodes>> getEpisodes(String category) {
        return new LivePagedListBuilder<>(new LatestEpisodesPagingSourceFactory(category,
                repository.settingsManager), MoviesListViewModel.PAGING).build();
    }

    /** Live channels of the category ("streaming": all of them). */
    public LiveData<PagedList<Media>> getStreams(String category) {
        return new LivePagedListBuilder<>(new MediaPagingSourceFourFactory(category,
                repository.settingsManager), MoviesListViewModel.PAGING).build();
    }
}
