package streaming;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import clicks.ResolvedLinksCallback;
import links.ResolvedLink;
import streams.StreamSource;

/** The qualities a source's host link resolved to; the chosen one is to download (StreamClickListener kind 7). */
public class StreamingDownloadCallback extends ResolvedLinksCallback {
    public final StreamingAdapter.ViewHolder holder;
    public final StreamSource stream;

    public StreamingDownloadCallback(StreamingAdapter.ViewHolder holder, StreamSource stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    protected Context context() {
        return holder.context;
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new StreamClickListener(this, stream, links);
    }
}
