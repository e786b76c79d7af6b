package extractor;

import java.util.ArrayList;

import app.settings.ActionRunner;
import model.StreamQuality;

/**
 * Turns a video host's metadata into playable stream URLs, reported through a Callback.
 */
public final class LinkExtractor {

    private LinkExtractor() {
    }

    /** Receives the extracted streams, or the failure. */
    public interface Callback {

        void onResult(ArrayList<StreamQuality> qualities, boolean multipleQualities);

        void onError();
    }

    /** Reads a host's JSON answer listing its streams under qualities.auto (ActionRunner kind 14). */
    public static void extract(String answer, Callback callback) {
        new ActionRunner(new ArrayList<>(), callback).onResponse(answer);
    }
}
