package com.welririo.flix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.welririo.flix.data.model.genres.Genre;

import java.io.Serializable;
import java.util.List;

/**
 * A live-streaming channel kept in the local favourites. Like Media it carries both a title and a
 * name.
 */
@Entity(tableName = "streams")
public class Stream implements Serializable {

    @PrimaryKey
    @NonNull
    private String id;
    private String title;
    private String name;
    @SerializedName("poster_path")
    private String posterPath;
    private List<Genre> genres;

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

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }
}
