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

/**
 * Action 0 opens the report dialog for the media. Any other action toggles the favourite.
 */
public final class FavoriteReportListener implements View.OnClickListener {
    public final int action;
    public final AnimeDetailsActivity activity;
    public final Media media;

    public FavoriteReportListener(final AnimeDetailsActivity anime, final Media mediaSeries, final int action) {
        this.action = action;
        this.activity = anime;
        this.media = mediaSeries;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                final AnimeDetailsActivity obj = this.activity;
                final Media media = this.media;
                Objects.requireNonNull(obj);
                final String title = media.getTitle();
                final String poster = media.getPosterPath();
                final Dialog dialog = new Dialog(obj);
                // Feature 1 is Window.FEATURE_NO_TITLE. ColorDrawable(0) is transparent, so only
                // the layout's own background shows.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                attributes.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM, and width and height -1 are MATCH_PARENT. The
                // params are applied to the window after show().
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                final EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                final ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText((CharSequence) title);
                ApiClient.loadPoster(obj,imageView,poster);
                dialog.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener) new DismissClickListener(dialog, 0));
                dialog.findViewById(R.id.view_report).setOnClickListener((View.OnClickListener) new ReportSubmitListener(obj, editText, title, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener) new DismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            default:
                final AnimeDetailsActivity obj2 = this.activity;
                final Media media2 = this.media;
                // Online favourites for a signed-in user go through the favourites repository,
                // with isFavorite as the state. Otherwise the local favoritesStore is used, keyed
                // by the anime id parsed as an int.
                if (obj2.onlineFavorites()) {
                    if (obj2.isFavorite) {
                        obj2.favoritesRepository.removeFavorite(media2.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().subscribe(new FavoriteRemoveCallback(obj2));
                        // The flag and icon change at once, before the request completes. The
                        // callbacks receive the activity.
                        obj2.isFavorite = false;
                        obj2.binding.favoriteButton.setImageResource(R.drawable.ic_favorite);
                    } else {
                        obj2.favoritesRepository.apiService.addFavorite(media2.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().subscribe(new FavoriteAddCallback(obj2));
                        obj2.isFavorite = true;
                        obj2.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else if (obj2.favoritesStore.contains(Integer.parseInt(obj2.anime.getId()))) {
                    DebugLog.log("Removido dos Favoritos");
                    final AnimeViewModel viewModel = obj2.viewModel;
                    final Animes animes = obj2.anime;
                    Objects.requireNonNull(viewModel);
                    DebugLog.log("Anime Removido dos Favoritos");
                    // Removal runs as a task observed on the io scheduler. Its disposable is kept
                    // in the view model's disposables.
                    viewModel.disposables.add(new ObservableTask(new ActionRunner(viewModel, animes)).subscribeOn(Schedulers.io()).subscribe());
                    obj2.binding.favoriteButton.setImageResource(R.drawable.ic_favorite);
                    // Toast duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(obj2, (CharSequence) new StringBuilder().append("Removido: ").append(obj2.anime.getTitle()).toString(), 0).show();
                    // Removing a favourite also removes the anime from historyRepo. Adding does
                    // not touch history.
                    obj2.historyRepo.remove(obj2.anime);
                } else {
                    DebugLog.log("Adicionar aos Favoritos");
                    final AnimeViewModel viewModel2 = obj2.viewModel;
                    final Animes animes2 = obj2.anime;
                    Objects.requireNonNull(viewModel2);
                    DebugLog.log("Anime Adicionar aos Favoritos");
                    // Adding mirrors removal: a task on the io scheduler, held in the view model's
                    // disposables.
                    viewModel2.disposables.add(new ObservableTask(new CallbackDispatcher(viewModel2, animes2)).subscribeOn(Schedulers.io()).subscribe());
                    obj2.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(obj2, (CharSequence) new StringBuilder().append("Adicionado: ").append(obj2.anime.getTitle()).toString(), 0).show();
                }
        }
    }
}
