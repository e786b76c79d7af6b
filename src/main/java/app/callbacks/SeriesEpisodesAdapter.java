package app.callbacks;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import app.vallevo.ads.EpisodeAdapter;
import resolver.HostResolver;
import streams.StreamSource;
import utils.ApiConstants;
import utils.Tools;

/**
 * The series screen's episode list (app.vallevo.ads.EpisodeAdapter) as its server and quality
 * dialogs (StreamClickListener kinds 2-5) reach it.
 */
public final class SeriesEpisodesAdapter {

    private SeriesEpisodesAdapter() {
    }

    /** The play actions of an episode of the list. */
    public static class EpisodeViewHolder {
        public final EpisodeAdapter adapter;

        public EpisodeViewHolder(EpisodeAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Resolves the episode's (first) link on a supported host; its qualities are listed next,
         * the chosen one cast with a Cast session connected (EpisodeListResolveCallback,
         * StreamClickListener kind 5), else played: an anime's through EpisodeLinksCallback (kind
         * 4), a series' through SeriesEpisodeResolveCallback (kind 3).
         */
        public static void resolveEpisode(EpisodeViewHolder holder, LatestEpisodes episode) {
            for (StreamSource video : episode.getVideos()) {
                if (video.getSupportedHosts() == 1) {
                    HostResolver.baseUrl = ApiConstants.BASE_URL;
                    HostResolver resolver = new HostResolver(holder.adapter.context);
                    resolver.callback = Tools.castSession(holder.adapter.context) != null
                            ? new EpisodeListResolveCallback(new EpisodeListAdapter.ViewHolder(holder.adapter), episode)
                            : "anime".equals(episode.getType()) ? new EpisodeLinksCallback(holder, episode)
                            : new SeriesEpisodeResolveCallback(holder, episode);
                    resolver.resolve(video.getLink());
                    return;
                }
            }
        }

        /** Plays the chosen link; with the player chooser on, its row offers how (MediaOptionsViewHolder). */
        public static void playEpisode(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            if (holder.adapter.options != null && holder.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                holder.adapter.options.show(url);
            } else {
                Tools.playEpisode(holder.adapter.context, episode, url);
            }
        }

        public void startEpisode(LatestEpisodes episode, String url, int position) {
            Tools.playEpisode(adapter.context, episode, url);
        }
    }
}
