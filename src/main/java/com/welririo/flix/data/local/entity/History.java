package com.welririo.flix.data.local.entity;

import java.io.Serializable;

/**
 * One entry of the watch history. {@code type} tells what was watched: "0" a movie, "1" a series
 * and "anime" an anime.
 */
public class History implements Serializable {

    private String id;
    private String title;
    public String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
