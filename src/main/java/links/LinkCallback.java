package links;

/**
 * Receives the link the user picked among the qualities a link resolver found.
 */
public interface LinkCallback {

    /** videoId and key identify the chosen quality on the converter service. */
    void onLinkChosen(String videoId, String key);
}
