package com.welririo.flix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;


/**
 * An anime kept in the local favourites. Like Media it carries both a title and a name.
 */
@Entity(tableName = "animes")
public class Animes extends StoredTitle {

    @SerializedName("tmdb_id")
    private String tmdbId;
    private String title;

    public Animes() {
    }

    /** A favourite row made from a featured title: its id, TMDB id, title (its name too) and poster. */
    @Ignore
    public Animes(@NonNull String id, String tmdbId, String title, String posterPath) {
        setId(id);
        this.tmdbId = tmdbId;
        this.title = title;
        setName(title);
        setPosterPath(posterPath);
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
