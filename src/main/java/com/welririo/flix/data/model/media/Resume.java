package com.welririo.flix.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * Where the signed-in user stopped watching a title (in seconds), and on which device. Every field
 * is null when there is nothing to resume.
 */
public class Resume {

    private String tmdb;
    @SerializedName("resume_position")
    private Integer resumePosition;
    @SerializedName("movie_duration")
    private Integer movieDuration;
    @SerializedName("device_id")
    private String deviceId;

    public String getTmdb() {
        return tmdb;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The title's id (tmdb), under the name the resume observers use. */
    public String getMediaId() {
        return tmdb;
    }

    /** The same as getResumePosition(). */
    public Integer getPosition() {
        return resumePosition;
    }

    /** The same as getMovieDuration(). */
    public Integer getDuration() {
        return movieDuration;
    }

    /** The device the position was saved from (the app's user id on that device). */
    public String getUserId() {
        return deviceId;
    }
}
