package clicks;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.flix.click.PlayerChooser;
import links.ResolvedLink;
import option.MediaOption;
import resolvers.LinkResolver;
import util.AdUtils;

/**
 * A host resolver's callback that lists the qualities the link resolved to (one, or a host's
 * answer that needs no choice, is taken at once); the chosen row goes to {@link #listener}, a StreamClickListener of the caller's kind.
 */
public abstract class ResolvedLinksCallback implements LinkResolver.Callback {

    /** The qualities last reported, in the order listed. */
    public ArrayList<ResolvedLink> links;
    /** The screen the quality dialog shows on. */
    protected final Context context;

    protected ResolvedLinksCallback(Context context) {
        this.context = context;
    }

    protected abstract DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links);

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        links = new ArrayList<>();
        for (MediaOption option : options) {
            links.add(option instanceof ResolvedLink ? (ResolvedLink) option : new ResolvedLink(option.label, option.url));
        }
        DialogInterface.OnClickListener listener = listener(links);
        if (!needQualitySelection) {
            listener.onClick(null, 0);
        } else {
            PlayerChooser.chooseQuality(context, links, listener);
        }
    }

    @Override
    public void onError() {
        AdUtils.showError(context);
    }
}
