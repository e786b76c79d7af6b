package repository;

import api.FlixApi;

/**
 * The signed-in user's watch-list on the backend.
 */
public class FavoritesRepository {

    public final FlixApi api;

    public FavoritesRepository(FlixApi api) {
        this.api = api;
    }
}
