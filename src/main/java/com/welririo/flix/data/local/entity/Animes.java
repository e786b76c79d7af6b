package com.welririo.flix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An anime kept in the local favourites. Like Media it carries both a title and a name.
 */
@Entity(tableName = "animes")
public class Animes implements Serializable {

    @PrimaryKey
    @NonNull
    private String id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    private String title;
    private String name;
    @SerializedName("poster_path")
    private String posterPath;

    public Animes() {
    }

    /** A favourite row made from a featured title: its id, TMDB id, title and poster. */
    @Ignore
    public Animes(@NonNull String id, String tmdbId, String title, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
