package com.welririo.flix.data.local.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import streams.StreamSource;

/**
 * A title of the catalogue (movie, series, anime or live stream) as the backend sends it. It is
 * also the favourite-movie row of the local database and travels between screens under the
 * "movie" intent extra.
 */
public class Media implements Serializable {

    private String id;
    private String title;
    private String name;
    private String type;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("is_anime")
    private int isAnime;
    private int premium;
    private List<StreamSource> videos;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public int getIsAnime() {
        return isAnime;
    }

    public void setIsAnime(int isAnime) {
        this.isAnime = isAnime;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public void setVideos(List<StreamSource> videos) {
        this.videos = videos;
    }
}
