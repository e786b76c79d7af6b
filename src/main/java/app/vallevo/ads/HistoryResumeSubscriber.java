/*
 * Receives resume records from an RxJava stream and shows or hides the activity's resume bar for
 * one watched title. A record drives the bar only when it has a tmdb id and a position, its tmdb
 * id equals the history entry's, and its device id equals this device's. Any other record hides
 * the progress bar, remaining-time text and resume layout and resets progress to zero. Error,
 * completion and subscription events are ignored.
 */
package app.vallevo.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.clicks.ResumeUtils;
import app.util.ApiClient;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.model.media.Resume;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

public class HistoryResumeSubscriber implements io.reactivex.Observer {

    public final ValleVoActivity activity;

    public final History history;

    public HistoryResumeSubscriber(ValleVoActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object t) {
        // The raw Observer hands over Object; a value that is not a Resume throws
        // ClassCastException here.
        var resume = (Resume) t;

        if(resume.getTmdb() != null && resume.getResumePosition() != null){
            if(resume.getTmdb().equals(history.tmdbId)){
                if(ApiClient.getDeviceId(activity).equals(resume.getDeviceId())){
                    // Computed in double so the division keeps its fraction: position 1800 of
                    // duration 3600 gives 50.0, shown as 50. A zero duration gives Infinity or
                    // NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                    double progress = resume.getResumePosition().intValue() * 100d / resume.getMovieDuration().intValue();

                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setProgress((int) progress);
                    // Remaining time comes from ResumeUtils using the record and its duration,
                    // then is formatted by ApiClient.
                    activity.binding.timeRemaining.setText(ApiClient.formatTime(ResumeUtils.remainingTime(resume,resume.getMovieDuration().intValue()),true));
                }else{
                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
            }else{
                activity.binding.resumeProgressBar.setProgress(0);
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.timeRemaining.setVisibility(View.GONE);
                activity.binding.resumeLayout.setVisibility(View.GONE);
            }
        }else{
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Errors are dropped, so the bar keeps whatever state the last record left.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }
}
