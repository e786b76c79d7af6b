package repository;

import api.FlixApi;

import io.reactivex.Single;

import results.FavoriteResult;

/**
 * The signed-in user's watch-list and online favourites on the backend.
 */
public class FavoritesRepository {

    public final FlixApi api;
    /** The same backend under the name the anime screen uses. */
    public final FlixApi apiService;

    public FavoritesRepository(FlixApi api) {
        this.api = api;
        this.apiService = api;
    }

    /** Removes the anime from the signed-in user's online favourites. */
    public Single<FavoriteResult> removeFavorite(String id) {
        return api.removeFavorite(id);
    }
}
