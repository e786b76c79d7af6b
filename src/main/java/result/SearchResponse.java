package result;

import com.welririo.flix.data.local.entity.Media;

import java.util.List;

/**
 * The titles the backend found for a search query.
 */
public class SearchResponse {

    private List<Media> media;

    public List<Media> getMedia() {
        return media;
    }
}
