package details;

import android.content.Context;
import android.content.DialogInterface;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import clicks.ResolvedLinksCallback;
import links.ResolvedLink;

/** The qualities of a title's host link (StreamClickListener kind 15). */
public class SourceResolverCallback extends ResolvedLinksCallback {
    public final MediaAdapter.ItemViewHolder holder;
    public final Media media;

    public SourceResolverCallback(MediaAdapter.ItemViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    protected Context context() {
        return holder.adapter.context;
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new StreamClickListener(this, media, links);
    }
}
