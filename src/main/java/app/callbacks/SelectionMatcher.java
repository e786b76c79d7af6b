package app.callbacks;

import anime.AnimeHolder;

public final class SelectionMatcher {
    /**
     * Compares against the media id. A null receivedMediaID throws, and a null id gives
     * false.
     */
    public static boolean matchesSelection(AnimeHolder animeHolder, String receivedMediaID) {
        String mediaID = animeHolder.getMedia().getId();
        if (receivedMediaID.equals(mediaID)) {
            return true;
        } else {
            return false;
        }
    }
}
