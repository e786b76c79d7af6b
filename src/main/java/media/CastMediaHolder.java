package media;

import java.util.List;

import sources.CastItemHolder;

/**
 * A list of episodes (each with its video sources) as the backend returns it for a title.
 */
public class CastMediaHolder {

    private List<CastItemHolder> items;

    public List<CastItemHolder> getItems() {
        return items;
    }
}
