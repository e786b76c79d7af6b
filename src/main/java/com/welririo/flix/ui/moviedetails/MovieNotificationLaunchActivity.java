package com.welririo.flix.ui.moviedetails;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.OptionDialogClickListener;
import app.callbacks2.RemoveHistoryClickListener;
import app.flix.click.PlayerChooser;

import com.welririo.flix.data.local.entity.Media;

/**
 * The movie details screen opened from a notification (the movie as the "movie" extra): the same
 * screen as {@link MovieDetailsActivity}, with its own one-time "introducing Cast" overlay; its
 * server choice is OptionDialogClickListener type 2.
 */
public class MovieNotificationLaunchActivity extends MovieDetailsActivity {

    public static int REQUEST_CODE;

    /** Plays the movie through its server choice (the rewarded-video path's entry). */
    public void playMedia(Media media) {
        chooseServer(media);
    }

    /** The same as {@link #playMedia}, under the name the rewarded-video path uses. */
    public void playMovie(Media media) {
        playMedia(media);
    }

    @Override
    protected void chooseServer(Media media) {
        PlayerChooser.chooseServer(this, media, new OptionDialogClickListener(this, media));
    }

    /** Resolves the chosen supported host's link to its qualities. */
    public void loadFromHost(Media media, int position) {
        loadFromHost(media, position, media.getVideos().get(position));
    }

    /** RemoveHistoryClickListener kind 7, this screen's overlay. */
    @Override
    protected void showCastIntro() {
        new Handler(Looper.getMainLooper()).post(new RemoveHistoryClickListener(this));
    }
}
