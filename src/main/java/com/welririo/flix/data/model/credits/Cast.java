package com.welririo.flix.data.model.credits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cast member (actor) of the popular-casters row. {@code gender} 1 is an actress, any other
 * value an actor.
 */
public class Cast implements Serializable {

    private int id;
    private String name;
    private int gender;
    @SerializedName("profile_path")
    private String profilePath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
