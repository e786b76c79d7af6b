package streaming;

import android.content.Context;

import app.flix.click.PlayerChooser;
import models.PlaybackParams;
import streams.StreamSource;
import utils.Tools;

/** A list of live-channel sources whose quality dialogs (StreamClickListener kinds 6, 7) play or download. */
public final class StreamingAdapter {

    private StreamingAdapter() {
    }

    /** The play and download actions of a source of the list. */
    public static class ViewHolder {
        public final Context context;

        public ViewHolder(Context context) {
            this.context = context;
        }

        public static void playStream(ViewHolder holder, StreamSource stream, String url) {
            PlayerChooser.startPlayer(holder.context, PlaybackParams.create(null, null, stream.getServer(), "streaming",
                    stream.getServer(), url, null, null, null, null, null, null, null, null, null, null, null,
                    String.valueOf(stream.getQuality()), null, null, null, 0, 0, null, null, 0f));
        }

        public void download(StreamSource stream, String url) {
            Tools.download(context, url, stream.getServer());
        }
    }
}
