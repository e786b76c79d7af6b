package com.welririo.flix.data.model.featureds;

/**
 * An item of the home featured carousel.
 */
public class Featured {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
