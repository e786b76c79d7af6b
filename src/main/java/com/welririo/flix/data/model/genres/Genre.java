/*
 * Holds only a genre's name; being Serializable, it can be passed inside intent extras.
 */
package com.welririo.flix.data.model.genres;

import java.io.Serializable;

/**
 * A genre of a title.
 */
public class Genre implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
