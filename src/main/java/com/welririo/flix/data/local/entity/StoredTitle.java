package com.welririo.flix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What every title kept in the local database has: its id (the row's key), name and poster. Room
 * and Gson both take these inherited fields as the entity's own.
 */
public abstract class StoredTitle implements Serializable {

    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    @SerializedName("poster_path")
    private String posterPath;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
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
