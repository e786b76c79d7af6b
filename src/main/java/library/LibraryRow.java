/*
 * Base holder for My List tiles: it looks up the poster, title, delete and progress views once per
 * inflated row, and its package-level inflate and bind helpers are used by the adapters. confirm
 * builds the removal prompt as a dialog whose delete button runs the given action on the io
 * scheduler. The dialog closes and the callback reloads the lists only after the action succeeds;
 * a failure shows an error and leaves the prompt open.
 */
package library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

import app.ui.list.RefreshCallback;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import util.AdUtils;
import util.ApiClient;

/**
 * One My List tile (layout item_library): poster, title, delete button and, on history rows, the
 * watched share. Also the "remove from your lists?" prompt of the series and anime rows.
 */
public class LibraryRow extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView title;
    public final View delete;
    public final ProgressBar progress;

    public LibraryRow(View itemView) {
        super(itemView);
        // Looked up once per inflated row, so binding does not search the view tree each time a
        // row is reused.
        poster = itemView.findViewById(R.id.library_poster);
        title = itemView.findViewById(R.id.library_title);
        delete = itemView.findViewById(R.id.library_delete);
        progress = itemView.findViewById(R.id.library_progress);
    }

    static View inflate(ViewGroup parent) {
        // Not attached to the parent, since RecyclerView attaches rows itself; the parent is still
        // passed so the row's layout parameters come from it.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false);
    }

    void bind(Context context, String name, String posterPath) {
        title.setText(name);
        ApiClient.loadImage(context, poster, posterPath);
    }

    /**
     * Asks whether to delete {@code name} from the lists; delete runs {@code removal} off the main
     * thread, then closes the prompt and has {@code callback} reload. Cancel and close only close it.
     */
    static void confirm(Context context, String name, Action removal, RefreshCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(name);
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(
                context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + name + context.getString(R.string.from_your_lists));
        // The action runs only on a tap of delete; until it completes the prompt stays open, and
        // on an error it stays open so the user can retry or cancel.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(v ->
                Completable.fromAction(removal)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            dialog.dismiss();
                            // The reload comes after the dismiss and only on success, so the lists
                            // are read again once the removal is done.
                            callback.onRefresh(true);
                        }, error -> AdUtils.showError(context)));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        // The window's attributes are copied after show and then written back with only gravity
        // and width changed, so the other attributes stay as they were.
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = 80;
        params.width = -1;
        dialog.getWindow().setAttributes(params);
    }
}
