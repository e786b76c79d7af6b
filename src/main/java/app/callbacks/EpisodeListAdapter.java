package app.callbacks;

import com.google.android.gms.cast.framework.CastSession;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import app.vallevo.ads.EpisodeAdapter;
import utils.Tools;

/** An episode list whose quality dialog (StreamClickListener kind 5) also casts. */
public final class EpisodeListAdapter {

    private EpisodeListAdapter() {
    }

    /** The play actions of an episode of the list. */
    public static class ViewHolder extends SeriesEpisodesAdapter.EpisodeViewHolder {

        public ViewHolder(EpisodeAdapter adapter) {
            super(adapter);
        }

        public static void castEpisode(ViewHolder holder, LatestEpisodes episode, CastSession session, String url) {
            Tools.castEpisode(session, episode, url);
        }
    }
}
