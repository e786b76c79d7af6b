/*
 * Turns a tap on a featured movie or series item into one action chosen by the mode. Depending on
 * the mode, it opens a movie from the details API, fetches media for the favorite-toggle or
 * trailer observers, toggles a series favorite locally or on the server, opens through the
 * repository, or loads streaming details. Requests run on the io scheduler and deliver on the main
 * thread to an observer wrapped around the owning adapter. The fragment reached through the
 * adapter supplies the repositories, session settings, account store, disposables and the shared
 * series and isFavorite values.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import logging.DebugLog;
import threading.Schedulers;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.model.featureds.Featured;

public final class FeaturedClickListener implements View.OnClickListener {
    /**
     * Modes 5, 6 and every value outside 0 to 6 run the same streaming details load.
     */
    public final int mode;
    public final MediaListFragment.MediaListAdapter owner;
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.fragment.mediaRepository.api.getDetails(String.valueOf(featured.getId()), owner.fragment.userSession.getSettings().getToken()).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MovieOpenObserver(owner));
                return;
            case 1:
                // Modes 1 and 2 make the same getMediaById request with the settings apiKey. Only
                // the observer differs, and mode 1 also gives its observer the featured item.
                owner.fragment.mediaRepository.api.getMediaById(String.valueOf(featured.getId()), owner.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteToggleObserver(owner, featured));
                return;
            case 2:
                owner.fragment.mediaRepository.api.getMediaById(String.valueOf(featured.getId()), owner.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerLaunchHandler(owner));
                return;
            case 3:
                // Without an online account the favorite is toggled in the local store
                if (owner.fragment.userSession.getSettings().getOnlineFavorites() != 1 || owner.fragment.accountStore.getAccount().getId() == null) {
                    // The series is set before the toggle action is queued. Both id slots
                    // receive the same featured id.
                    owner.fragment.series = new Series(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getTitle(), featured.getPosterPath());
                    // The id is parsed to int on the main thread, so an id outside int range
                    // throws NumberFormatException before anything is queued.
                    if (owner.fragment.mediaRepository.isSerieFavorite(Integer.parseInt(String.valueOf(featured.getId())))) {
                        DebugLog.log("Removido dos Favoritos");
                        // Code 3 is used on the series removal path and 4 on the add path, beside
                        // the anime codes 1 and 2 used by the anime listener.
                        FavoriteToggleAction action = new FavoriteToggleAction(owner, 3);
                        owner.fragment.disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io).subscribe());
                        // The icon and toast change at once, without waiting for the write, so the
                        // button shows the new state while the write may still be running.
                        owner.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                        Toast.makeText(owner.fragment.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DebugLog.log("Adicionar aos Favoritos");
                    FavoriteToggleAction action = new FavoriteToggleAction(owner, 4);
                    // The completable is not observed for its result. Its disposable joins the
                    // fragment's set, so clearing that set stops a pending write.
                    owner.fragment.disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io).subscribe());
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(owner.fragment.context, "Adicionar aos Favoritos", Toast.LENGTH_SHORT).show();
                    return;
                } else if (owner.fragment.isFavorite) {
                    owner.fragment.favoritesRepository.api.removeSerieFromFavorites(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteRemovedObserver(owner));
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    return;
                } else {
                    DebugLog.log("Adicionar aos Favoritos");
                    owner.fragment.favoritesRepository.api.addSerieToFavorites(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteStatusObserver(owner));
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
            case 4:
                // Mode 4 reads through the repository's getById instead of the remote API.
                owner.fragment.mediaRepository.getById(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new ValleVoOpener(owner));
                return;
            case 5:
                owner.fragment.detailsRepository.load(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new StreamingOpenObserver(owner));
                return;
            case 6:
                owner.fragment.detailsRepository.load(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new StreamingOpenObserver(owner));
                return;
            default:
                owner.fragment.detailsRepository.load(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new StreamingOpenObserver(owner));
                return;
        }
    }

    /**
     * Mode is stored first and the other arguments are kept unchecked.
     */
    public FeaturedClickListener(MediaListFragment.MediaListAdapter owner, Featured featured, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.owner = owner;
                this.featured = featured;
                return;
        }
    }
}
