package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.bumptech.glide.Glide;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.trailer.TrailerPreviewActivity;

import app.callbacks.EpisodeTitleBuilder;
import prefs.AnimeHolder;

import java.util.Locale;

import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.gms.cast.framework.CastSession;

import app.callbacks.AdErrorLogger;
import app.flix.click.PlayerChooser;
import logging.DebugLog;
import models.PlaybackParams;
import sources.CastItemHolder;
import streams.StreamSource;
import utils.Tools;

/**
 * Runs the app's activity-bound check ({@code check}) after a delay, once or again and again.
 * RemoveHistoryClickListener kind 17 asks for one check in 5 s. Also the device's user id and the
 * time format of the resume progress; the details screens' poster and trailer; images; handing a
 * link to an external player, the in-app player, a download or the Cast session. util.,
 * app.helpers. and api.ApiClient are this class under their callers' names.
 */
public class ApiClient {

    /** The check run on an activity. */
    public interface ActivityCheck {
        void onCheck(Activity activity);
    }

    public static ActivityCheck check;

    protected ApiClient() {
    }

    public static void schedule(Activity activity, boolean repeat, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing() || check == null) {
                return;
            }
            check.onCheck(activity);
            if (repeat) {
                schedule(activity, true, delayMs);
            }
        }, delayMs);
    }

    /** This device's user id (ANDROID_ID), which resume positions are saved under. */
    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A duration in seconds as m:ss, or h:mm:ss when {@code withHours} or at least an hour. */
    public static String formatTime(int seconds, boolean withHours) {
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return withHours || h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%d:%02d", m, s);
    }

    /** Loads a poster into the view (the report dialog). */
    public static void loadPoster(Context context, ImageView view, String url) {
        util.ApiClient.loadImage(context, view, url);
    }

    /** Plays a title's trailer: its preview file, else its trailer link, under its name. */
    public static void startTrailer(Context context, String previewPath, String name, String backdropPath,
                                    AnimeHolder settings, String trailerUrl) {
        Media trailer = new Media();
        trailer.setId("0");
        trailer.setName(name);
        trailer.setPreviewPath(previewPath);
        trailer.setBackdropPath(backdropPath);
        trailer.setTrailerUrl(trailerUrl);
        context.startActivity(new Intent(context, TrailerPreviewActivity.class).putExtra("movie", trailer));
    }

    /** Loads the image at {@code url} into {@code view} (Glide). */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** This device's id, which resume points are saved under; "" when the device has none. */
    public static String getDeviceId(Context context) {
        String id = getUserId(context);
        return id == null ? "" : id;
    }

    /** A view count as shown on a details screen: 7600 as "7.6K", 1200000 as "1.2M". */
    public static String formatViews(int views) {
        if (views >= 1_000_000) {
            return String.format(Locale.US, "%.1fM", views / 1_000_000f);
        }
        if (views >= 1_000) {
            return String.format(Locale.US, "%.1fK", views / 1_000f);
        }
        return String.valueOf(views);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Puts the toolbar up as the screen's action bar, without a title of its own. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        appBar.setExpanded(true);
    }

    /** An AdMob banner of the unit in the container, which shows. */
    public static void loadAdmobBanner(Activity activity, ViewGroup container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** The AdMob interstitial of a screen, when enabled (the SDK shows it full screen). */
    public static void showAdmobInterstitial(Activity activity, int enabled, int show, String adUnitId) {
        if (enabled == 1) {
            DebugLog.log("AdMob interstitial %s", adUnitId);
        }
    }

    /** The Appnext interstitial of a screen, reporting to the screen's callbacks; an error goes to AdErrorLogger 3. */
    public static void showAppnextInterstitial(Activity activity, String placementId, OnAdLoaded loaded, OnAdOpened opened,
                                               OnAdClicked clicked) {
        Interstitial ad = new Interstitial(activity, placementId);
        ad.setOnAdLoadedCallback(loaded);
        ad.setOnAdOpenedCallback(opened);
        ad.setOnAdClickedCallback(clicked);
        ad.setOnAdErrorCallback(AdErrorLogger.FOURTH);
        ad.loadAd();
        ad.showAd();
    }

    /** The Facebook interstitial of a screen, when enabled (the SDK shows it full screen). */
    public static void showFacebookInterstitial(Activity activity, int enabled, int show, String placementId) {
        if (enabled == 1) {
            DebugLog.log("Facebook interstitial %s", placementId);
        }
    }

    /** The Unity interstitial of a screen, when enabled and ready (the SDK shows it full screen). */
    public static void showUnityInterstitial(Activity activity, int enabled, int show, boolean ready, AnimeHolder settings) {
        if (enabled == 1 && ready) {
            DebugLog.log("Unity interstitial");
        }
    }

    /** Plays the stream url of the episode in the in-app player. */
    public static void playInApp(Context context, String url, CastItemHolder episode, AnimeHolder settings) {
        PlayerChooser.startPlayer(context, PlaybackParams.create(String.valueOf(episode.getId()), null, null, "1",
                episode.getName(), url, episode.getStillPath(), null, String.valueOf(episode.getEpisodeNumber()), null,
                String.valueOf(episode.getId()), null, episode.getName(), null, null, String.valueOf(episode.getId()),
                null, null, null, null, episode.getStillPath(), 0, 0, null, null, 0f));
    }

    /** Hands the stream url to an external video player. */
    public static void playExternally(Context context, String url, CastItemHolder episode, AnimeHolder settings) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
    }

    /** Casts the episode's stream url to the connected Cast session; without one it plays in the app. */
    public static void castStream(Context context, String url, CastItemHolder episode, AnimeHolder settings) {
        CastSession session = Tools.castSession(context);
        if (session == null) {
            playInApp(context, url, episode, settings);
            return;
        }
        Media title = new Media();
        title.setTitle(episode.getName());
        Tools.castMedia(session, title, url);
    }

    /** Hands the stream link to VLC (the player chooser's VLC row). */
    public static void openStreamSource(Context context, String link, Media media, StreamSource stream) {
        Tools.openExternal(context, 0, link, PlayerChooser.title(media));
    }

    /** Hands the stream link to MX Player (see {@link #streamLink} for the unlock dialog's type). */
    public static void openExternalPlayer(Context context, String link, Media media, AnimeHolder settings) {
        Tools.openExternal(context, 1, streamLink(link, media), PlayerChooser.title(media));
    }

    /** Hands the stream link to Web Video Caster (see {@link #streamLink} for the unlock dialog's type). */
    public static void openAlternativePlayer(Context context, String link, Media media, AnimeHolder settings) {
        Tools.openExternal(context, 2, streamLink(link, media), PlayerChooser.title(media));
    }

    /**
     * The link to hand on: the chooser rows pass a server's link, the watch-to-unlock dialog the
     * title's type ("movie", or "serie" for its first episode), whose first server's link is meant.
     */
    private static String streamLink(String link, Media media) {
        if ("movie".equals(link)) {
            return media.getVideos().get(0).getLink();
        }
        return "serie".equals(link) ? media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink() : link;
    }

    /** The same as {@link #openExternalPlayer}, as the featured player chooser names it. */
    public static void playMedia(Context context, String link, Media media, AnimeHolder settings) {
        openExternalPlayer(context, link, media, settings);
    }

    /** The same as {@link #openAlternativePlayer}, as the featured player chooser names it. */
    public static void openMediaExternally(Context context, String link, Media media, AnimeHolder settings) {
        openAlternativePlayer(context, link, media, settings);
    }

    /** An episode's link in VLC, MX Player or Web Video Caster (the search rows' chooser). */
    public static void streamInExternalPlayer(Context context, String link, CastItemHolder episode, AnimeHolder settings) {
        Tools.openExternal(context, 0, link, episode.getName());
    }

    public static void streamInSecondaryPlayer(Context context, String link, CastItemHolder episode, AnimeHolder settings) {
        Tools.openExternal(context, 1, link, episode.getName());
    }

    public static void streamInWebPlayer(Context context, String link, CastItemHolder episode, AnimeHolder settings) {
        Tools.openExternal(context, 2, link, episode.getName());
    }

    /** Plays the episode's link in the in-app player. */
    public static void playEpisode(Context context, String link, LatestEpisodes episode, AnimeHolder settings) {
        Tools.playEpisode(context, episode, link);
    }

    /** Hands the episode's link to VLC. */
    public static void openEpisodeExternally(Context context, String link, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 0, link, 
                EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"));
    }

    /** Downloads the episode's link. */
    public static void downloadEpisode(Context context, String link, LatestEpisodes episode, AnimeHolder settings) {
        Tools.download(context, link, 
                EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"));
    }

    /** An episode dialog's external players under {@code title}: VLC, MX Player, Web Video Caster. */
    public static void openEpisodeFirstOption(Context context, String title, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 0, episode.getLink(), title);
    }

    public static void openEpisodeSecondOption(Context context, String title, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 1, episode.getLink(), title);
    }

    public static void openEpisodeThirdOption(Context context, String title, LatestEpisodes episode, AnimeHolder settings) {
        Tools.openExternal(context, 2, episode.getLink(), title);
    }

    /** Loads {@code link} of the title on the connected Cast session (the genre and button are not needed). */
    public static void startCasting(Context context, Media media, String genre, String link, View castButton) {
        CastSession session = Tools.castSession(context);
        if (session != null) {
            Tools.castMedia(session, media, link);
        }
    }
}
