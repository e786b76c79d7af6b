package com.welririo.flix.ui.animes;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

/**
 * The anime details screen. It shows the one-time "introducing Cast" overlay on its Cast menu
 * item (mediaRouteMenuItem) and keeps the overlay while it is on screen.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
}
