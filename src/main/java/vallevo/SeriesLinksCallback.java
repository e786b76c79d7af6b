/*
 * Keeps the episode screen and the episode alongside the base callback, so that the click listener
 * built for a resolved-link dialog can reach both. The superclass receives the activity too.
 */
package vallevo;

import android.content.DialogInterface;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import clicks.ResolvedLinksCallback;
import links.ResolvedLink;

/** The qualities an episode's host link resolved to on the episode screen (StreamClickListener kind 18). */
public class SeriesLinksCallback extends ResolvedLinksCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public SeriesLinksCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        super(activity);
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        // Every choice in the dialog over these links goes to a StreamClickListener that holds
        // this callback, the links and the episode.
        return new StreamClickListener(this, links, episode);
    }
}
