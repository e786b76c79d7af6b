package com.welririo.flix.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

import controllers.PlayerController;
import models.PlaybackParams;

/**
 * The in-app player screen. Its controller holds the metadata of what is playing; switching to
 * another server plays a new PlaybackParams and marks the stream as switched.
 */
public class EasyPlexMainPlayer extends AppCompatActivity {

    public PlayerController playerController;
    /** What the player plays now. */
    public PlaybackParams mediaModel;
    /** True once the user has switched to another server or source. */
    public boolean streamSwitched;

    public PlayerController getPlayerController() {
        return playerController;
    }

    /** Takes the model as what is playing now. */
    public void playMediaModel(PlaybackParams model) {
        mediaModel = model;
    }

    public void setStreamSwitched(boolean switched) {
        streamSwitched = switched;
    }
}
