package option;

/**
 * One way to play a stream as a choice dialog lists it: its label (server or quality) and url.
 */
public class MediaOption {
    public final String label;
    public final String url;

    public MediaOption(String label, String url) {
        this.label = label;
        this.url = url;
    }

    @Override
    public String toString() {
        return label;
    }
}
