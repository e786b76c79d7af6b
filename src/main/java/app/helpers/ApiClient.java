package app.helpers;

import android.content.Context;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import prefs.AnimeHolder;
import utils.Tools;

/**
 * The featured player chooser's external players, under the names its listeners use; an
 * episode dialog's play, external player and download actions.
 */
public final class ApiClient {
    public static int classInit;

    private ApiClient() {
    }

    /** Hands the link to MX Player. */
    public static void playMedia(Context context, String link, Media media, AnimeHolder settings) {
        util.ApiClient.openExternalPlayer(context, link, media, settings);
    }

    /** Hands the link to Web Video Caster. */
    public static void openMediaExternally(Context context, String link, Media media, AnimeHolder settings) {
        util.ApiClient.openAlternativePlayer(context, link, media, settings);
    }

    /** Plays the episode's link in the in-app player. */
    public static void playEpisode(Context context, String link, LatestEpisodes episode, AnimeHolder settings) {
        Tools.playEpisode(context, episode, link);
    }

    /** Hands the episode's link to VLC. */
    public static void openEpisodeExternally(Context context, String link, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 0, link, Tools.title(episode));
    }

    /** Downloads the episode's link. */
    public static void downloadEpisode(Context context, String link, LatestEpisodes episode, AnimeHolder settings) {
        Tools.download(context, link, Tools.title(episode));
    }

    /** An episode dialog's external players under {@code title}: VLC, MX Player, Web Video Caster. */
    public static void openEpisodeFirstOption(Context context, String title, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 0, episode.getLink(), title);
    }

    public static void openEpisodeSecondOption(Context context, String title, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 1, episode.getLink(), title);
    }

    public static void openEpisodeThirdOption(Context context, String title, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 2, episode.getLink(), title);
    }
}
