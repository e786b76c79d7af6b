/*
 * Turns a tap on a featured anime item into one action chosen by the mode fixed at construction.
 * Depending on the mode, it fetches details or media from the remote API or the repository and
 * hands the result to an observer that opens the anime or a trailer, opens an external link,
 * toggles a favorite, or loads streaming details. Every request is subscribed on the io scheduler
 * and observed on the Android main thread, so observers run on the UI thread. All state is reached
 * through the owning adapter's fragment, which holds the repositories, session settings, account
 * store, disposables and the shared anime and isFavorite values.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import logging.DebugLog;
import threading.Schedulers;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.model.featureds.Featured;

import java.util.Objects;

public final class AnimeFeaturedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 have their own case, and any other value,
     * negative ones included, falls to the streaming details load.
     */
    public final int mode;
    public final MediaListFragment.MediaListAdapter owner;
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 calls getDetails with the settings token, while modes 2 and 3 call
                // getMediaById with the settings apiKey instead.
                owner.fragment.mediaRepository.api.getDetails(String.valueOf(featured.getId()), owner.fragment.userSession.getSettings().getToken()).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeOpenObserver(owner));
                return;
            case 1:
                // Throws NullPointerException at once when owner is null, before the context is
                // reached.
                Objects.requireNonNull(owner);
                // Without its own link the item opens the fallback page
                if (featured.getLink() == null || featured.getLink().isEmpty()) {
                    owner.fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/user/seller")));
                    return;
                }
                // A non-empty link is parsed as given and sent as an ACTION_VIEW intent. If no
                // installed app handles it, startActivity throws ActivityNotFoundException.
                owner.fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                return;
            case 2:
                owner.fragment.mediaRepository.api.getMediaById(String.valueOf(featured.getId()), owner.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerOpenObserver(owner));
                return;
            case 3:
                owner.fragment.mediaRepository.api.getMediaById(String.valueOf(featured.getId()), owner.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeOpenObserver(owner));
                return;
            case 4:
                // Modes 4 and 5 read through the repository's getById rather than the API, and
                // differ only in the observer: 4 launches a trailer, 5 opens the anime.
                owner.fragment.mediaRepository.getById(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerLaunchObserver(owner));
                return;
            case 5:
                owner.fragment.mediaRepository.getById(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeOpenObserver(owner));
                return;
            case 6:
                // Without an online account the favorite is toggled in the local store
                if (owner.fragment.userSession.getSettings().getOnlineFavorites() != 1 || owner.fragment.accountStore.getAccount().getId() == null) {
                    // The anime is set before the toggle action is queued. Both id slots
                    // receive the same featured id.
                    owner.fragment.animes = new Animes(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getTitle(), featured.getPosterPath());
                    // The favorite check is synchronous on the click thread. Integer.parseInt
                    // throws NumberFormatException for an id outside int range.
                    if (owner.fragment.mediaRepository.isAnimeFavorite(Integer.parseInt(String.valueOf(featured.getId())))) {
                        DebugLog.log("Removido dos Favoritos");
                        // Code 1 is used on the removal path and 2 on the add path. The
                        // completable runs on io, and its disposable joins the fragment's
                        // disposables so it is cleared with them.
                        FavoriteToggleAction action = new FavoriteToggleAction(owner, 1);
                        owner.fragment.disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io).subscribe());
                        // The icon and toast switch right after queueing, before the background
                        // write has finished.
                        owner.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                        Toast.makeText(owner.fragment.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DebugLog.log("Adicionar aos Favoritos");
                    FavoriteToggleAction action = new FavoriteToggleAction(owner, 2);
                    owner.fragment.disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io).subscribe());
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(owner.fragment.context, "Adicionar aos Favoritos", Toast.LENGTH_SHORT).show();
                    return;
                } else if (owner.fragment.isFavorite) {
                    owner.fragment.favoritesRepository.api.removeAnimeFromFavorites(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteRemovedNotifier(owner));
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    return;
                } else {
                    DebugLog.log("Adicionar aos Favoritos");
                    owner.fragment.favoritesRepository.api.addAnimeToFavorites(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteStatusObserver(owner));
                    owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
            default:
                // Any mode outside 0 to 6 loads details through detailsRepository, and this branch
                // alone subscribes without cache().
                owner.fragment.detailsRepository.load(String.valueOf(featured.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingOpenObserver(owner));
                return;
        }
    }

    /**
     * Stores the arguments as given, with no null checks, so a null featured only fails when
     * onClick reads it.
     */
    public AnimeFeaturedClickListener(MediaListFragment.MediaListAdapter owner, Featured featured, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.owner = owner;
                this.featured = featured;
                return;
        }
    }
}
