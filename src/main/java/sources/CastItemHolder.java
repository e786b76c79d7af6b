package sources;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import streams.StreamSource;

/**
 * One episode as the backend lists it: in a season (name, number, overview, still, premium flag and
 * the video sources it plays from) or in a screen's item list (title, poster and sources).
 */
public class CastItemHolder implements Serializable {
    private int id;
    private String title;
    private String poster;
    private List<CastSourceHolder> sources;
    private String name;
    @SerializedName("episode_number")
    private int episodeNumber;
    private String overview;
    @SerializedName("still_path")
    private String stillPath;
    private int premium;
    @SerializedName("vote_average")
    private float voteAverage;
    @SerializedName("air_date")
    private String airDate;
    private List<StreamSource> videos;
    /** The id of the title the episode belongs to. */
    @SerializedName("media_id")
    private String mediaId;
    @SerializedName("skip_start")
    private Integer startMarker;
    @SerializedName("skip_end")
    private Integer endMarker;

    /** An item playing from {@code url}. */
    public CastItemHolder(String title, String poster, String url) {
        this.title = title;
        this.poster = poster;
        this.sources = java.util.Collections.singletonList(new CastSourceHolder(url));
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public List<CastSourceHolder> getSources() {
        return sources;
    }

    public String getName() {
        return name;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public int getPremium() {
        return premium;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getAirDate() {
        return airDate;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    /** getStillPath(), getVideos() and the vote as text, under the names the carousel uses. */
    public String getUrl() {
        return stillPath;
    }

    public List<StreamSource> getStreams() {
        return videos;
    }

    public String getRating() {
        return String.valueOf(voteAverage);
    }

    /** Where the intro starts and ends (seconds), for the player's skip button; null = none. */
    public Integer getReleaseDate() {
        return startMarker;
    }

    public Integer getRuntime() {
        return endMarker;
    }

    public int getEpisodeId() {
        return id;
    }

    public Integer getStartMarker() {
        return startMarker;
    }

    public Integer getEndMarker() {
        return endMarker;
    }

    public String getMediaId() {
        return mediaId;
    }
}
