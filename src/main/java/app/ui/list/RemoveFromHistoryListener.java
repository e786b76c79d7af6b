package app.ui.list;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import library.ListsAdapter;
import util.AdUtils;

/**
 * The delete button of My List's "remove from your lists?" dialog. Mode {@link #LOCAL} removes
 * the title from the local list, mode {@link #SERVER} from the user's backend watch list and
 * favourites; then the dialog closes and the list reloads (RemoveHistoryClickListener 9). A failure
 * shows the error notice and keeps the dialog open.
 */
public class RemoveFromHistoryListener implements View.OnClickListener {
    public static final int SERVER = 0;
    public static final int LOCAL = 1;

    public final ListsAdapter.ControlsHideCallback holder;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    public RemoveFromHistoryListener(ListsAdapter.ControlsHideCallback holder, Media media,
                                     Dialog dialog, int mode) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ListsAdapter adapter = holder.outer;
        Completable removal = mode == SERVER
                ? adapter.favoritesRepository.api.removeWatchList(media.getId()).ignoreElements()
                        .andThen(adapter.favoritesRepository.api
                                .removeFavoriteOf(media.getType(), media.getId()).ignoreElements())
                : Completable.fromAction(() -> adapter.repository.removeFavoriteMovie(media));
        removal.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dialog.dismiss();
                    new app.callbacks2.RemoveHistoryClickListener(holder).run();
                }, error -> AdUtils.showError(adapter.context));
    }
}
