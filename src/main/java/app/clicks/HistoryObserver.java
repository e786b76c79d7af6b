package app.clicks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import app.vallevo.ads.HistoryResumeSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The series' watch-history entry on the series screen: with an entry, the screen's resume bar
 * asks the backend where the last watched episode stopped (HistoryResumeSubscriber) and a tap on
 * it resumes the entry; without one the bar stays hidden.
 */
public final class HistoryObserver implements Observer<History> {
    public final ValleVoActivity activity;
    public final Media media;

    public HistoryObserver(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(History history) {
        if (history == null || history.tmdbId == null || activity.authManager.getToken() == null) {
            activity.binding.resumeLayout.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumePlayTitle.setText(history.getTitle());
        activity.binding.resumePlay.setOnClickListener(v -> activity.resume(history, media));
        activity.mediaRepository.api.getResume(history.tmdbId, "episode")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryResumeSubscriber(activity, history));
    }
}
