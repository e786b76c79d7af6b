package extractor;

import java.util.ArrayList;

import model.StreamQuality;

/**
 * Turns a video host's page or metadata into playable stream URLs, reported through a Callback.
 */
public final class LinkExtractor {

    private LinkExtractor() {
    }

    /** Receives the extracted streams, or the failure. */
    public interface Callback {

        void onResult(ArrayList<StreamQuality> qualities, boolean multipleQualities);

        void onError();
    }
}
