// Stand-in for Google Play services' Task (com.google.android.gms.tasks): a task that has already succeeded.
package com.google.android.gms.tasks;

import android.app.Activity;

/** The result of an asynchronous Play services call; here every task is complete and successful. */
public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    /** Tells the listener at once, since the task is complete. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
