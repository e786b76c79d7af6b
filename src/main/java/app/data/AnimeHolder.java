package app.data;

import medialist.MediaListResponse;

/**
 * A loaded page of titles ({@code getApp()}); EmptyChecks tells whether it holds none.
 */
public class AnimeHolder {
    private final MediaListResponse app;

    public AnimeHolder(MediaListResponse app) {
        this.app = app;
    }

    public MediaListResponse getApp() {
        return app;
    }
}
