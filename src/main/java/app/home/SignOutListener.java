package app.home;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Told when the Google sign-out of the home screen's sign-out has finished; it only logs the outcome. */
public final class SignOutListener implements OnCompleteListener<Void> {

    public static final SignOutListener INSTANCE = new SignOutListener();

    private SignOutListener() {
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("SignOutListener", "Google sign-out " + (task.isSuccessful() ? "done" : "failed"));
    }
}
