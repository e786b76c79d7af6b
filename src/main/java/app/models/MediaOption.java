package app.models;

/** option.MediaOption as the featured rows read it: its url as the link, its label as the server. */
public class MediaOption extends app.options.MediaOption {
    public final String link;
    public final String server;

    public MediaOption(String label, String url) {
        super(label, url);
        this.link = url;
        this.server = label;
    }
}
