package com.welririo.flix.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays an embedded (web page) source, given as the "link" extra.
 */
public class EmbedActivity extends AppCompatActivity {
}
