/*
 * Opens one chosen stream link in an external video app whose package is fixed on the intent,
 * after a link was picked in the stream list. The constructor captures the link list, the tapped
 * position, the history entry and the chooser sheet; onClick builds a VIEW intent with the title,
 * poster and a User-Agent header read from settings. On success the sheet is hidden. When no app
 * with that package is installed, a market details page for that package is opened instead.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.animes.AnimeStreamCallback;

import streams.MediaOption;

import java.util.ArrayList;
import java.util.Objects;

// Click handler that opens the chosen link in an external player (VLC or MX Player) with the
// title, poster and User-Agent header, or opens the player's Play Store page if it isn't installed.
public final class ExternalPlayerClickListener implements View.OnClickListener {

    /**
     * Supplies the activity used to start intents and the settings manager from which the
     * User-Agent is read.
     */
    public final AnimeStreamCallback callback;
    public final int variant; // 0 = VLC, otherwise MX Player
    public final ArrayList items;
    /**
     * Index into items that picks the MediaOption whose url is opened.
     */
    public final int position;
    public final History history;
    /**
     * Bottom sheet hidden once the player launches; it is left showing when the market fallback
     * runs.
     */
    public final Dialog dialog;

    public ExternalPlayerClickListener(AnimeStreamCallback callback, ArrayList items,
                                       int position, History history, Dialog dialog, int variant) {
        this.callback = callback;
        this.variant = variant;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (variant == 0) {
            // Fails fast with a NullPointerException if no callback was given, before any intent
            // is built.
            Objects.requireNonNull(callback);
            Intent vlcIntent = new Intent("android.intent.action.VIEW");
            vlcIntent.setDataAndType(Uri.parse(((MediaOption) items.get(position)).url), "video/*");
            // Restricting the intent to one package means startActivity throws
            // ActivityNotFoundException when that app is absent, which leads to the catch below.
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.putExtra("title", history.getTitle());
            vlcIntent.putExtra("poster", history.getPosterPath());
            // The User-Agent bundle is attached under two extra keys, one standard Android media
            // key and one plain "headers" key.
            Bundle headers = new Bundle();
            headers.putString("User-Agent", callback.owner.activity.settingsManager.getSettings().getUserAgent());
            vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            vlcIntent.putExtra("headers", headers);
            vlcIntent.putExtra("secure_uri", true);

            try {
                callback.owner.activity.startActivity(vlcIntent);
                // hide keeps the Dialog object attached to the activity instead of dismissing it.
                dialog.hide();
            } catch (ActivityNotFoundException e) {
                // Fallback: opens the market details page for the same package id that was set on
                // the player intent.
                Intent market = new Intent("android.intent.action.VIEW");
                market.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                callback.owner.activity.startActivity(market);
            }
        } else {
            // Same steps as the branch above, for the second package and its market page.
            Objects.requireNonNull(callback);
            Intent mxIntent = new Intent("android.intent.action.VIEW");
            mxIntent.setDataAndType(Uri.parse(((MediaOption) items.get(position)).url), "video/*");
            mxIntent.setPackage("com.mxtech.videoplayer.ad");
            mxIntent.putExtra("title", history.getTitle());
            mxIntent.putExtra("poster", history.getPosterPath());
            Bundle headers = new Bundle();
            headers.putString("User-Agent", callback.owner.activity.settingsManager.getSettings().getUserAgent());
            mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            mxIntent.putExtra("headers", headers);
            mxIntent.putExtra("secure_uri", true);

            try {
                callback.owner.activity.startActivity(mxIntent);
                dialog.hide();
            } catch (ActivityNotFoundException e) {
                Intent market = new Intent("android.intent.action.VIEW");
                market.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                callback.owner.activity.startActivity(market);
            }
        }
    }
}
