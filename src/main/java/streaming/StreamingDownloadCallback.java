package streaming;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import clicks.RowLinksCallback;
import links.ResolvedLink;
import streams.StreamSource;

/** The qualities a source's host link resolved to; the chosen one is to download (StreamClickListener kind 7). */
public class StreamingDownloadCallback extends RowLinksCallback<StreamingAdapter.ViewHolder, StreamSource> {

    public StreamingDownloadCallback(StreamingAdapter.ViewHolder holder, StreamSource stream) {
        super(holder.context, holder, stream);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new StreamClickListener(this, item, links);
    }
}
