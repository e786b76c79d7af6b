package com.welririo.flix.data.model.upcoming;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A title announced as coming soon; it is handed to the upcoming-titles screen under the "movie"
 * extra, which shows its title, release date, overview, genre and backdrop.
 */
public class Upcoming implements Serializable {

    private int id;
    private String title;
    private String overview;
    private String genre;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }
}
