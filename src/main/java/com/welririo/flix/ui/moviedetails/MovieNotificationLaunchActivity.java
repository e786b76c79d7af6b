package com.welririo.flix.ui.moviedetails;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The movie details screen opened from a notification. It plays its movie in the in-app player
 * and shows the one-time "introducing Cast" overlay on its Cast menu item.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {

    public static int REQUEST_CODE;

    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;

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
}
