package app.clicks;

import com.welririo.flix.ui.animes.AnimeDetailsActivity;

/**
 * Watches the request that removes the anime from the user's online favourites; a failure puts the
 * favourite state back.
 */
public class FavoriteRemoveCallback extends FavoriteAddCallback {

    public FavoriteRemoveCallback(AnimeDetailsActivity activity) {
        super(activity, false);
    }
}
