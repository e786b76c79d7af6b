package app.callbacks;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * The details screen of a title's type, for the home rows whose items mix kinds: anime, serie,
 * live channel ("stream"), else movie.
 */
public final class DetailsScreen {

    private DetailsScreen() {
    }

    public static Class<?> of(Media media) {
        String type = String.valueOf(media.getType());
        if (type.equals("anime")) {
            return AnimeDetailsActivity.class;
        } else if (type.equals("serie")) {
            return ValleVoActivity.class;
        } else if (type.startsWith("stream")) {
            return StreamingetailsActivity.class;
        }
        return MovieDetailsActivity.class;
    }
}
