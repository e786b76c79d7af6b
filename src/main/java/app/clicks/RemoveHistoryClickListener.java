package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Stream;

import app.flix.click.UnlockMediaController;
import app.settings.ActionRunner;
import app.ui.list.MediaAdapter;
import app.ui.list.StreamAdapter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import library.HistoryAdapter;
import util.AdUtils;

/**
 * The confirming button of a row's dialog; the constructor picks what it confirms. For the
 * watching history, My List movies and favourite streams it removes the item off the main
 * thread, then closes the dialog and updates the list (a failure shows the error notice). For the
 * watch-to-unlock dialog it closes the dialog and plays the title after its rewarded ad.
 */
public final class RemoveHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Dialog dialog;

    public RemoveHistoryClickListener(HistoryAdapter.AutoHideCallback holder, Media media,
                                      Dialog dialog) {
        this(0, holder, media, dialog);
    }

    public RemoveHistoryClickListener(MediaAdapter.HistoryItemHolderV holder, Media media,
                                      Dialog dialog) {
        this(1, holder, media, dialog);
    }

    public RemoveHistoryClickListener(StreamAdapter.StreamViewHolder holder, Stream stream,
                                      Dialog dialog) {
        this(2, holder, stream, dialog);
    }

    public RemoveHistoryClickListener(UnlockMediaController.UnlockMediaHolder holder, Media media,
                                      Dialog dialog) {
        this(3, holder, media, dialog);
    }

    private RemoveHistoryClickListener(int kind, Object holder, Object item, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryAdapter.AutoHideCallback row = (HistoryAdapter.AutoHideCallback) holder;
                remove(() -> row.outer.store.remove((Media) item),
                        new app.callbacks2.RemoveHistoryClickListener(row));
                break;
            }
            case 1: {
                MediaAdapter.HistoryItemHolderV row = (MediaAdapter.HistoryItemHolderV) holder;
                remove(new ActionRunner(row, (Media) item),
                        new app.callbacks2.RemoveHistoryClickListener(row));
                break;
            }
            case 2: {
                StreamAdapter.StreamViewHolder row = (StreamAdapter.StreamViewHolder) holder;
                StreamAdapter adapter = row.outer;
                remove(new ActionRunner(row, (Stream) item), () -> {
                    adapter.streams.remove(item);
                    adapter.notifyDataSetChanged();
                });
                break;
            }
            default: {
                UnlockMediaController.UnlockMediaHolder row =
                        (UnlockMediaController.UnlockMediaHolder) holder;
                dialog.dismiss();
                UnlockMediaController.watchAdThenPlay(row.outer, (Media) item);
            }
        }
    }

    /** Runs {@code removal} on the io scheduler, then closes the dialog and runs {@code then}. */
    private void remove(Action removal, Runnable then) {
        Completable.fromAction(removal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dialog.dismiss();
                    then.run();
                }, error -> AdUtils.showError(dialog.getContext()));
    }
}
