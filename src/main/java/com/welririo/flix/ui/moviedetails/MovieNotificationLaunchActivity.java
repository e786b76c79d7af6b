package com.welririo.flix.ui.moviedetails;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.AdErrorToastHandler;
import app.callbacks.OptionDialogClickListener;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.RemoveHistoryClickListener;
import app.flix.click.DetailsAds;
import app.flix.click.PlayerChooser;
import app.settings.ActionRunner;

import com.welririo.flix.data.local.entity.Media;

/**
 * The movie details screen opened from a notification (the movie as the "movie" extra): the same
 * screen as {@link MovieDetailsActivity}, with its own one-time "introducing Cast" overlay; its
 * server choice is OptionDialogClickListener type 2.
 */
public class MovieNotificationLaunchActivity extends MovieDetailsActivity {

    /** Plays the movie once its ad was watched: it is recorded in the history, then its server is chosen. */
    public void playMedia(Media media) {
        onUnlocked(media);
    }

    /**
     * The ad before a play: AdMob's reward (CallbackDispatcher 6) and StartApp's completed video
     * (ActionRunner) play the movie, Appnext's error is this screen's toast (AdErrorToastHandler 4).
     */
    @Override
    public DetailsAds adsBeforePlay(Media media) {
        DetailsAds ads = super.adsBeforePlay(media);
        ads.appnextError = new AdErrorToastHandler(this);
        ads.admob = new CallbackDispatcher(this, media);
        ads.startApp = new ActionRunner(this, media);
        return ads;
    }

    /** The same as {@link #playMedia}, under the name the rewarded-video path uses. */
    public void playMovie(Media media) {
        playMedia(media);
    }

    @Override
    protected void chooseServer(Media media) {
        PlayerChooser.chooseServer(this, media, new OptionDialogClickListener(this, media));
    }

    /** Resolves the chosen supported host's link to its qualities. */
    public void loadFromHost(Media media, int position) {
        loadFromHost(media, position, media.getVideos().get(position));
    }

    /** RemoveHistoryClickListener kind 7, this screen's overlay. */
    @Override
    protected void showCastIntro() {
        new Handler(Looper.getMainLooper()).post(new RemoveHistoryClickListener(this));
    }
}
