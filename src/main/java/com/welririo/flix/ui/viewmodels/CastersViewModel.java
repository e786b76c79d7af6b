package com.welririo.flix.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welririo.flix.data.model.credits.Cast;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.MediaRepository;

/**
 * The cast members of the home screen: the popular ones of its row and all of them for its
 * "see all" dialog, chosen by casterSelection (a switchMap through casters.CastersSwitchMapper).
 */
public class CastersViewModel extends ViewModel {

    public final MediaRepository repository;
    public final MutableLiveData<String> casterSelection = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CastersViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /** The cast members of a selection ("popular", "allCasters"), most viewed first. */
    public LiveData<List<Cast>> getCasters(String selection) {
        MutableLiveData<List<Cast>> casters = new MutableLiveData<>();
        disposables.add(repository.getCasters(selection, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> casters.setValue(response.getCasters()),
                        error -> Log.w("CastersViewModel", "Loading casters failed", error)));
        return casters;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
