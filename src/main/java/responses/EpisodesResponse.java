package responses;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welririo.flix.data.local.entity.Media;

import java.util.List;

import episodes.Episode;

/** The episodes a streams request answered, each with its servers. */
public class EpisodesResponse {

    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /** The answer of the episode details request (the episode as a Media with its videos). */
    public static EpisodesResponse of(Media episode) {
        Gson gson = new Gson();
        JsonArray list = new JsonArray();
        list.add(gson.toJsonTree(episode));
        JsonObject json = new JsonObject();
        json.add("episodes", list);
        return gson.fromJson(json, EpisodesResponse.class);
    }
}
