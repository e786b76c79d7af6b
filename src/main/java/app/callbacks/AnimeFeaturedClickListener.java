package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import logging.DebugLog;
import threading.Schedulers;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.model.featureds.Featured;

import java.util.Objects;

/**
 * Anime version of the featured click handler. Modes 0 to 6 each pick their own action, and any
 * other mode loads the stream details.
 */
public final class AnimeFeaturedClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaListFragment.MediaListAdapter owner;
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MediaListFragment.MediaListAdapter actionHolder = owner;
                Featured featured = this.featured;
                actionHolder.fragment.mediaRepository.api.getDetails(String.valueOf(featured.getId()), actionHolder.fragment.userSession.getSettings().getToken()).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeOpenObserver(actionHolder));
                return;
            case 1:
                MediaListFragment.MediaListAdapter actionHolder2 = owner;
                Featured featured2 = this.featured;
                // Fails fast with NullPointerException if the holder is missing, before any
                // activity is started.
                Objects.requireNonNull(actionHolder2);
                // Without its own link the item opens the fallback page
                if (featured2.getLink() == null || featured2.getLink().isEmpty()) {
                    actionHolder2.fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/user/seller")));
                    return;
                }
                // Uri.parse does not validate the link. If no installed app handles the link's
                // scheme, startActivity throws ActivityNotFoundException.
                actionHolder2.fragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured2.getLink())));
                return;
            case 2:
                MediaListFragment.MediaListAdapter actionHolder3 = owner;
                Featured featured3 = this.featured;
                actionHolder3.fragment.mediaRepository.api.getMediaById(String.valueOf(featured3.getId()), actionHolder3.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerOpenObserver(actionHolder3));
                return;
            case 3:
                MediaListFragment.MediaListAdapter actionHolder4 = owner;
                Featured featured4 = this.featured;
                // Modes 2 and 3 fetch the same item by id and differ only in which observer
                // handles the result. Modes 4 and 5 do the same through the repository.
                actionHolder4.fragment.mediaRepository.api.getMediaById(String.valueOf(featured4.getId()), actionHolder4.fragment.userSession.getSettings().apiKey).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeOpenObserver(actionHolder4));
                return;
            case 4:
                MediaListFragment.MediaListAdapter actionHolder5 = owner;
                Featured featured5 = this.featured;
                actionHolder5.fragment.mediaRepository.getById(String.valueOf(featured5.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerLaunchObserver(actionHolder5));
                return;
            case 5:
                MediaListFragment.MediaListAdapter actionHolder6 = owner;
                Featured featured6 = this.featured;
                actionHolder6.fragment.mediaRepository.getById(String.valueOf(featured6.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeOpenObserver(actionHolder6));
                return;
            case 6:
                MediaListFragment.MediaListAdapter actionHolder7 = owner;
                Featured featured7 = this.featured;
                // Without an online account the favorite is toggled in the local store
                if (actionHolder7.fragment.userSession.getSettings().getOnlineFavorites() != 1 || actionHolder7.fragment.accountStore.getAccount().getId() == null) {
                    // selectedAnime is set before the toggle action is queued. Both id slots
                    // receive the same featured id.
                    actionHolder7.fragment.animes = new Animes(String.valueOf(featured7.getId()), String.valueOf(featured7.getId()), featured7.getTitle(), featured7.getPosterPath());
                    // An id whose string form is not a plain integer makes parseInt throw
                    // NumberFormatException.
                    if (actionHolder7.fragment.mediaRepository.isAnimeFavorite(Integer.parseInt(String.valueOf(featured7.getId())))) {
                        DebugLog.log("Removido dos Favoritos");
                        CompositeDisposable compositeDisposable = actionHolder7.fragment.disposables;
                        // Toggle codes 1 and 2 are the anime remove and add. Codes 3 and 4 belong
                        // to series, so the two sets must stay distinct.
                        FavoriteToggleAction action = new FavoriteToggleAction(actionHolder7, 1);
                        // Fire-and-forget write on the io scheduler. It is kept in the fragment's
                        // disposables so it can be cleared along with the fragment.
                        compositeDisposable.add(new CompletableFromAction(action).subscribeOn(Schedulers.io).subscribe());
                        actionHolder7.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                        Toast.makeText(actionHolder7.fragment.context, "Removido dos Favoritos", 0).show();
                        return;
                    }
                    DebugLog.log("Adicionar aos Favoritos");
                    CompositeDisposable compositeDisposable2 = actionHolder7.fragment.disposables;
                    FavoriteToggleAction action2 = new FavoriteToggleAction(actionHolder7, 2);
                    compositeDisposable2.add(new CompletableFromAction(action2).subscribeOn(Schedulers.io).subscribe());
                    actionHolder7.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(actionHolder7.fragment.context, "Adicionar aos Favoritos", 0).show();
                    return;
                } else if (actionHolder7.fragment.isFavorite) {
                    actionHolder7.fragment.favoritesRepository.api.removeAnimeFromFavorites(String.valueOf(featured7.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteRemovedNotifier(actionHolder7));
                    actionHolder7.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    return;
                } else {
                    DebugLog.log("Adicionar aos Favoritos");
                    actionHolder7.fragment.favoritesRepository.api.addAnimeToFavorites(String.valueOf(featured7.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteStatusObserver(actionHolder7));
                    actionHolder7.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
            default:
                MediaListFragment.MediaListAdapter actionHolder8 = owner;
                Featured featured8 = this.featured;
                // Unlike the other network paths this one has no cache(), so the single result
                // goes straight to its observer.
                actionHolder8.fragment.detailsRepository.load(String.valueOf(featured8.getId())).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingOpenObserver(actionHolder8));
                return;
        }
    }

    /**
     * The switch has only a default branch, so every mode stores the same two fields.
     */
    public AnimeFeaturedClickListener(MediaListFragment.MediaListAdapter actionHolder, Featured featured, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                owner = actionHolder;
                this.featured = featured;
                return;
        }
    }
}
