package repository;

import com.welririo.flix.data.remote.FavoritesApi;

/**
 * The signed-in user's watch-list on the backend.
 */
public class FavoritesRepository {

    public final FavoritesApi api;

    public FavoritesRepository(FavoritesApi api) {
        this.api = api;
    }
}
