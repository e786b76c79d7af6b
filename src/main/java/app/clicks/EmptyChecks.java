/*
 * Tells whether the holder's app has an empty item list.
 */
package app.clicks;

import app.data.AnimeHolder;

public final class EmptyChecks {
    public static boolean isItemListEmpty(AnimeHolder animeHolder) {
        return animeHolder.getApp().getItems().isEmpty();
    }
}
