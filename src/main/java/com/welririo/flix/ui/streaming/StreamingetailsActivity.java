package com.welririo.flix.ui.streaming;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The live-channel (streaming) details screen, opened with the channel as the "movie" extra. It
 * plays the channel in the in-app player and shows the one-time "introducing Cast" overlay on its
 * Cast menu item.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;

    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;

    /** Starts the in-app player on the channel. */
    public void playStream(Media media) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** The same as {@link #playStream}, under the name the rewarded-ad path uses. */
    public void startStreaming(Media media) {
        playStream(media);
    }
}
