package com.welririo.flix.ui.vallevo;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import prefs.AnimeHolder;

/**
 * The episode details screen. Playing is gated on the user's premium status and the
 * watch-ads-to-unlock setting (see ClickHandler); once allowed, the episode plays in the in-app
 * player.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public AuthManager authManager;
    public TokenManager tokenManager;
    public AnimeHolder settingsManager;

    /** Starts the in-app player on the episode. */
    public void playEpisode(LatestEpisodes episode) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("movie", episode);
        startActivity(intent);
    }
}
