package com.welririo.flix.data.local.entity;

import java.io.Serializable;

/**
 * A series kept in the local favourites.
 */
public class Series implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
