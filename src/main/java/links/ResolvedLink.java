package links;

import app.models.MediaOption;

/**
 * One stream a link resolver found. Its callers read it as option.MediaOption under their own
 * names (streams., app.options., app.models.MediaOption), so it is each of them.
 */
public class ResolvedLink extends MediaOption {

    public ResolvedLink(String label, String url) {
        super(label, url);
    }
}
