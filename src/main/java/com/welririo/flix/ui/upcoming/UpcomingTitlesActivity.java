/*
 * Fills the details screen of the upcoming title passed as the "movie" extra through data binding.
 * It puts the title in the toolbar too, and the up arrow closes the screen. The extra is required,
 * because the first getTitle call would throw on a missing one.
 */
package com.welririo.flix.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.MovieHeaderBinding;

import com.welririo.flix.R;
import com.welririo.flix.data.model.upcoming.Upcoming;

import util.ApiClient;

/**
 * The details screen of an upcoming title, opened with the title as the "movie" extra: its title,
 * release date, overview, genre and backdrop.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {

    public MovieHeaderBinding binding;
    public Upcoming upcoming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound first, since setSupportActionBar reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming_title);
        upcoming = (Upcoming) getIntent().getSerializableExtra("movie");
        setSupportActionBar(binding.toolbar);
        // Comes after setSupportActionBar so that the bound toolbar is the action bar configured
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(upcoming.getTitle());
        binding.movietitle.setText(upcoming.getTitle());
        binding.mReleaseDate.setText(upcoming.getReleaseDate());
        binding.mplot.setText(upcoming.getOverview());
        binding.mtv.setText(upcoming.getGenre());
        // The backdrop is preferred; the poster is used only when the backdrop path is null.
        ApiClient.loadImage(this, binding.movieImage,
                upcoming.getBackdropPath() != null ? upcoming.getBackdropPath() : upcoming.getPosterPath());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen started this one, not to a fixed parent.
        finish();
        return true;
    }
}
