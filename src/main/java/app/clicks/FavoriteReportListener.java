/*
 * Handles two buttons on an anime details screen, chosen by an action code. Action 0 opens a
 * full-size bottom report dialog showing the media title and poster, with a close button and a
 * submit button. Any other action toggles the favourite. With online favourites, it calls the
 * favourites repository or its API service, then flips isFavorite and the button icon at once
 * without waiting for the response. Otherwise it adds or removes through the view model, updating
 * the icon and showing a toast.
 */
package app.clicks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.ActionRunner;
import app.callbacks2.CallbackDispatcher;
import logging.DebugLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import tasks.ObservableTask;
import app.util.ApiClient;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.viewmodels.AnimeViewModel;

import java.util.Objects;

public final class FavoriteReportListener implements View.OnClickListener {
    public final int action;
    public final AnimeDetailsActivity activity;
    public final Media media;

    public FavoriteReportListener(final AnimeDetailsActivity activity, final Media media, final int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                // Fails with NullPointerException when the activity is null, before any dialog is
                // built.
                Objects.requireNonNull(activity);
                final String title = media.getTitle();
                final String poster = media.getPosterPath();
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                attributes.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, which gives a full-window
                // sheet anchored at the bottom.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                final EditText editText = dialog.findViewById(R.id.et_post);
                final TextView textView = dialog.findViewById(R.id.movietitle);
                final ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
                textView.setText(title);
                ApiClient.loadPoster(activity,imageView,poster);
                // The close button ends up with mode 1, because setting a listener on the same
                // view later replaces this mode 0 listener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                // The submit listener gets the EditText itself rather than its current text, so it
                // can read whatever the user has typed by the time of the tap.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(activity, editText, title, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            default:
                // Online favourites for a signed-in user go through the favourites repository,
                // with isFavorite as the state. Otherwise the local favoritesStore is used, keyed
                // by the anime id parsed as an int.
                if (activity.onlineFavorites()) {
                    // The flag and icon change right after subscribing returns, before the request
                    // finishes. The callbacks receive the activity.
                    if (activity.isFavorite) {
                        // Removal goes through the repository, while adding calls the repository's
                        // apiService directly.
                        activity.favoritesRepository.removeFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().subscribe(new FavoriteRemoveCallback(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_favorite);
                    } else {
                        activity.favoritesRepository.apiService.addFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().subscribe(new FavoriteAddCallback(activity));
                        activity.isFavorite = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else if (activity.favoritesStore.contains(Integer.parseInt(activity.anime.getId()))) {
                    DebugLog.log("Removido dos Favoritos");
                    final AnimeViewModel viewModel = activity.viewModel;
                    final Animes animes = activity.anime;
                    Objects.requireNonNull(viewModel);
                    DebugLog.log("Anime Removido dos Favoritos");
                    // The ActionRunner task runs on the io scheduler, and its disposable is added
                    // to the view model's disposables. The icon and toast update without waiting
                    // for the task.
                    viewModel.disposables.add(new ObservableTask(new ActionRunner(viewModel, animes)).subscribeOn(Schedulers.io()).subscribe());
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_favorite);
                    Toast.makeText(activity, "Removido: " + activity.anime.getTitle(), Toast.LENGTH_SHORT).show();
                    // Only the removal path also removes the anime from historyRepo.
                    activity.historyRepo.remove(activity.anime);
                } else {
                    DebugLog.log("Adicionar aos Favoritos");
                    final AnimeViewModel viewModel = activity.viewModel;
                    final Animes animes = activity.anime;
                    Objects.requireNonNull(viewModel);
                    DebugLog.log("Anime Adicionar aos Favoritos");
                    // Same subscription pattern as removal, but with CallbackDispatcher in place
                    // of ActionRunner, and nothing is written to historyRepo.
                    viewModel.disposables.add(new ObservableTask(new CallbackDispatcher(viewModel, animes)).subscribeOn(Schedulers.io()).subscribe());
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(activity, "Adicionado: " + activity.anime.getTitle(), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
