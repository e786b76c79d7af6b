package app.clicks;

import sources.CastItemHolder;

/**
 * Whether a saved resume position belongs to an episode.
 */
public final class ResumeMatcher {

    private ResumeMatcher() {
    }

    /** Whether {@code mediaId} is the id of {@code item}. */
    public static boolean matches(CastItemHolder item, String mediaId) {
        return mediaId.equals(String.valueOf(item.getId()));
    }
}
