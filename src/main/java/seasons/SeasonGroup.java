package seasons;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sources.CastItemHolder;

/**
 * One season of a series or anime as the backend sends it, with its episodes. Its name is what the
 * season spinner shows.
 */
public class SeasonGroup implements Serializable {

    private int id;
    @SerializedName("season_number")
    private int seasonNumber;
    private String name;
    private List<CastItemHolder> episodes;

    public int getId() {
        return id;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public List<CastItemHolder> getEpisodes() {
        return episodes;
    }

    /** The episodes; the same list as getEpisodes(). */
    public List<CastItemHolder> getItems() {
        return episodes;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The season as the episode titles name it ("S0" + it): its number. */
    public String getSeasonId() {
        return String.valueOf(seasonNumber);
    }
}
