package com.welririo.flix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;


/**
 * A series kept in the local favourites.
 */
@Entity(tableName = "series")
public class Series extends StoredTitle {

    @SerializedName("tmdb_id")
    private String tmdbId;

    public Series() {
    }

    /** A favourite row made from a featured title: its id, TMDB id, name and poster. */
    @Ignore
    public Series(@NonNull String id, String tmdbId, String name, String posterPath) {
        setId(id);
        this.tmdbId = tmdbId;
        setName(name);
        setPosterPath(posterPath);
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

}
