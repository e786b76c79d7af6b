/*
 * Shows resume progress for one item on its owner's binding. Each emitted Resume must have a media
 * id and a position, match the item through ResumeMatcher, and belong to the current user id. When
 * all of these pass, the progress bar and the remaining-time text are shown. Otherwise the bar is
 * reset to 0 and both views are hidden. Completion, errors and subscription are ignored.
 */
package app.clicks;

import android.annotation.SuppressLint;
import android.view.View;

import sources.CastItemHolder;
import reactive.CastHolder;
import io.reactivex.disposables.Disposable;
import app.util.ApiClient;

import com.welririo.flix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public class ResumeObserver implements CastHolder {

    public final AdsHelper.AdsHelperCallback owner;
    public final CastItemHolder item;

    public ResumeObserver(AdsHelper.AdsHelperCallback owner, CastItemHolder item){
        this.owner = owner;
        this.item = item;
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object resumes) {
        Resume resume = (Resume) resumes;
        // The null checks come first, so the later arithmetic never unboxes a missing position.
        if (resume.getMediaId() != null && resume.getPosition() != null && ResumeMatcher.matches(item, resume.getMediaId()) && ApiClient.getUserId(owner.owner.context).equals(resume.getUserId())) {
            // Percentage as a double, then truncated, so position 300 of duration 1200 gives 25. A
            // zero duration gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE
            // or 0.
            double progress = resume.getPosition() * 100.0 / resume.getDuration();
            owner.binding.progressBar.setVisibility(View.VISIBLE);
            owner.binding.progressBar.setProgress((int) progress);
            owner.binding.remainingText.setVisibility(View.VISIBLE);
            owner.binding.remainingText.setText(ApiClient.formatTime(ResumeUtils.remainingTime(resume,resume.getDuration()),true));
        } else {
            owner.binding.progressBar.setProgress(0);
            owner.binding.progressBar.setVisibility(View.GONE);
            owner.binding.remainingText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() { }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {  }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
