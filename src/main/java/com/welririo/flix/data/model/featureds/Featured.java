package com.welririo.flix.data.model.featureds;

import com.google.gson.annotations.SerializedName;

/**
 * An item of the home featured carousel: the title it points at ({@code id}, {@code type}: movie,
 * serie, anime or stream) with its art, or an outside page ({@code link}).
 */
public class Featured {

    private int id;
    private String title;
    private String name;
    private String type;
    private String link;
    private int premium;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The title, or the name of a serie, anime or stream that has no title. */
    public String getTitle() {
        return title != null ? title : name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public int getPremium() {
        return premium;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }
}
