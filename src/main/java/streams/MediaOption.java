package streams;

/** option.MediaOption under the name this package's callers use. */
public class MediaOption extends option.MediaOption {

    public MediaOption(String label, String url) {
        super(label, url);
    }
}
