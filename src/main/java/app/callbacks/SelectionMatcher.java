package app.callbacks;

import anime.AnimeHolder;

public final class SelectionMatcher {
    /**
     * Compares against the media title. A null receivedMediaID throws, and a null title gives
     * false.
     */
    public static boolean matchesSelection(AnimeHolder animeHolder, String receivedMediaID) {
        String mediaID = animeHolder.getMedia().getTitle();
        if (receivedMediaID.equals(mediaID)) {
            return true;
        } else {
            return false;
        }
    }
}
