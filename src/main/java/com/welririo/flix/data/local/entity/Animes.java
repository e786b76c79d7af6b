package com.welririo.flix.data.local.entity;

import java.io.Serializable;

/**
 * An anime kept in the local favourites. Like Media it carries both a title and a name.
 */
public class Animes implements Serializable {

    private String id;
    private String title;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
