package com.welririo.flix.ui.moviedetails;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.callbacks2.RemoveHistoryClickListener;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The movie details screen opened from a notification (the movie as the "movie" extra): the same
 * screen as {@link MovieDetailsActivity}, with its own one-time "introducing Cast" overlay. It
 * plays its movie in the in-app player.
 */
public class MovieNotificationLaunchActivity extends MovieDetailsActivity {

    public static int REQUEST_CODE;

    /** Starts the in-app player on the movie. */
    public void playMedia(Media media) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** The same as {@link #playMedia}, under the name the rewarded-video path uses. */
    public void playMovie(Media media) {
        playMedia(media);
    }

    /** RemoveHistoryClickListener kind 7, this screen's overlay. */
    @Override
    protected void showCastIntro() {
        new Handler(Looper.getMainLooper()).post(new RemoveHistoryClickListener(this));
    }
}
