/*
 * Turns the choice a user makes in a list dialog into an action: starting playback of the chosen
 * stream of a movie or episode, loading a chosen subtitle into the player, or applying a track
 * choice. Each constructor stores an owner object, a payload and a numeric type, and onClick
 * switches on that type to cast both back and run that owner's branch. Stream branches first copy
 * the chosen stream's header and user agent into static ApiConstants fields, then pick one of four
 * routes in a fixed order: embedded page, host loader, active Cast session, or player chooser
 * versus direct play.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.genres.Genre;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.player.activities.EmbedActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.util.SubtitleDownloadTask;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;

import api.ApiClient;
import api.ApiConstants;
import app.flix.click.EpisodeStreamCallback;
import app.flix.click.MovieStreamCallback;
import app.flix.click.MovieStreamHandler;
import app.flix.click.TvStreamHandler;
import app.home.DialogCloseListener;
import loader.ContentLoader;
import playback.PlaybackParams;
import app.ui.search.CastLauncher;
import app.ui.search.CloseDialogListener;
import app.ui.search.QualitySelectionCallback;
import app.ui.search.StreamOptionClickListener;
import subtitle.SubtitleTrack;
import subtitleloader.SubtitleDownloadListener;
import subtitleloader.SubtitleLoadTask;

import java.util.Iterator;
import java.util.List;

/**
 * Handles a choice made in a stream, subtitle or track dialog; {@code type} selects which owner handles it.
 */
public final class OptionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The object that handles the click. Its class depends on type, and onClick casts it back to
     * that class, so a host of the wrong class for its type throws ClassCastException.
     */
    public final Object host;
    /**
     * The payload for the click. It is a Media for types 0, 1, 2, 4, 5, 6 and 7, the subtitle list
     * for type 3, and a TrackSelectionView for type 8.
     */
    public final Object data;
    /**
     * Set only by the constructors to one of 0 through 8. The numbers do not follow constructor
     * order, and 8 has no case label of its own because the switch's default branch handles it.
     */
    public final int type;

    /**
     * Type 0: a movie's videos listed in a media list, handled through the adapter and its
     * fragment's context and settings.
     */
    public OptionDialogClickListener(MediaListFragment.MediaListAdapter mediaListAdapter, Media model) {
        this.type = 0;
        this.host = mediaListAdapter;
        this.data = model;
    }

    /**
     * Type 5: a TV show whose chosen stream is always read from the first episode of the first
     * season.
     */
    public OptionDialogClickListener(TvStreamHandler tvStreamHandler, Media media) {
        this.type = 5;
        this.host = tvStreamHandler;
        this.data = media;
    }

    /**
     * Type 1: the movie details screen, which holds its own Cast session field and the
     * player-chooser helpers.
     */
    public OptionDialogClickListener(MovieDetailsActivity movieDetailsActivity, Media media) {
        this.type = 1;
        this.host = movieDetailsActivity;
        this.data = media;
    }

    /**
     * Type 2: the notification launch screen. After the embed route it finishes itself.
     */
    public OptionDialogClickListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media media) {
        this.type = 2;
        this.host = movieNotificationLaunchActivity;
        this.data = media;
    }

    /**
     * Type 3: the subtitle list shown inside the player. The clicked index picks the subtitle
     * track to download.
     */
    public OptionDialogClickListener(EasyPlexMainPlayer easyPlexMainPlayer, List subtitles) {
        this.type = 3;
        this.host = easyPlexMainPlayer;
        this.data = subtitles;
    }

    /**
     * Type 7: the streaming details screen. Its branch has no host-loader route.
     */
    public OptionDialogClickListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.type = 7;
        this.host = streamingetailsActivity;
        this.data = media;
    }

    /**
     * Type 8: a track selection dialog. The builder and its view are passed back to the builder's
     * static handler.
     */
    public OptionDialogClickListener(TrackSelectionDialogBuilder builder, TrackSelectionView trackSelectionView) {
        this.type = 8;
        this.host = builder;
        this.data = trackSelectionView;
    }

    /**
     * Type 6: the Cast launcher dispatcher. Like type 5, it reads streams from the first episode
     * of the first season.
     */
    public OptionDialogClickListener(CastLauncher.CastLauncherDispatcher castLauncherDispatcher, Media media) {
        this.type = 6;
        this.host = castLauncherDispatcher;
        this.data = media;
    }

    /**
     * Type 4: movie playback started from inside the player, whose context is cast to
     * EasyPlexMainPlayer for direct play.
     */
    public OptionDialogClickListener(MovieStreamHandler movieStreamHandler, Media media) {
        this.type = 4;
        this.host = movieStreamHandler;
        this.data = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Each case ends in a return, so only one owner's branch runs per click.
        switch (this.type) {
            case 0:
                MediaListFragment.MediaListAdapter mediaListAdapter = (MediaListFragment.MediaListAdapter) this.host;
                final Media media = (Media) this.data;
                // ApiConstants.header is static and shared by later requests. It is overwritten
                // only when the chosen video has a non-empty header. A video without one leaves
                // the previous video's header in place, so picking a video with header "X" and
                // then one with none still sends "X".
                if (media.getVideos().get(i).getHeader() != null && !media.getVideos().get(i).getHeader().isEmpty()) {
                    ApiConstants.header = media.getVideos().get(i).getHeader();
                }
                // Same rule as the header: an empty or null user agent keeps whatever the last
                // selection stored.
                if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()) {
                    ApiConstants.userAgent = media.getVideos().get(i).getUserAgent();
                }
                // The embed flag is checked before supportedHosts, so a video with both flags set
                // to 1 opens in EmbedActivity and never reaches the loader.
                if (media.getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(mediaListAdapter.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(i).getLink());
                    mediaListAdapter.fragment.context.startActivity(intent);
                    dialog.dismiss();
                } else if (media.getVideos().get(i).getSupportedHosts() == 1) {
                    // The adapter resolves the hosted link itself. This branch passes it the
                    // media, the index and the chosen video.
                    mediaListAdapter.loadFromHost(media, i, media.getVideos().get(i));
                } else {
                    // The Cast session is read from the shared CastContext here, unlike types 1
                    // and 7, which read a session field kept on their activity.
                    SessionManager sessionManager = CastContext.getSharedInstance(mediaListAdapter.fragment.context).getSessionManager();
                    CastSession currentCastSession = sessionManager.getCurrentCastSession();
                    // A connected Cast session wins over the player-chooser setting, so the link
                    // goes to the receiver instead of any local player.
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        mediaListAdapter.startCasting(media, currentCastSession, media.getVideos().get(i).getLink());
                    } else if (mediaListAdapter.fragment.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // Let the user pick the player in a bottom dialog
                        final Dialog dialog2 = new Dialog(mediaListAdapter.fragment.context);
                        // Android requires window features to be
                        // requested before setContentView adds content.
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        // Not cancelable, so the back key and outside touches do not close it.
                        // Only bt_close or one of the player rows does.
                        dialog2.setCancelable(false);
                        // A transparent window background lets the layout's own background be the
                        // visible shape.
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The copied attributes are widened to fill the screen and anchored to the
                        // bottom. They take effect only when setAttributes is called after show
                        // below.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.gravity = Gravity.BOTTOM;
                        LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        // The codes passed to DialogActionClickListener follow its own numbering,
                        // not the order of the lookups above: vlc 0, mxPlayer 1, webCast 2,
                        // easyplexPlayer 3. Changing a code changes which player that row starts.
                        linearLayout.setOnClickListener(new DialogActionClickListener(mediaListAdapter, media, i, dialog2, 0));
                        linearLayout2.setOnClickListener(new DialogActionClickListener(mediaListAdapter, media, i, dialog2, 1));
                        linearLayout4.setOnClickListener(new DialogActionClickListener(mediaListAdapter, media, i, dialog2, 2));
                        linearLayout3.setOnClickListener(new DialogActionClickListener(mediaListAdapter, media, i, dialog2, 3));
                        // The attributes built above are applied to the window only after the
                        // dialog has been shown.
                        dialog2.show();
                        Window window2 = dialog2.getWindow();
                        window2.setAttributes(layoutParams);
                        // The close button's listener takes the dialog and code 19, a code that
                        // belongs to DialogCloseListener.
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 19));
                        dialog2.show();
                        Window window3 = dialog2.getWindow();
                        window3.setAttributes(layoutParams);
                    } else {
                        // Player chooser is off, so playback starts directly with the chosen link.
                        mediaListAdapter.startStream(media, i, media.getVideos().get(i).getLink());
                    }
                }
                // Reached after every route except the embed route's own dismiss, closing the
                // stream selection dialog once the choice has been handed off.
                dialog.dismiss();
                return;
            // Type 1 follows the same order as type 0, but delegates the chooser and direct play
            // to the activity's methods instead of building a dialog here.
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.host;
                Media media2 = (Media) this.data;
                if (media2.getVideos().get(i).getHeader() != null && !media2.getVideos().get(i).getHeader().isEmpty()) {
                    ApiConstants.header = media2.getVideos().get(i).getHeader();
                }
                if (media2.getVideos().get(i).getUserAgent() != null && !media2.getVideos().get(i).getUserAgent().isEmpty()) {
                    ApiConstants.userAgent = media2.getVideos().get(i).getUserAgent();
                }
                if (media2.getVideos().get(i).getEmbed() == 1) {
                    String embedLink = media2.getVideos().get(i).getLink();
                    Intent intent2 = new Intent(movieDetailsActivity, EmbedActivity.class);
                    intent2.putExtra("link", embedLink);
                    movieDetailsActivity.startActivity(intent2);
                    // The embed route returns straight after starting EmbedActivity.
                    return;
                }
                if (media2.getVideos().get(i).getSupportedHosts() == 1) {
                    movieDetailsActivity.loadFromHost(media2, i, media2.getVideos().get(i));
                } else {
                    // The activity keeps its own session field, so a connection made or dropped
                    // elsewhere shows here only if the activity has updated the field.
                    Session session = movieDetailsActivity.castSession;
                    if (session != null && session.isConnected()) {
                        // Here startCasting receives the index, not the Cast session as in type 0.
                        movieDetailsActivity.startCasting(media2, i, media2.getVideos().get(i).getLink());
                    } else if (movieDetailsActivity.settingsManager.getSettings().getPlayerChooser() == 1) {
                        movieDetailsActivity.showPlayerChooser(media2, i, media2.getVideos().get(i).getLink(), media2.getVideos().get(i));
                    } else {
                        // Direct play also passes the activity's movieDetail along with the media,
                        // so the player gets the details the activity has loaded.
                        movieDetailsActivity.startStream(media2, i, movieDetailsActivity.movieDetail, media2.getVideos().get(i).getLink(), media2.getVideos().get(i));
                    }
                }
                return;
            // Type 2 does not copy the header or user agent, so requests keep whatever values an
            // earlier selection left in ApiConstants.
            case 2:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.host;
                Media media3 = (Media) this.data;
                if (media3.getVideos().get(i).getEmbed() == 1) {
                    String embedLink2 = media3.getVideos().get(i).getLink();
                    Intent intent3 = new Intent(movieNotificationLaunchActivity, EmbedActivity.class);
                    intent3.putExtra("link", embedLink2);
                    movieNotificationLaunchActivity.startActivity(intent3);
                    // Finishing the launch activity after starting EmbedActivity removes it from
                    // the back stack, so returning from the embed page does not land on it.
                    movieNotificationLaunchActivity.finish();
                    return;
                }
                if (media3.getVideos().get(i).getSupportedHosts() == 1) {
                    // Unlike type 1, loadFromHost here receives only the media and index. The
                    // activity looks the video up again from i.
                    movieNotificationLaunchActivity.loadFromHost(media3, i);
                } else {
                    Session notificationSession = movieNotificationLaunchActivity.castSession;
                    if (notificationSession != null && notificationSession.isConnected()) {
                        // Casting goes through ApiClient with genres computed by
                        // MovieDetailsActivity.genres and the activity's cast button from its
                        // binding.
                        ApiClient.startCasting(movieNotificationLaunchActivity, media3, MovieDetailsActivity.genres(media3), media3.getVideos().get(i).getLink(), movieNotificationLaunchActivity.binding.castButton);
                    } else if (movieNotificationLaunchActivity.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // The player chooser receives the link and the video object so the player
                        // that is picked can read the stream's settings.
                        movieNotificationLaunchActivity.showPlayerChooser(media3, i, media3.getVideos().get(i).getLink(), media3.getVideos().get(i));
                    } else {
                        movieNotificationLaunchActivity.startStream(media3, i, movieNotificationLaunchActivity.movieDetail, media3.getVideos().get(i).getLink(), media3.getVideos().get(i));
                    }
                }
                return;
            case 3:
                // Type 3 loads a subtitle into the running player rather than starting a stream.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.host;
                List<SubtitleTrack> list = (List) this.data;
                // The download target is the app's external files directory for a path built from
                // the data directory, plus "/subs.zip". Every selection writes to the same file
                // name, and SubtitleDownloadListener receives the list, the index and mode 1.
                new SubtitleDownloadTask(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new SubtitleDownloadListener(easyPlexMainPlayer, list, i, 1)).execute(new String[]{list.get(i).getDownloadUrl()});
                // The message is "The " followed by the language and the
                // ready string.
                Toast.makeText(easyPlexMainPlayer, "The " + list.get(i).getLanguage() + easyPlexMainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                ((EasyPlexMainPlayer) easyPlexMainPlayer.controller).setSubtitleLoading(true);
                // Load the subtitle after five seconds, according to its format
                if ("srt".equals(list.get(i).getFormat())) {
                    // The load runs after a fixed delay of 5000 ms on the main looper, not when
                    // the download finishes. A download slower than five seconds is still
                    // unfinished when SubtitleLoadTask runs. Mode 1 is for "srt".
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadTask(easyPlexMainPlayer, list, i, 1), 5000);
                } else if ("vtt".equals(list.get(i).getFormat())) {
                    // Mode 2 is for "vtt".
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadTask(easyPlexMainPlayer, list, i, 2), 5000);
                } else if ("ssa".equals(list.get(i).getFormat())) {
                    // Mode 3 is for "ssa". The format checks are exact and case-sensitive, so
                    // "SRT" or any other format still downloads but posts no load task.
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadTask(easyPlexMainPlayer, list, i, 3), 5000);
                }
                // Dismissed right away. The download and the delayed load go on without the
                // dialog.
                dialog.dismiss();
                return;
            case 4:
                // Type 4 runs inside the player, so its context is later cast to
                // EasyPlexMainPlayer, and a handler built with another context fails at that cast.
                MovieStreamHandler movieStreamHandler = (MovieStreamHandler) this.host;
                Media media4 = (Media) this.data;
                if (media4.getVideos().get(i).getHeader() != null && !media4.getVideos().get(i).getHeader().isEmpty()) {
                    ApiConstants.header = media4.getVideos().get(i).getHeader();
                }
                if (media4.getVideos().get(i).getUserAgent() != null && !media4.getVideos().get(i).getUserAgent().isEmpty()) {
                    ApiConstants.userAgent = media4.getVideos().get(i).getUserAgent();
                }
                // The loop overwrites genre with each name, so only the last genre remains. For
                // genres [Action, Drama] it ends as "Drama", and an empty list keeps the handler's
                // earlier value.
                Iterator<Genre> it = media4.getGenres().iterator();
                while (it.hasNext()) {
                    movieStreamHandler.genre = it.next().getName();
                }
                if (media4.getVideos().get(i).getEmbed() == 1) {
                    String embedLink3 = media4.getVideos().get(i).getLink();
                    Intent intent4 = new Intent(movieStreamHandler.context, EmbedActivity.class);
                    intent4.putExtra("link", embedLink3);
                    // Only this embed route also puts the whole Media into the intent, under
                    // "movie".
                    intent4.putExtra("movie", media4);
                    movieStreamHandler.context.startActivity(intent4);
                    return;
                }
                if (media4.getVideos().get(i).getSupportedHosts() == 1) {
                    // A new ContentLoader is made for each click. ContentLoader.loaderKey is
                    // static and is replaced only when the settings hold a non-empty key, while
                    // loaderId is copied from ApiConstants every time.
                    ContentLoader contentLoader = new ContentLoader(movieStreamHandler.context);
                    if (movieStreamHandler.settingsManager.getSettings().getLoaderKey() != null && !movieStreamHandler.settingsManager.getSettings().getLoaderKey().isEmpty()) {
                        ContentLoader.loaderKey = movieStreamHandler.settingsManager.getSettings().getLoaderKey();
                    }
                    ContentLoader.loaderId = ApiConstants.loaderId;
                    // The callback is set before load so the resolved result reaches
                    // MovieStreamCallback along with the media and index.
                    contentLoader.callback = new MovieStreamCallback(movieStreamHandler, media4, i);
                    contentLoader.load(media4.getVideos().get(i).getLink());
                    return;
                }
                // PlaybackParams.create takes positional arguments. For a movie, the episode and
                // season slots are null, the fourth argument is "0" where the episode path passes
                // "1", and the genre comes from the loop above.
                movieStreamHandler.playbackParams = PlaybackParams.create(media4.getId(), null, media4.getVideos().get(i).getServer(), "0", media4.getTitle(), media4.getVideos().get(i).getLink(), media4.getBackdropPath(), null, null, null, null, null, null, null, null, null, media4.getExternalId(), media4.getVideos().get(i).getStreamType(), null, media4.getAccessType(), media4.getPosterPath(), media4.getStartMarker(), media4.getEndMarker(), movieStreamHandler.genre, null, media4.getVoteAverage());
                ((EasyPlexMainPlayer) movieStreamHandler.context).playMedia(movieStreamHandler.playbackParams);
                return;
            case 5:
                // Type 5 reads every value from season 0, episode 0. Only the stream inside that
                // episode is chosen by i, so a show without a first season or episode throws.
                TvStreamHandler tvStreamHandler = (TvStreamHandler) this.host;
                Media media5 = (Media) this.data;
                if (media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getHeader() != null && !media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getHeader().isEmpty()) {
                    ApiConstants.header = media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getHeader();
                }
                if (media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getUserAgent() != null && !media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getUserAgent().isEmpty()) {
                    ApiConstants.userAgent = media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getUserAgent();
                }
                String seasonId = String.valueOf(media5.getSeasons().get(0).getSeasonId());
                // The episode number is turned into a String and parsed back to an Integer. A
                // value that does not parse as an int throws NumberFormatException.
                Integer episodeNumber = Integer.valueOf(Integer.parseInt(String.valueOf(media5.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())));
                String episodeName = media5.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeId = String.valueOf(media5.getSeasons().get(0).getEpisodes().get(0).getEpisodeId());
                String seasonNumber = String.valueOf(media5.getSeasons().get(0).getSeasonNumber());
                // currentSeason holds the same season number as seasonNumber, and currentEpisodeId
                // the same id as episodeId. Both are passed to separate parameters below.
                String currentSeason = String.valueOf(media5.getSeasons().get(0).getSeasonNumber());
                String currentEpisodeId = String.valueOf(media5.getSeasons().get(0).getEpisodes().get(0).getEpisodeId());
                String stillPath = media5.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // The rating is parsed through its String form. A null rating gives the text
                // "null", which makes parseFloat throw.
                float voteAverage = Float.parseFloat(String.valueOf(media5.getSeasons().get(0).getEpisodes().get(0).getVoteAverage()));
                String server = media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getServer();
                // The prefix is "S0", then the season number, "E", the episode number, " : " and
                // the name. Season 2, episode 5 named "Pilot" gives "S02E5 : Pilot".
                String title = "S0" + seasonNumber + "E" + media5.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media5.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeLink = media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink();
                String posterPath = media5.getPosterPath();
                Integer startMarker = media5.getSeasons().get(0).getEpisodes().get(0).getStartMarker();
                Integer endMarker = media5.getSeasons().get(0).getEpisodes().get(0).getEndMarker();
                int streamType = media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getStreamType();
                // As in type 4, only the last genre's name stays in the handler.
                Iterator<Genre> genreIterator = media5.getGenres().iterator();
                while (genreIterator.hasNext()) {
                    tvStreamHandler.genre = genreIterator.next().getName();
                }
                if (media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getEmbed() == 1) {
                    Intent intent5 = new Intent(tvStreamHandler.context, EmbedActivity.class);
                    intent5.putExtra("link", episodeLink);
                    tvStreamHandler.context.startActivity(intent5);
                    return;
                } else if (media5.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getSupportedHosts() == 1) {
                    // The loader is kept on the handler, not in a local variable.
                    tvStreamHandler.contentLoader = new ContentLoader(tvStreamHandler.context);
                    if (tvStreamHandler.settingsManager.getSettings().getLoaderKey() != null && !tvStreamHandler.settingsManager.getSettings().getLoaderKey().isEmpty()) {
                        ContentLoader.loaderKey = tvStreamHandler.settingsManager.getSettings().getLoaderKey();
                    }
                    ContentLoader.loaderId = ApiConstants.loaderId;
                    // The callback gets every value computed above, so the episode can be played
                    // once the loader resolves the link. The "1" here matches the one passed for
                    // direct play.
                    tvStreamHandler.contentLoader.callback = new EpisodeStreamCallback(tvStreamHandler, media5, server, "1", title, stillPath, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, startMarker, endMarker, voteAverage);
                    tvStreamHandler.contentLoader.load(episodeLink);
                    return;
                } else {
                    // Direct play passes the same episode values as the callback, plus the show's
                    // original name and the genre found above, and the player starts them at once.
                    tvStreamHandler.playbackParams = PlaybackParams.create(media5.getId(), null, server, "1", title, episodeLink, stillPath, null, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, media5.getExternalId(), streamType, null, media5.getAccessType(), posterPath, startMarker, endMarker, tvStreamHandler.genre, media5.getOriginalName(), voteAverage);
                    ((EasyPlexMainPlayer) tvStreamHandler.context).playMedia(tvStreamHandler.playbackParams);
                    return;
                }
            case 6:
                // Type 6 skips copying the header and user agent and reads its context and
                // settings through the dispatcher's launcher.
                CastLauncher.CastLauncherDispatcher castLauncherDispatcher = (CastLauncher.CastLauncherDispatcher) this.host;
                Media media6 = (Media) this.data;
                if (media6.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getEmbed() == 1) {
                    Intent intent6 = new Intent(castLauncherDispatcher.launcher.context, EmbedActivity.class);
                    intent6.putExtra("link", media6.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink());
                    castLauncherDispatcher.launcher.context.startActivity(intent6);
                    return;
                } else if (media6.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getSupportedHosts() == 1) {
                    castLauncherDispatcher.launcher.contentLoader = new ContentLoader(castLauncherDispatcher.launcher.context);
                    if (castLauncherDispatcher.launcher.settingsManager.getSettings().getLoaderKey() != null && !castLauncherDispatcher.launcher.settingsManager.getSettings().getLoaderKey().isEmpty()) {
                        ContentLoader.loaderKey = castLauncherDispatcher.launcher.settingsManager.getSettings().getLoaderKey();
                    }
                    ContentLoader.loaderId = ApiConstants.loaderId;
                    // QualitySelectionCallback receives the dispatcher and the media, so the
                    // resolved result goes back to the dispatcher.
                    castLauncherDispatcher.launcher.contentLoader.callback = new QualitySelectionCallback(castLauncherDispatcher, media6);
                    castLauncherDispatcher.launcher.contentLoader.load(media6.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink());
                    return;
                } else {
                    // As in type 0, the session comes from the shared CastContext.
                    SessionManager sessionManager4 = CastContext.getSharedInstance(castLauncherDispatcher.launcher.context).getSessionManager();
                    CastSession currentCastSession2 = sessionManager4.getCurrentCastSession();
                    if (currentCastSession2 != null && currentCastSession2.isConnected()) {
                        castLauncherDispatcher.startCasting(media6, media6.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink());
                    } else if (castLauncherDispatcher.launcher.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // Let the user pick the player in a bottom dialog
                        final Dialog dialog3 = new Dialog(castLauncherDispatcher.launcher.context);
                        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog3.setContentView(R.layout.dialog_bottom_stream);
                        dialog3.setCancelable(false);
                        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                        layoutParams2.copyFrom(dialog3.getWindow().getAttributes());
                        layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams2.gravity = Gravity.BOTTOM;
                        LinearLayout linearLayout5 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                        LinearLayout linearLayout6 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout7 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout8 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                        // StreamOptionClickListener codes are vlc 4, mxPlayer 5, easyplexPlayer 7
                        // and webCast 6. These are that class's codes, separate from the
                        // DialogActionClickListener codes used in type 0.
                        linearLayout5.setOnClickListener(new StreamOptionClickListener(castLauncherDispatcher, media6, i, dialog3, 4));
                        linearLayout6.setOnClickListener(new StreamOptionClickListener(castLauncherDispatcher, media6, i, dialog3, 5));
                        linearLayout7.setOnClickListener(new StreamOptionClickListener(castLauncherDispatcher, media6, i, dialog3, 7));
                        linearLayout8.setOnClickListener(new StreamOptionClickListener(castLauncherDispatcher, media6, i, dialog3, 6));
                        dialog3.show();
                        Window window5 = dialog3.getWindow();
                        window5.setAttributes(layoutParams2);
                        // The close button here uses CloseDialogListener with code 3, not the
                        // DialogCloseListener used in type 0.
                        dialog3.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog3, 3));
                        dialog3.show();
                        Window window6 = dialog3.getWindow();
                        window6.setAttributes(layoutParams2);
                    } else {
                        // Direct play passes the access type along with the link.
                        castLauncherDispatcher.startStream(media6, media6.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getLink(), media6.getAccessType());
                    }
                }
                return;
            case 7:
                // Type 7 has no supportedHosts route, so a hosted link goes on to casting, the
                // chooser or direct play as it is.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                Media media7 = (Media) this.data;
                if (media7.getVideos().get(i).getHeader() != null && !media7.getVideos().get(i).getHeader().isEmpty()) {
                    ApiConstants.header = media7.getVideos().get(i).getHeader();
                }
                if (media7.getVideos().get(i).getUserAgent() != null && !media7.getVideos().get(i).getUserAgent().isEmpty()) {
                    ApiConstants.userAgent = media7.getVideos().get(i).getUserAgent();
                }
                if (media7.getVideos().get(i).getEmbed() == 1) {
                    // The embed page is opened by the activity's own method, not by an intent
                    // built here.
                    streamingetailsActivity.openEmbed(media7.getVideos().get(i).getLink());
                    return;
                }
                Session streamingSession = streamingetailsActivity.castSession;
                if (streamingSession != null && streamingSession.isConnected()) {
                    // The activity's session field decides whether to cast, as in type 1.
                    streamingetailsActivity.startCasting(media7, media7.getVideos().get(i).getLink());
                } else if (streamingetailsActivity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    streamingetailsActivity.showPlayerChooser(media7, media7.getVideos().get(i).getLink(), media7.getVideos().get(i));
                } else {
                    // The chosen video is passed twice, filling two of startStream's parameters.
                    streamingetailsActivity.startStream(media7, media7.getVideos().get(i).getLink(), media7.getVideos().get(i), media7.getVideos().get(i));
                }
                return;
            default:
                // Reached only for type 8, since the constructors set no other value. The builder,
                // its view, the dialog and the index go to the builder's static method a.
                TrackSelectionDialogBuilder.a((TrackSelectionDialogBuilder) this.host, (TrackSelectionView) this.data, dialog, i);
                return;
        }
    }
}
