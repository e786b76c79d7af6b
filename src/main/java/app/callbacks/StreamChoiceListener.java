/*
 * Dialog click handler that plays the stream the user picked. The click index i selects an entry
 * in the media's video list for variant 0, or in the stream list of the first episode of the first
 * season for any other variant. Before playing, it copies the chosen entry's non-empty header and
 * user agent into the static ApiConstants fields; a later choice that lacks them leaves the
 * earlier values in place. Playback then branches on the embed flag, the loader flag (non-zero
 * variants only), an active cast session and the player-mode setting. It ends in an embed page, a
 * ContentLoader run, casting or a player activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import app.loader.ContentLoader;
import app.model.PlaybackParams;
import app.util.ApiConstants;
import app.util.MediaTools;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.genres.Genre;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.Objects;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MediaListFragment.MediaListAdapter holder;
    public final Media media;
    public final CastSession castSession;

    public StreamChoiceListener(MediaListFragment.MediaListAdapter listAdapter, Media media, CastSession session, int variant) {
        this.variant = variant;
        this.holder = listAdapter;
        this.media = media;
        this.castSession = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                final MediaListFragment.MediaListAdapter listAdapter = this.holder;
                final Media selectedVOD = this.media;
                Session session = this.castSession;
                // A null adapter throws NullPointerException here, before any ApiConstants field
                // is changed.
                Objects.requireNonNull(listAdapter);
                // The dialog index is used directly on getVideos(), so the dialog's items must be
                // in the same order as that list; an index past its end throws
                // IndexOutOfBoundsException.
                if (selectedVOD.getVideos().get(i).getHeader() != null && !selectedVOD.getVideos().get(i).getHeader().isEmpty()) {
                    ApiConstants.header = selectedVOD.getVideos().get(i).getHeader();
                }
                if (selectedVOD.getVideos().get(i).getUserAgent() != null && !selectedVOD.getVideos().get(i).getUserAgent().isEmpty()) {
                    ApiConstants.userAgent = selectedVOD.getVideos().get(i).getUserAgent();
                }
                // Embed links (embed == 1) go to openEmbedLink even while casting. Otherwise, a
                // missing or disconnected cast session means local play, and a connected one means
                // casting.
                if (selectedVOD.getVideos().get(i).getEmbed() == 1) {
                    listAdapter.openEmbedLink(selectedVOD.getVideos().get(i).getLink());
                } else if (session == null || !session.isConnected()) {
                    // Player mode 1 goes through playWithSettings with the chosen video's server
                    // and the entry itself; any other mode starts the player directly with just
                    // the link.
                    if (listAdapter.fragment.settingsManager.getSettings().getPlayerMode() == 1) {
                        listAdapter.playWithSettings(selectedVOD, selectedVOD.getVideos().get(i).getLink(), selectedVOD.getVideos().get(i).getServer(), selectedVOD.getVideos().get(i));
                    } else {
                        MediaTools.startPlayer(listAdapter.fragment.context, selectedVOD, selectedVOD.getVideos().get(i).getLink());
                    }
                } else {
                    listAdapter.startCasting(selectedVOD, selectedVOD.getVideos().get(i).getLink());
                }
                return;
            default:
                final MediaListFragment.MediaListAdapter listAdapter2 = this.holder;
                final Media selectedVOD2 = this.media;
                CastSession castSession2 = this.castSession;
                Objects.requireNonNull(listAdapter2);

                // Only season index 0 and episode index 0 are read; the dialog index picks the
                // stream within that episode.
                if (selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getHeader() != null && !selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getHeader().isEmpty()) {
                    ApiConstants.header = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getHeader();
                }
                if (selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getUserAgent() != null && !selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getUserAgent().isEmpty()) {
                    ApiConstants.userAgent = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getUserAgent();
                }


                String seasonNumber = String.valueOf(selectedVOD2.getSeasons().get(0).getSeasonNumber());

                // The episode number is turned into text and parsed back, so its printed form must
                // be a plain integer or parseInt throws NumberFormatException.
                Integer episodeNumber = Integer.parseInt(String.valueOf(selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()));

                String episodeTitle = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getName();

                String episodeId = String.valueOf(selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getId());

                // seasonId and parentId below both come from getSeasonId, just as tmdbId and
                // episodeId both come from the episode's getId.
                String seasonId = selectedVOD2.getSeasons().get(0).getSeasonId();

                String parentId = selectedVOD2.getSeasons().get(0).getSeasonId();

                String tmdbId = String.valueOf(selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getId());

                String url = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getUrl();

                // The rating string must be numeric, for example "7.5" gives 7.5f; null throws
                // NullPointerException and non-numeric text throws NumberFormatException.
                float rate = Float.parseFloat(selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getRating());
                String purchase_id = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getPurchaseId();
                // The prefix uses the season number and a fixed "S0". For example, season 2, episode
                // "5" and name "Pilot" give "S02E5 : Pilot", while season 12 gives "S012E5 :
                // Pilot".
                String title = "S0" + seasonNumber + "E" + selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getName();
                String posterPath = selectedVOD2.getPosterPath();
                Integer releaseDate = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getReleaseDate();
                Integer runtime = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getRuntime();
                int quality = selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getQuality();

                // Each pass overwrites fragment.genre, so it ends up holding the last genre's
                // name, which later goes into PlaybackParams. With an empty genre list, it keeps
                // whatever value it had before.
                for (Genre genre : selectedVOD2.getGenres()) {
                    listAdapter2.fragment.genre = genre.getName();
                }
                // The checks run in a fixed order: embed wins over loader, loader over casting,
                // and casting over the local player. For example, a stream with embed 1 and
                // useLoader 1 opens EmbedActivity.
                if (selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(
                            listAdapter2.fragment.context,
                            EmbedActivity.class
                    );
                    intent.putExtra("link", selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink());
                    listAdapter2.fragment.context.startActivity(intent);
                } else if (selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getUseLoader() == 1) {

                    // Each click that reaches this branch replaces the fragment's ContentLoader
                    // with a new one.
                    listAdapter2.fragment.contentLoader = new ContentLoader(listAdapter2.fragment.context);

                    // Server links from settings are copied to the static field only when
                    // non-empty; otherwise it keeps whatever value it had before.
                    if (listAdapter2.fragment.settingsManager.getSettings().getServerLinks() != null && !listAdapter2.fragment.settingsManager.getSettings().getServerLinks().isEmpty()) {
                        ContentLoader.serverLinks = listAdapter2.fragment.settingsManager.getSettings().getServerLinks();
                    }

                    ContentLoader.baseUrl = ApiConstants.baseUrl;


                    // The callback is assigned before load is called. It carries the same episode
                    // details gathered above, with "1" in the same argument slot as in the
                    // PlaybackParams call below.
                    listAdapter2.fragment.contentLoader.callback = new EpisodeLoaderListener(listAdapter2, castSession2, selectedVOD2, purchase_id, "1", title, i,
                            url, episodeNumber, seasonId, tmdbId, seasonNumber, episodeTitle, parentId, episodeId, quality, posterPath, releaseDate, runtime, rate);
                    listAdapter2.fragment.contentLoader.load(selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink());

                } else if (castSession2 != null && castSession2.isConnected()) {
                    listAdapter2.castEpisode(selectedVOD2.getSeasons().get(0).getEpisodes().get(0), castSession2, selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink(), selectedVOD2);
                } else {
                    // The PlaybackParams object is kept on the fragment and also sent as the
                    // "easyplex_media_key" extra, next to the whole media as "movie".
                    listAdapter2.fragment.playbackParams = PlaybackParams.create(selectedVOD2.getId(), null, purchase_id, "1", title, selectedVOD2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink(), url, null, episodeNumber, seasonId, tmdbId, seasonNumber, episodeTitle, parentId, null, episodeId, selectedVOD2.getBadgeFlag(), quality, null, selectedVOD2.getTmdbId(), posterPath, releaseDate, runtime, listAdapter2.fragment.genre,selectedVOD2.getTitle(),rate);
                    Intent intent2 = new Intent(listAdapter2.fragment.context, EasyPlexMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", listAdapter2.fragment.playbackParams);
                    intent2.putExtra("movie", selectedVOD2);
                    listAdapter2.fragment.context.startActivity(intent2);
                }
                return;
        }
    }
}
