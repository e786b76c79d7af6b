/*
 * Holds an episode's id, name and server list, with getters only; being Serializable, it can be
 * passed whole between components.
 */
package episodes;

import java.io.Serializable;
import java.util.List;

/** An episode with the servers it plays from. */
public class Episode implements Serializable {

    private String id;
    private String name;
    private List<EpisodeStream> videos;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<EpisodeStream> getVideos() {
        return videos;
    }
}
