/*
 * Handles taps on a series detail screen, with type choosing the action. A nonzero type plays the
 * media preview through ApiClient.startTrailer, and zero toggles the favorite state. The toggle
 * reads and writes the held activity's fields (isFavorite, the favorite icon binding, the
 * repositories and the series view model), so it must be built with the activity that owns those
 * views. Requests run on the IO scheduler, but the icon and flag change at once without waiting
 * for them.
 */
package app.vallevo.ads;

import android.view.View;
import android.widget.Toast;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;

import app.callbacks2.CallbackDispatcher;
import logging.DebugLog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import util.AdUtils;
import util.NetworkUtils;
import app.util.ApiClient;

public final class FavoriteShareClickListener implements View.OnClickListener {
    public final int type;
    public final ValleVoActivity activity;
    public final Media media;

    public FavoriteShareClickListener(ValleVoActivity activity, Media media, int type) {
        this.type = type;
        this.activity = activity;
        this.media = media;
    }

    public final void onClick(View view) {
        // Any nonzero type takes the preview path, and only 0 reaches the favorite toggle.
        if (this.type != 0) {
            String previewPath = media.getPreviewPath();
            String previewName = media.getName();
            String backdropPath = media.getBackdropPath();
            String trailerUrl = media.getTrailerUrl();
            // On mobile data with the wifi-only option enabled, warn instead of playing
            if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(activity)) {
                AdUtils.showWifiWarning(activity);
            } else {
                ApiClient.startTrailer(activity, previewPath, previewName, backdropPath, activity.settingsManager, trailerUrl);
            }
            return;
        }
        // When the online favorites setting equals 1 and a user is signed in, the server holds
        // the state and isFavorite mirrors it locally; otherwise the local favorite repository
        // decides.
        if (activity.settingsManager.getSettings().getOnlineFavorites() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
            // The local flag, not a server query, decides whether this tap removes or adds.
            if (activity.isFavorite) {
                activity.mediaRepository.removeFavoriteOnline(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new RemoveFavoriteObserver(activity));
                // The flag and icon flip right after subscribing, before the request has finished.
                activity.isFavorite = false;
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                return;
            }
            // Adding calls requestApi directly while removing goes through the repository; cache()
            // keeps the result for any later subscriber.
            activity.mediaRepository.requestApi.addFavoriteOnline(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteObserver(activity));
            activity.isFavorite = true;
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        // Offline path: the series id is a string parsed as an int, so a non-numeric id throws
        // NumberFormatException here.
        Series series = activity.serie;
        if (activity.favoriteRepository.isSerieFavorite(Integer.parseInt(series.getId()))) {
            DebugLog.log("Removido dos Favoritos");
            activity.serieDetailViewModel.removeFavorite(series);
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
            Toast.makeText(activity, "Removido: " + series.getName(), Toast.LENGTH_SHORT).show();
            activity.serieDetailViewModel.removeFavorite(series);
            return;
        }
        DebugLog.log("Adicionar aos Favoritos");
        SerieDetailViewModel serieDetailViewModel = activity.serieDetailViewModel;
        DebugLog.log("Serie Adicionar aos Favoritos");
        // The add action runs in a Completable on the IO scheduler. Its subscription is kept in
        // the view model's disposables, and the icon and toast follow without waiting for it.
        serieDetailViewModel.disposables.add(Completable.fromAction(new CallbackDispatcher(serieDetailViewModel, series)).subscribeOn(Schedulers.io()).subscribe());
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(activity, "Adicionado: " + series.getName(), Toast.LENGTH_SHORT).show();
    }
}
