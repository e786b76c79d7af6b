package com.welririo.flix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.featureds.Featured;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.paging.MediaPagingSourceFactory;
import app.paging.MediaPagingSourceThreeFactory;
import app.paging.MediaPagingSourceTwoFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.MediaRepository;

/**
 * The view model of the movie lists; the lists reach the catalogue through the repository. The
 * home rows are the backend's named lists (getList) and its featured titles (getFeatured); a "see
 * all" list pages the category last written to selectedCategory (getMovies), the series and anime
 * lists from their own kind's pages.
 */
public class MoviesListViewModel extends ViewModel {

    static final PagedList.Config PAGING = new PagedList.Config.Builder().setPageSize(12)
            .setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public final MediaRepository repository;
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    private final LiveData<PagedList<Media>> movies;
    private final Map<String, MutableLiveData<List<Media>>> lists = new HashMap<>();
    private MutableLiveData<List<Featured>> featured;

    public MoviesListViewModel(MediaRepository repository) {
        this.repository = repository;
        movies = Transformations.switchMap(selectedCategory, category -> new LivePagedListBuilder<>(
                "latestseries".equals(category) ? new MediaPagingSourceTwoFactory(category, repository.settingsManager)
                        : "latestanimes".equals(category) ? new MediaPagingSourceThreeFactory(category, repository.settingsManager)
                        : new MediaPagingSourceFactory(category, repository.settingsManager), PAGING).build());
    }

    /** The pages of the selected category. */
    public LiveData<PagedList<Media>> getMovies() {
        return movies;
    }

    /** The titles of the backend's list {@code name}; loaded on the first call, again on refresh. */
    public LiveData<List<Media>> getList(String name) {
        MutableLiveData<List<Media>> list = lists.get(name);
        if (list == null) {
            list = new MutableLiveData<>();
            lists.put(name, list);
            load(name, list);
        }
        return list;
    }

    /** The featured carousel's titles; loaded on the first call, again on refresh. */
    public LiveData<List<Featured>> getFeatured() {
        if (featured == null) {
            featured = new MutableLiveData<>();
            loadFeatured();
        }
        return featured;
    }

    /** Loads every list asked for so far again. */
    public void refresh() {
        lists.forEach(this::load);
        if (featured != null) {
            loadFeatured();
        }
    }

    private void loadFeatured() {
        disposables.add(repository.getFeatured().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> featured.setValue(response.getItems()),
                        error -> Log.w("MoviesListViewModel", "Loading the featured titles failed", error)));
    }

    private void load(String name, MutableLiveData<List<Media>> list) {
        disposables.add(repository.getList(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> list.setValue(response.getItems()),
                        error -> Log.w("MoviesListViewModel", "Loading list " + name + " failed", error)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
