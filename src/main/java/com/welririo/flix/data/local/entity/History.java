package com.welririo.flix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the watch history. {@code type} tells what was watched: "0" a movie, "1" a series
 * and "anime" an anime; with the id it keys the entry, so a movie and a series may share an id.
 */
@Entity(tableName = "history", primaryKeys = {"id", "type"})
public class History implements Serializable {

    @NonNull
    private String id;
    private String title;
    @NonNull
    public String type;
    @SerializedName("tmdb_id")
    public String tmdbId;
    @SerializedName("poster_path")
    private String posterPath;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }
}
