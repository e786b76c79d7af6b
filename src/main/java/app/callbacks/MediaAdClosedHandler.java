/*
 * Opens the item the user picked once an Appnext ad closes. Kinds 0 and 1 route a category string
 * to an adapter's open method. Kind 2 replays a history entry in ValleVoActivity. category
 * therefore holds a String for kinds 0 and 1 and a History for kind 2, and onAdClosed casts it by
 * kind.
 */
package app.callbacks;

import app.ui.search.StreamingListFragment;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.appnext.core.callbacks.OnAdClosed;

import java.util.Objects;

public final class MediaAdClosedHandler implements OnAdClosed {
    public final int kind;
    public final Object target;

    public final Object category;
    public final Media media;

    public MediaAdClosedHandler(MediaListFragment.MediaListAdapter target, String category, Media media) {
        this.kind = 0;
        this.target = target;
        this.category = category;
        this.media = media;
    }

    public MediaAdClosedHandler(StreamingListFragment.StreamingListAdapter target, String category, Media media) {
        this.kind = 1;
        this.target = target;
        this.category = category;
        this.media = media;
    }

    public MediaAdClosedHandler(ValleVoActivity target, History history, Media media) {
        this.kind = 2;
        this.target = target;
        this.category = history;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0: {
                MediaListFragment.MediaListAdapter adapter = (MediaListFragment.MediaListAdapter) this.target;
                String category = (String) this.category;
                Media media = this.media;
                Objects.requireNonNull(adapter);
                Objects.requireNonNull(category);
                // For example, "serie" calls openSerie. Any value other than the four listed
                // throws IllegalStateException carrying that value.
                switch (category) {
                    case "streaming":
                        adapter.openStreaming(media);
                        break;
                    case "anime":
                        adapter.openAnime(media);
                        break;
                    case "movie":
                        adapter.openMovie(media);
                        break;
                    case "serie":
                        adapter.openSerie(media);
                        break;
                    default:
                        throw new IllegalStateException("Valor inesperado: " + category);
                }
                return;
            }
            case 1: {
                StreamingListFragment.StreamingListAdapter adapter = (StreamingListFragment.StreamingListAdapter) this.target;
                String category = (String) this.category;
                Media media = this.media;
                Objects.requireNonNull(adapter);
                // This adapter uses codes: "0" is movie, "1" is serie and "2" is anime, plus the
                // word "streaming". Any other value, including null, opens nothing and returns
                // quietly.
                if ("0".equals(category)) {
                    adapter.openMovie(media);
                } else if ("1".equals(category)) {
                    adapter.openSerie(media);
                } else if ("2".equals(category)) {
                    adapter.openAnime(media);
                } else if ("streaming".equals(category)) {
                    adapter.openStreaming(media);
                }
                return;
            }
            // Only kind 2 reaches here; it expects a ValleVoActivity target and a History in
            // category.
            default: {
                ValleVoActivity activity = (ValleVoActivity) this.target;
                History history = (History) this.category;
                Media media = this.media;
                activity.playFromHistory(history, media);
                return;
            }
        }
    }
}
