package sources;

/**
 * One video source of an episode: the address its stream plays from.
 */
public class CastSourceHolder {
    private String url;

    public String getUrl() {
        return url;
    }
}
