package com.welririo.flix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A series kept in the local favourites.
 */
@Entity(tableName = "series")
public class Series implements Serializable {

    @PrimaryKey
    @NonNull
    private String id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    private String name;
    @SerializedName("poster_path")
    private String posterPath;

    public Series() {
    }

    /** A favourite row made from a featured title: its id, TMDB id, name and poster. */
    @Ignore
    public Series(@NonNull String id, String tmdbId, String name, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }
}
