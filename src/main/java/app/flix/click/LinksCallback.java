package app.flix.click;

import android.content.Context;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import clicks.ResolvedLinksCallback;
import media.CastMediaHolder;
import seasons.SeasonGroup;
import sources.CastItemHolder;
import util.AdUtils;

/**
 * A details screen's resolver callback for a stream on a supported host: the resolved links go to
 * its links dialog (DialogOptionClickListener); none says there is no stream. {@link #owner} is the
 * screen's StreamOwner; history, config and media are what its links dialog and player get.
 */
public abstract class LinksCallback<O> extends ResolvedLinksCallback {
    public final O owner;
    public final History history;
    public final CastMediaHolder config;
    public final Media media;

    protected LinksCallback(O owner, Context context, History history, CastMediaHolder config, Media media) {
        super(context);
        this.owner = owner;
        this.history = history;
        this.config = config;
        this.media = media;
    }

    /** The episode of the series or anime {@code media} whose id is {@code id}, else null. */
    public static CastItemHolder episode(Media media, String id) {
        for (SeasonGroup season : media.getSeasons()) {
            for (CastItemHolder episode : season.getEpisodes()) {
                if (String.valueOf(episode.getId()).equals(id)) {
                    return episode;
                }
            }
        }
        return null;
    }

    /** The screen the dialogs and players start from. */
    public Context context() {
        return context;
    }

    /** Plays the chosen link in the app (the player chooser's EasyPlex row). */
    public abstract void play(String url);

    @Override
    public void onError() {
        AdUtils.showNoStream(context);
    }
}
