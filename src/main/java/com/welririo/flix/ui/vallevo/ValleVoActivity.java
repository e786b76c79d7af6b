package com.welririo.flix.ui.vallevo;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

/**
 * The series details screen, opened with the series as the "movie" extra. It shows the one-time
 * "introducing Cast" overlay on its Cast menu item (mediaRouteMenuItem) and keeps the overlay
 * while it is on screen.
 */
public class ValleVoActivity extends AppCompatActivity {

    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
}
