package com.welririo.flix.data.remote;

import io.reactivex.Observable;

import results.FavoriteResult;

/**
 * The backend's watch-list of the signed-in user.
 */
public interface FavoritesApi {

    Observable<FavoriteResult> addToWatchlist(String id);

    Observable<FavoriteResult> removeWatchList(String id);
}
