/*
 * Turns each Resume record from an RxJava stream into the resume bar state of one episode row. A
 * record shows progress only when it has a tmdb id and a position, ResumeMatcher accepts it for
 * the row's item, and its device id equals this device's. Any other record hides the progress bar
 * and remaining time and resets progress to zero. No enclosing layout is toggled, only those two
 * views.
 */
package app.vallevo.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.clicks.ResumeMatcher;
import app.clicks.ResumeUtils;
import sources.CastItemHolder;
import app.util.ApiClient;

import com.welririo.flix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

/**
 * The per-episode version of the resume bar. It matches episodes through ResumeMatcher instead of
 * comparing tmdb ids directly.
 */
public class ResumeProgressSubscriber implements io.reactivex.Observer {

    /**
     * Row whose binding views are updated; its outer adapter supplies the context used for the
     * device id.
     */
    public final EpisodeAdapter.EpisodeViewHolder owner;

    /**
     * Item that ResumeMatcher compares against each record's tmdb id.
     */
    public final CastItemHolder item;

    public ResumeProgressSubscriber(EpisodeAdapter.EpisodeViewHolder owner, CastItemHolder item){
        this.owner = owner;
        this.item = item;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object t) {
        // The raw Observer hands over Object; a value that is not a Resume throws
        // ClassCastException here.
        var resume = (Resume) t;

        if(resume.getTmdb() != null && resume.getResumePosition() != null){
            String resumeMediaId = resume.getTmdb();

            if(ResumeMatcher.matches(this.item,resumeMediaId)){
                // Records saved under another device id never show progress in this row.
                if(ApiClient.getDeviceId(owner.outer.context).equals(resume.getDeviceId())){
                    // Percent watched in double: position 600 of duration 2400 gives 25.0, shown
                    // as 25. A zero duration yields Infinity or NaN, which the int cast turns into
                    // Integer.MAX_VALUE or 0.
                    double progress = resume.getResumePosition().intValue() * 100d / resume.getMovieDuration().intValue();

                    owner.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    owner.binding.resumeProgressBar.setProgress((int) progress);
                    owner.binding.timeRemaining.setText(ApiClient.formatTime(ResumeUtils.remainingTime(resume,resume.getMovieDuration().intValue()),true));
                }else{
                    owner.binding.resumeProgressBar.setProgress(0);
                    owner.binding.resumeProgressBar.setVisibility(View.GONE);
                    owner.binding.timeRemaining.setVisibility(View.GONE);
                }
            }else{
                owner.binding.resumeProgressBar.setProgress(0);
                owner.binding.resumeProgressBar.setVisibility(View.GONE);
                owner.binding.timeRemaining.setVisibility(View.GONE);
            }
        }else{
            owner.binding.resumeProgressBar.setProgress(0);
            owner.binding.resumeProgressBar.setVisibility(View.GONE);
            owner.binding.timeRemaining.setVisibility(View.GONE);
        }
    }


    /**
     * Errors are dropped, so the row keeps whatever bar state the last record left.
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
