// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

/** Told when a Task completes. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
