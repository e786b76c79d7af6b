package option;

/**
 * One way to play a stream as a choice dialog lists it: its label (server or quality) and url
 * ({@code value} to some callers). The other MediaOption classes and links.ResolvedLink, which a
 * resolver makes, are this one under their callers' names.
 */
public class MediaOption {
    public final String label;
    public final String url;
    public final String value;

    public MediaOption(String label, String url) {
        this.label = label;
        this.url = url;
        this.value = url;
    }

    @Override
    public String toString() {
        return label;
    }
}
