package subscriptions;

import com.welririo.flix.ui.viewmodels.PlayerViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribes a player request: values go to {@code onNext}, failures to
 * {@link PlayerViewModel#onError}, and the subscription is kept in the view model's disposables.
 */
public final class PlayerSubscriber {

    private PlayerSubscriber() {
    }

    /** {@code code} names the request (4: the media, 10: the resume position). */
    public static <T> void subscribe(PlayerViewModel viewModel, int code, Observable<T> request,
                                     Consumer<? super T> onNext, CompositeDisposable disposables) {
        disposables.add(request.subscribe(onNext, error -> PlayerViewModel.onError(viewModel, error)));
    }
}
