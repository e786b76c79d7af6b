package app.options;

/** option.MediaOption under the name this package's callers use. */
public class MediaOption extends streams.MediaOption {

    public MediaOption(String label, String url) {
        super(label, url);
    }
}
