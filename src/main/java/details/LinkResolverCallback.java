/*
 * Holds a MediaAdapter row and its title while a host link resolves. The context comes from the
 * holder's adapter, and a tapped quality goes to a StreamClickListener built from this callback,
 * the title and the links.
 */
package details;

import android.content.DialogInterface;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import clicks.RowLinksCallback;
import links.ResolvedLink;

/** The qualities of a title's host link (StreamClickListener kind 13). */
public class LinkResolverCallback extends RowLinksCallback<MediaAdapter.ItemViewHolder, Media> {

    public LinkResolverCallback(MediaAdapter.ItemViewHolder holder, Media media) {
        super(holder.adapter.context, holder, media);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new StreamClickListener(this, item, links);
    }
}
