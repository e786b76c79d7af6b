/*
 * Handles clicks on an anime details screen, with the behaviour picked by an action code fixed at
 * construction. Action 0 sends a text/plain SEND intent whose text joins the media title, the
 * configured app name, a portal link built from the media id and the configured download URL. Any
 * other action reads the media's preview path, name, backdrop and trailer URL and starts the
 * trailer through ApiClient. When the wifi_check preference is on and the device is on a mobile
 * network, a Wi-Fi warning is shown instead.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import util.AdUtils;
import app.util.ApiClient;
import util.NetworkUtils;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;

public final class DetailsActionListener implements View.OnClickListener {
    public final int action;
    public final AnimeDetailsActivity activity;
    public final Media media;

    public DetailsActionListener(AnimeDetailsActivity animeDetailsActivity, Media media, int action) {
        this.action = action;
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            Bundle bundle = new Bundle();
            // The text is built by plain string concatenation, and Uri.parse adds only each URI's
            // string form, so a null title shows up as the word null.
            bundle.putString("android.intent.extra.TEXT",
                    "Seen  '" + media.getTitle() + "' on " + activity.settings.getConfig().getAppName() + "  yet ?"
                    + Uri.parse("https://media-portal.example/animes/" + media.getId())
                    + " -  Instale o aplicativo via " + Uri.parse(activity.settings.getConfig().getAppDownloadUrl()));
            intent.putExtras(bundle);
            intent.setType("text/plain");
            activity.startActivity(intent);

        } else {
            String previewPath = media.getPreviewPath();
            String name = media.getName();
            String backdropPath = media.getBackdropPath();
            String trailerUrl = media.getTrailerUrl();
            // Honour the Wi-Fi only setting before starting playback.
            if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(activity)) {
                AdUtils.showWifiWarning(activity);
            } else {
                ApiClient.startTrailer(activity, previewPath, name, backdropPath, activity.settings, trailerUrl);
            }

        }
    }
    
}
