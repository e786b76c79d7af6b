/*
 * Finds the server name of the movie's video whose link matches, then starts the in-app player
 * with it.
 */
package app.util;

import android.content.Context;

import com.welririo.flix.data.local.entity.Media;

import app.flix.click.PlayerChooser;
import streams.StreamSource;

/** Starts the in-app player on a movie's chosen link (the featured carousel). */
public final class MediaTools {

    private MediaTools() {
    }

    public static void startPlayer(Context context, Media media, String link) {
        String server = null;
        // When several videos match, the last one wins; with no match the server stays null and
        // the player still starts.
        for (StreamSource video : media.getVideos()) {
            if (link.equals(video.getLink())) {
                server = video.getServer();
            }
        }
        PlayerChooser.startPlayer(context, PlayerChooser.params(media, link, server, "0"));
    }
}
