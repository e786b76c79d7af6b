package subscription;

import android.content.Context;
import android.widget.Toast;

import api.FlixApi;

import com.welririo.flix.R;
import com.welririo.flix.data.manager.AuthManager;

import injection.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's subscription on the backend, as the settings screen hands it to
 * ClickHandler 6: cancel() ends it there, keeps the user the backend then reports (no longer
 * premium), shows the backend's answer and runs onCancelled.
 */
public class UserSubscription implements SubscriptionHolder {
    public final Context context;
    public final Runnable onCancelled;

    public UserSubscription(Context context, Runnable onCancelled) {
        this.context = context;
        this.onCancelled = onCancelled;
    }

    @Override
    public void cancel() {
        FlixApi api = ServiceLocator.provideApi(context);
        AuthManager authManager = ServiceLocator.provideAuthManager(context);
        api.cancelSubscription()
                .flatMap(result -> api.getUser().doOnNext(authManager::saveUser).map(user -> result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_LONG).show();
                    onCancelled.run();
                }, error -> Toast.makeText(context, R.string.subscription_cancel_failed, Toast.LENGTH_LONG).show());
    }
}
