package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welririo.flix.data.local.entity.Media;

import prefs.AnimeHolder;
import sources.CastItemHolder;
import streams.StreamSource;

/**
 * Shared helpers of the list screens.
 */
public final class ApiClient {

    private ApiClient() {
    }

    /** Loads the image at {@code url} into {@code view} (Glide). */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** Hands the stream link to VLC (the player chooser's VLC row). */
    public static void openStreamSource(Context context, String link, Media media, StreamSource stream) {
        utils.Tools.openExternal(context, 0, link, title(media));
    }

    /** Hands the stream link to MX Player. */
    public static void openExternalPlayer(Context context, String link, Media media, AnimeHolder settings) {
        utils.Tools.openExternal(context, 1, link, title(media));
    }

    /** Hands the stream link to Web Video Caster. */
    public static void openAlternativePlayer(Context context, String link, Media media, AnimeHolder settings) {
        utils.Tools.openExternal(context, 2, link, title(media));
    }

    /** An episode's link in VLC, MX Player or Web Video Caster (the search rows' chooser). */
    public static void streamInExternalPlayer(Context context, String link, CastItemHolder episode, AnimeHolder settings) {
        utils.Tools.openExternal(context, 0, link, episode.getName());
    }

    public static void streamInSecondaryPlayer(Context context, String link, CastItemHolder episode, AnimeHolder settings) {
        utils.Tools.openExternal(context, 1, link, episode.getName());
    }

    public static void streamInWebPlayer(Context context, String link, CastItemHolder episode, AnimeHolder settings) {
        utils.Tools.openExternal(context, 2, link, episode.getName());
    }

    private static String title(Media media) {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }
}
