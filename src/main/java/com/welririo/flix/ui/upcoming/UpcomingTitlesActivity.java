package com.welririo.flix.ui.upcoming;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The details screen of an upcoming title, opened with the title as the "movie" extra.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {
}
