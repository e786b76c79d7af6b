package media;

import com.welririo.flix.data.local.entity.Media;

import java.util.List;

import credits.CastMemberInfo;
import sources.CastItemHolder;

/**
 * A list the backend returns for a title or a screen: episodes (each with its video sources), the
 * cast of a title, or titles (search suggestions, the user's lists). Only the list asked for is
 * filled.
 */
public class CastMediaHolder {

    private List<CastItemHolder> items;
    private List<CastMemberInfo> cast;
    private List<Media> media;

    public CastMediaHolder() {
    }

    /** The episodes of a title, in order (or the one item a history entry hands the cast app). */
    public CastMediaHolder(List<CastItemHolder> items) {
        this.items = items;
    }

    public List<CastItemHolder> getItems() {
        return items;
    }

    public List<CastMemberInfo> getCast() {
        return cast;
    }

    public List<Media> getMediaList() {
        return media;
    }
}
