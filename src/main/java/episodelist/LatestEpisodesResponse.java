package episodelist;

import com.google.gson.annotations.SerializedName;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import java.util.List;

/**
 * One page of the latest episodes as the backend returns it.
 */
public class LatestEpisodesResponse {

    @SerializedName("data")
    private List<LatestEpisodes> items;

    public List<LatestEpisodes> getItems() {
        return items;
    }
}
