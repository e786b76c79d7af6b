package app.callbacks;

import android.view.View;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import logging.DebugLog;
import threading.Schedulers;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.model.featureds.Featured;

/**
 * One click handler for every featured-item action. The mode chosen at construction picks the
 * case, so a caller's mode must match the case list here. Any mode above 5 falls through to the
 * stream-play load.
 */
public final class FeaturedClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaListFragment.MediaListAdapter owner;
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MediaListFragment.MediaListAdapter actionHolder = owner;
                Featured featured = this.featured;
                // Every remote and repository call runs on the io scheduler and delivers to the
                // main thread, so the observers may update views directly. cache() keeps the
                // single result for any later subscriber.
                actionHolder.fragment.mediaRepository.api.getDetails(String.valueOf(featured.getId()), actionHolder.fragment.userSession.getSettings().getToken()).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MovieOpenObserver(actionHolder));
                return;
            case 1:
                MediaListFragment.MediaListAdapter actionHolder2 = owner;
                Featured featured2 = this.featured;
                actionHolder2.fragment.mediaRepository.api.getMediaById(String.valueOf(featured2.getId()), actionHolder2.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteToggleObserver(actionHolder2, featured2));
                return;
            case 2:
                MediaListFragment.MediaListAdapter actionHolder3 = owner;
                Featured featured3 = this.featured;
                actionHolder3.fragment.mediaRepository.api.getMediaById(String.valueOf(featured3.getId()), actionHolder3.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerLaunchHandler(actionHolder3));
                return;
            case 3:
                MediaListFragment.MediaListAdapter actionHolder4 = owner;
                Featured featured4 = this.featured;
                // Without an online account the favorite is toggled in the local store
                if (actionHolder4.fragment.userSession.getSettings().getOnlineFavorites() != 1 || actionHolder4.fragment.accountStore.getAccount().getId() == null) {
                    // selectedSeries is set before the toggle action is queued. Both id slots
                    // receive the same featured id.
                    actionHolder4.fragment.series = new Series(String.valueOf(featured4.getId()), String.valueOf(featured4.getId()), featured4.getTitle(), featured4.getPosterPath());
                    // The id is turned into a string and parsed again, so any numeric id type
                    // works. A value that is not a plain integer makes parseInt throw
                    // NumberFormatException.
                    if (actionHolder4.fragment.mediaRepository.isSerieFavorite(Integer.parseInt(String.valueOf(featured4.getId())))) {
                        DebugLog.log("Removido dos Favoritos");
                        CompositeDisposable compositeDisposable = actionHolder4.fragment.disposables;
                        // Toggle codes 3 and 4 are the series remove and add. The anime listener
                        // uses 1 and 2, so the codes must stay distinct.
                        FavoriteToggleAction action = new FavoriteToggleAction(actionHolder4, 3);
                        // The local write is fire-and-forget on the io scheduler. Adding it to the
                        // fragment's disposables lets it be cleared together with the fragment.
                        compositeDisposable.add(new CompletableFromAction(action).subscribeOn(Schedulers.io).subscribe());
                        // The icon and toast change at once, without waiting for the write, so the
                        // button shows the new state while the write may still be running. Toast
                        // duration 0 is LENGTH_SHORT.
                        actionHolder4.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                        Toast.makeText(actionHolder4.fragment.context, "Removido dos Favoritos", 0).show();
                        return;
                    }
                    DebugLog.log("Adicionar aos Favoritos");
                    CompositeDisposable compositeDisposable2 = actionHolder4.fragment.disposables;
                    FavoriteToggleAction action2 = new FavoriteToggleAction(actionHolder4, 4);
                    compositeDisposable2.add(new CompletableFromAction(action2).subscribeOn(Schedulers.io).subscribe());
                    actionHolder4.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(actionHolder4.fragment.context, "Adicionar aos Favoritos", 0).show();
                    return;
                } else if (actionHolder4.fragment.isFavorite) {
                    actionHolder4.fragment.favoritesRepository.api.removeSerieFromFavorites(String.valueOf(featured4.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteRemovedObserver(actionHolder4));
                    actionHolder4.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    return;
                } else {
                    DebugLog.log("Adicionar aos Favoritos");
                    actionHolder4.fragment.favoritesRepository.api.addSerieToFavorites(String.valueOf(featured4.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteStatusObserver(actionHolder4));
                    actionHolder4.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
            case 4:
                MediaListFragment.MediaListAdapter actionHolder5 = owner;
                Featured featured5 = this.featured;
                actionHolder5.fragment.mediaRepository.getById(String.valueOf(featured5.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new ValleVoOpener(actionHolder5));
                return;
            case 5:
                MediaListFragment.MediaListAdapter actionHolder6 = owner;
                Featured featured6 = this.featured;
                actionHolder6.fragment.detailsRepository.load(String.valueOf(featured6.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new StreamingOpenObserver(actionHolder6));
                return;
            case 6:
                MediaListFragment.MediaListAdapter actionHolder7 = owner;
                Featured featured7 = this.featured;
                actionHolder7.fragment.detailsRepository.load(String.valueOf(featured7.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new StreamingOpenObserver(actionHolder7));
                return;
            default:
                MediaListFragment.MediaListAdapter actionHolder8 = owner;
                Featured featured8 = this.featured;
                actionHolder8.fragment.detailsRepository.load(String.valueOf(featured8.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new StreamingOpenObserver(actionHolder8));
                return;
        }
    }

    /**
     * The switch has only a default branch, so every mode stores the same two fields.
     */
    public FeaturedClickListener(MediaListFragment.MediaListAdapter actionHolder, Featured featured, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                owner = actionHolder;
                this.featured = featured;
                return;
        }
    }
}
