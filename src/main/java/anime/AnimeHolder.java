package anime;

import com.welririo.flix.data.local.entity.Media;

/**
 * The anime a screen shows, as its title's Media; SelectionMatcher matches a received media against it.
 */
public class AnimeHolder {
    private final Media media;

    public AnimeHolder(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }
}
