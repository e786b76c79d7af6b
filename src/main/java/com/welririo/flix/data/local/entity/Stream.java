package com.welririo.flix.data.local.entity;

import androidx.room.Entity;

import com.welririo.flix.data.model.genres.Genre;

import java.util.List;

/**
 * A live-streaming channel kept in the local favourites. Like Media it carries both a title and a
 * name.
 */
@Entity(tableName = "streams")
public class Stream extends StoredTitle {

    private String title;
    private List<Genre> genres;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }
}
