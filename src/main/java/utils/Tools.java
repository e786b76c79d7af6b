package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;

import app.callbacks.EpisodeTitleBuilder;
import app.flix.click.PlayerChooser;
import injection.ServiceLocator;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import models.PlaybackParams;

/**
 * Plays a chosen link: in the in-app player, in an external player app (VLC, MX Player, Web
 * Video Caster) or on the connected Cast device.
 */
public final class Tools {

    /** The external players by the chooser's button number: 0 VLC, 1 MX Player, 2 Web Video Caster. */
    private static final String[] PLAYERS = {PlayerChooser.VLC, PlayerChooser.MX_PLAYER, PlayerChooser.WEB_VIDEO_CASTER};

    private Tools() {
    }

    /** Opens the in-app player on a title's chosen link. */
    public static void playMedia(Context context, Media media, String url, int quality) {
        PlayerChooser.startPlayer(context, PlayerChooser.params(media, url, String.valueOf(quality), media.getType()));
    }

    /**
     * Opens the in-app player on an episode's chosen link, and keeps the episode in the watch
     * history under its series or anime ("1" or "anime", the episode's id as tmdb_id).
     */
    public static void playEpisode(Context context, LatestEpisodes episode, String url) {
        History history = new History();
        history.setId(episode.getSerieId());
        history.type = "anime".equals(episode.getType()) ? "anime" : "1";
        history.tmdbId = String.valueOf(episode.getEpisodeId());
        history.setTitle(EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"));
        history.setPosterPath(episode.getStillPath());
        Completable.fromAction(() -> ServiceLocator.provideHistoryRepository(context).historyDao.insert(history))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
        String id = String.valueOf(episode.getEpisodeId());
        String genre = episode.getGenres() == null || episode.getGenres().isEmpty() ? null
                : episode.getGenres().get(0).getName();
        PlayerChooser.startPlayer(context, PlaybackParams.create(episode.getSerieId(), null, null, "1",
                EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"), url, episode.getStillPath(), null, String.valueOf(episode.getEpisodeNumber()),
                String.valueOf(episode.getSeasonNumber()), id, null, episode.getName(),
                String.valueOf(episode.getSeasonNumber()), null, id, null, null, null, null, episode.getStillPath(), 0, 0,
                genre, episode.getSerieName(), 0f));
    }

    /** Loads an episode's chosen link on the Cast device. */
    public static void castEpisode(CastSession session, LatestEpisodes episode, String url) {
        cast(session, MediaMetadata.MEDIA_TYPE_TV_SHOW,
                EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"), episode.getSerieName(), url);
    }

    /** Loads a title's chosen link on the Cast device. */
    public static void castMedia(CastSession session, Media media, String url) {
        cast(session, MediaMetadata.MEDIA_TYPE_MOVIE, PlayerChooser.title(media),
                null, url);
    }

    private static void cast(CastSession session, int type, String title, String subtitle, String url) {
        session.getRemoteMediaClient().load(mediaInfo(type, title, subtitle, url));
    }

    /** The Cast media of a link, with its title and subtitle. */
    public static MediaInfo mediaInfo(int type, String title, String subtitle, String url) {
        MediaMetadata metadata = new MediaMetadata(type);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        return new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/*").setMetadata(metadata).build();
    }

    /** The Cast session in progress, connected, or null. */
    public static CastSession castSession(Context context) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session : null;
    }

    /** Offers the link for download in the add-download dialog, named after {@code title}. */
    public static void download(Context context, String url, String title) {
        AddDownloadDialog.show(context, url, title);
    }

    /**
     * Hands the link to external player {@code player} (0 VLC, 1 MX Player, 2 Web Video Caster)
     * with the title and user agent; its store page when it is not installed.
     */
    public static void openExternal(Context context, int player, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").setPackage(PLAYERS[player]);
        intent.putExtra("title", title);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", ApiConstants.userAgent);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PLAYERS[player])));
        }
    }
}
