package com.welririo.flix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import repository.SessionRepository;
import results.FavoriteResult;

/**
 * The signed-in user's requests of a details screen: whether the title is in the user's online
 * favourites ({@code favoriteLiveData}).
 */
public class LoginViewModel extends ViewModel {

    public final SessionRepository authRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<FavoriteResult> favoriteLiveData = new MutableLiveData<>();

    public LoginViewModel(SessionRepository authRepository) {
        this.authRepository = authRepository;
    }

    public void handleError(Throwable e) {
        logging.DebugLog.log("In onError()%s", e.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
