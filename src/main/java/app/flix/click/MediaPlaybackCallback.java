package app.flix.click;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import streaming.MediaPlaybackAdapter;

/**
 * Plays the title a MediaPlaybackAdapter row fetched: opens the player with it.
 * A failed fetch shows the unavailable notice.
 */
public class MediaPlaybackCallback extends DetailsOpenObserver {

    public MediaPlaybackCallback(MediaPlaybackAdapter.MediaPlaybackHolder holder) {
        super(holder.outer.context, EasyPlexMainPlayer.class);
    }
}
