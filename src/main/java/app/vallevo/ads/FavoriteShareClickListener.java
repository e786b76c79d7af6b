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

/**
 * One click handler for two buttons: type 0 toggles the favorite state, and any other type plays
 * the preview.
 */
public final class FavoriteShareClickListener implements View.OnClickListener {
    public final int type;
    public final ValleVoActivity activity;
    public final Media media;

    public FavoriteShareClickListener(ValleVoActivity valleVoActivity, Media media, int i) {
        this.type = i;
        this.activity = valleVoActivity;
        this.media = media;
    }

    public final void onClick(View view) {
        if (this.type != 0) {
            ValleVoActivity valleVoActivity = this.activity;
            Media media = this.media;
            String previewPath = media.getPreviewPath();
            String previewName = media.getName();
            String backdropPath = media.getBackdropPath();
            String previewType = media.getTrailerUrl();
            // On mobile data with the wifi-only option enabled, warn instead of playing
            if (valleVoActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(valleVoActivity)) {
                AdUtils.showWifiWarning(valleVoActivity);
            } else {
                ApiClient.startTrailer(valleVoActivity, previewPath, previewName, backdropPath, valleVoActivity.settingsManager, previewType);
            }
            return;
        }
        ValleVoActivity valleVoActivity = this.activity;
        Media media = this.media;
        // When the online favorites setting equals 1 and a user is signed in, the server holds
        // the state and isFavorite mirrors it locally; otherwise the local favorite repository
        // decides.
        if (valleVoActivity.settingsManager.getSettings().getOnlineFavorites() == 1 && valleVoActivity.tokenManager.getToken().getAccessToken() != null) {
            if (valleVoActivity.isFavorite) {
                valleVoActivity.mediaRepository.removeFavoriteOnline(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new RemoveFavoriteObserver(valleVoActivity));
                // The flag and icon flip right away, without waiting for the request to finish.
                valleVoActivity.isFavorite = false;
                valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                return;
            }
            valleVoActivity.mediaRepository.requestApi.addFavoriteOnline(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new FavoriteObserver(valleVoActivity));
            valleVoActivity.isFavorite = true;
            valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        Series series = valleVoActivity.serie;
        // The series id is stored as a string; parseInt throws NumberFormatException if it is not
        // an integer.
        if (valleVoActivity.favoriteRepository.isSerieFavorite(Integer.parseInt(series.getId()))) {
            DebugLog.log("Removido dos Favoritos");
            valleVoActivity.serieDetailViewModel.removeFavorite(series);
            valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
            Toast.makeText(valleVoActivity, "Removido: " + series.getName(), 0).show();
            valleVoActivity.serieDetailViewModel.removeFavorite(series);
            return;
        }
        DebugLog.log("Adicionar aos Favoritos");
        SerieDetailViewModel serieDetailViewModel = valleVoActivity.serieDetailViewModel;
        DebugLog.log("Serie Adicionar aos Favoritos");
        // The insert runs on the io scheduler, and its subscription is kept in the view model's
        // disposables.
        serieDetailViewModel.disposables.add(Completable.fromAction(new CallbackDispatcher(serieDetailViewModel, series)).subscribeOn(Schedulers.io()).subscribe());
        valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(valleVoActivity, "Adicionado: " + series.getName(), 0).show();
    }
}
