package media;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks2.CallbackDispatcher;
import picker.LinkDialogCallback;
import resolvers.LinkResolver;

/**
 * Loads the playable links of a title from a link converter's answer: its qualities are offered
 * in a dialog (CallbackDispatcher kind 16), and the chosen one is fetched from the converter.
 */
public final class ContentLoader {

    private ContentLoader() {
    }

    /**
     * Offers the qualities of {@code answer}, the converter's JSON for {@code link}; the chosen
     * one's stream is resolved by {@code resolver}.
     */
    public static void offer(LinkResolver resolver, Context context, String link, String answer) {
        new CallbackDispatcher(new ArrayList<>(), new LinkDialogCallback(context, new ArrayList<>(), null,
                (videoId, key) -> resolver.resolve(link + "?vid=" + videoId + "&k=" + key))).onResponse(answer);
    }

    /** A row of the media-options list, the one whose links are being picked. */
    public static class MediaOptionsViewHolder extends RecyclerView.ViewHolder {

        public MediaOptionsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
