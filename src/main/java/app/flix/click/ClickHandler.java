/*
 * Routes click events from many screens through one View.OnClickListener. Each constructor records
 * an action code with a target object and a payload, and onClick switches on that code to cast
 * both fields back to the types that constructor took. An action opens another activity, starts a
 * reactive repository lookup that runs on the IO scheduler and reports to an observer on the main
 * thread, builds a confirmation or unlock dialog, or hands a video URL to an external cast app.
 * The action code and the constructor parameter types must stay paired, because onClick relies on
 * that pairing for its casts.
 */
package app.flix.click;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.clicks.CancelSubscriptionListener;
import app.clicks.UnlockAdsListener;
import app.ui.search.AnimeDetailsObserver;
import app.ui.search.CastLauncher;
import app.ui.search.CloseDialogListener;
import app.ui.search.GoProListener;
import app.ui.search.MovieDetailsObserver;
import app.ui.search.ValleVoObserver;
import app.ui.search.StreamingDetailsObserver;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.data.model.upcoming.Upcoming;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.welririo.flix.ui.settings.SettingsActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.upcoming.UpcomingTitlesActivity;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import media.CastMediaHolder;
import subscription.SubscriptionHolder;
import history.HistoryRemoveObserver;
import history.HistoryWatchObserver;
import history.HistoryAnimeObserver;
import history.HistoryAdapter;
import streaming.StreamingMovieAdapter;
import streaming.StreamingSerieAdapter;
import util.AdUtils;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only the constructors set it, to a value from 0 to 13, and it
     * is final, so a listener keeps its action for its whole life.
     */
    public final int action;
    /**
     * The object the action works on. Its runtime type is fixed by the constructor that chose the
     * action, and onClick casts it unchecked, so a mismatched pair would throw ClassCastException
     * at click time.
     */
    public final Object target;
    /**
     * The second argument the action needs, such as a dialog to dismiss or a media record to look
     * up. It is cast in onClick the same way as target.
     */
    public final Object payload;

    /**
     * Action 0, like actions 2, 5 and 11, opens SettingsActivity and then dismisses the dialog it
     * was given.
     */
    public ClickHandler(MovieStreamHandler.MediaPlaybackHolder target, Dialog payload) {
        this.action = 0;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Action 1 loads the series for the media id and hands the result to MediaPlayObserver.
     */
    public ClickHandler(TvStreamHandler.SettingsNavHolderL target, Media payload) {
        this.action = 1;
        this.target = target;
        this.payload = payload;
    }

    public ClickHandler(UnlockMediaController.UnlockMediaHolder target, Dialog payload) {
        this.action = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Action 3 picks a repository call from the media's type string.
     */
    public ClickHandler(CastLauncher.CastLauncherDispatcher target, Media payload) {
        this.action = 3;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Action 4 decides whether an episode plays, shows an ad unlock dialog or shows a notice,
     * based on premium flags.
     */
    public ClickHandler(EpisodeDetailsActivity target, LatestEpisodes payload) {
        this.action = 4;
        this.target = target;
        this.payload = payload;
    }

    public ClickHandler(ValleVoActivity target, Dialog payload) {
        this.action = 5;
        this.target = target;
        this.payload = payload;
    }

    public ClickHandler(SettingsActivity target, SubscriptionHolder payload) {
        this.action = 6;
        this.target = target;
        this.payload = payload;
    }

    public ClickHandler(StreamingMovieAdapter.StreamingMovieHolder target, Media payload) {
        this.action = 7;
        this.target = target;
        this.payload = payload;
    }

    public ClickHandler(StreamingSerieAdapter.StreamingSerieHolder target, Media payload) {
        this.action = 8;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Action 9 takes any Context, so, unlike most other actions, it starts its activity directly
     * instead of through an outer field.
     */
    public ClickHandler(Context target, Upcoming payload) {
        this.action = 9;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Overload resolution on the payload type tells these two HistoryHolder constructors apart: a
     * History gives action 10 and a Dialog gives action 11.
     */
    public ClickHandler(HistoryAdapter.HistoryHolder target, History payload) {
        this.action = 10;
        this.target = target;
        this.payload = payload;
    }

    public ClickHandler(HistoryAdapter.HistoryHolder target, Dialog payload) {
        this.action = 11;
        this.target = target;
        this.payload = payload;
    }

    public ClickHandler(HistoryAdapter.HistoryHolder.CastPlayerHolder target, CastMediaHolder payload) {
        this.action = 12;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Action 13 has no case of its own in onClick; the default branch handles it.
     */
    public ClickHandler(StaticImageAdContentView target, View.OnClickListener payload) {
        this.action = 13;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and payload back to the types its constructor accepted. Any code
        // without a matching case, including 13, falls to default.
        switch (action) {
            case 0: {
                MovieStreamHandler.MediaPlaybackHolder holder = (MovieStreamHandler.MediaPlaybackHolder) target;
                Dialog dialog = (Dialog) payload;
                // Starts settings through the enclosing object's context, then dismisses the
                // dialog that held the clicked button.
                holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 1: {
                TvStreamHandler.SettingsNavHolderL holder = (TvStreamHandler.SettingsNavHolderL) target;
                Media media = (Media) payload;
                // subscribeOn(io) runs the lookup off the main thread, and observeOn(mainThread)
                // delivers the result where the observer may touch views.
                holder.outer.repository.getSerie(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaPlayObserver(holder));
                break;
            }

            case 2: {
                UnlockMediaController.UnlockMediaHolder holder = (UnlockMediaController.UnlockMediaHolder) target;
                Dialog dialog = (Dialog) payload;
                holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 3: {
                CastLauncher.CastLauncherDispatcher dispatcher = (CastLauncher.CastLauncherDispatcher) target;
                Media media = (Media) payload;
                Objects.requireNonNull(dispatcher);
                // Maps the type string to an index. An unmatched string, e.g. "Documentary",
                // leaves -1 and reaches the unavailable notice. A null type makes the String
                // switch throw NullPointerException.
                int mediaType = -1;
                switch (media.getType()) {
                    case "Movie":
                        mediaType = 0;
                        break;
                    case "Serie":
                        mediaType = 1;
                        break;
                    case "Anime":
                        mediaType = 2;
                        break;
                    case "Streaming":
                        mediaType = 3;
                        break;
                }
                switch (mediaType) {
                    case 0:
                        // The movie and streaming lookups also pass the API key from settings,
                        // while the series and anime lookups take only the id.
                        dispatcher.outer.mediaRepository.getMovie(media.getId(), dispatcher.outer.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(dispatcher));
                        break;

                    case 1:
                        dispatcher.outer.mediaRepository.getSerie(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValleVoObserver(dispatcher));
                        break;

                    case 2:
                        dispatcher.outer.animeRepository.getAnime(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(dispatcher));
                        break;

                    case 3:
                        dispatcher.outer.mediaRepository.getStream(media.getId(), dispatcher.outer.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingDetailsObserver(dispatcher));
                        break;

                    default:
                        AdUtils.showUnavailable(dispatcher.outer.context);
                        break;
                }
                break;
            }

            case 4: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                LatestEpisodes episode = (LatestEpisodes) payload;
                Objects.requireNonNull(activity);
                // A null or empty video list goes straight to the unavailable notice, whatever the
                // premium flags say.
                if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                    // The branches are tried in order and the first match wins. Trace: with
                    // episode premium 1 and user premium 1 it plays; with episode 0, user 0 and
                    // watchAdsToUnlock 1 the unlock dialog appears; with episode 1 and user 0
                    // nothing matches and the premium-only notice shows.
                    if (episode.getPremium() == 1 && activity.authManager.getUserInfo().getPremium() == 1) {
                        // The token is requested before playback starts; the returned value is not
                        // used here.
                        activity.tokenManager.getToken();
                        activity.playEpisode(episode);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && activity.authManager.getUserInfo().getPremium() == 0) {
                        // Free user on a premium episode: offer to unlock it by watching ads
                        Dialog dialog = new Dialog(activity);
                        // Android requires the feature to be requested before setContentView.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.watch_to_unlock);
                        // Back presses and outside touches cannot close this dialog, so closing is
                        // left to the buttons wired below.
                        dialog.setCancelable(false);
                        // A transparent window background lets the layout's own shape show without
                        // the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        // Starting from a copy of the window's current attributes means only width
                        // and height differ when they are applied.
                        params.copyFrom(dialog.getWindow().getAttributes());
                        // The dialog sizes to its layout instead of the default window width.
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        // The unlock listener receives the episode, the literal "serie" and the
                        // dialog.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new UnlockAdsListener(activity, episode, "serie", dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProListener(activity, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 18));
                        dialog.show();
                        // The attributes are applied after show(), once the dialog's window is
                        // displayed.
                        dialog.getWindow().setAttributes(params);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                        // Plays when ad unlocking is off and the episode is free, whatever the
                        // user's premium status.
                        activity.playEpisode(episode);
                    } else if (activity.authManager.getUserInfo().getPremium() == 1 && episode.getPremium() == 0) {
                        // Reached, for example, by a premium user on a free episode with
                        // watchAdsToUnlock 1, because the earlier ad branch requires user premium
                        // 0.
                        activity.playEpisode(episode);
                    } else {
                        // Any remaining combination ends here, e.g. a premium episode for a
                        // non-premium user.
                        AdUtils.showPremiumOnly(activity);
                    }
                } else {
                    AdUtils.showUnavailable(activity);
                }
                break;
            }

            case 5: {
                ValleVoActivity activity = (ValleVoActivity) target;
                Dialog dialog = (Dialog) payload;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 6: {
                SettingsActivity activity = (SettingsActivity) target;
                SubscriptionHolder subscription = (SubscriptionHolder) payload;
                Objects.requireNonNull(activity);
                // Builds a confirmation dialog with the same window setup as the unlock dialog,
                // except that it is cancelable, so back presses and outside touches close it.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The confirm button gets the subscription and the dialog, so its listener can act
                // on both.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CancelSubscriptionListener(activity, subscription, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }

            case 7: {
                StreamingMovieAdapter.StreamingMovieHolder holder = (StreamingMovieAdapter.StreamingMovieHolder) target;
                Media media = (Media) payload;
                Objects.requireNonNull(holder);
                // Movie and series holders open the same details screen under the same "movie"
                // extra key, so that screen receives series media under that key too.
                Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
                break;
            }

            case 8: {
                StreamingSerieAdapter.StreamingSerieHolder holder = (StreamingSerieAdapter.StreamingSerieHolder) target;
                Media media = (Media) payload;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
                break;
            }

            case 9: {
                Context context = (Context) target;
                Upcoming upcoming = (Upcoming) payload;
                // Upcoming titles also travel under the "movie" key.
                Intent intent = new Intent(context, UpcomingTitlesActivity.class);
                intent.putExtra("movie", upcoming);
                context.startActivity(intent);
                d.e_2.e(context);
                break;
            }

            case 10: {
                HistoryAdapter.HistoryHolder holder = (HistoryAdapter.HistoryHolder) target;
                History history = (History) payload;
                Objects.requireNonNull(holder);
                // The literal goes first in each equals call, so a null type matches nothing
                // instead of throwing. Any other value, such as "2", starts no lookup and shows
                // nothing.
                String type = history.type;
                if ("0".equals(type)) {
                    holder.outer.mediaRepository.getMovie(history.getId(), holder.outer.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryRemoveObserver(holder));
                } else if ("1".equals(type)) {
                    holder.outer.mediaRepository.getSerie(history.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryWatchObserver(holder));
                } else if ("anime".equals(type)) {
                    holder.outer.animeRepository.getAnime(history.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryAnimeObserver(holder));
                }
                break;
            }

            case 11: {
                HistoryAdapter.HistoryHolder holder = (HistoryAdapter.HistoryHolder) target;
                Dialog dialog = (Dialog) payload;
                holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 12: {
                HistoryAdapter.HistoryHolder.CastPlayerHolder castPlayer = (HistoryAdapter.HistoryHolder.CastPlayerHolder) target;
                CastMediaHolder media = (CastMediaHolder) payload;
                Objects.requireNonNull(castPlayer);
                // setPackage pins the VIEW intent to one external app, so only that app can handle
                // it. If that app is missing, startActivity throws ActivityNotFoundException,
                // which is caught below.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.instantbits.cast.webvideo");
                // Only the first item and its first source are used. An empty items or sources
                // list throws IndexOutOfBoundsException before any intent is sent.
                intent.setDataAndType(Uri.parse(media.getItems().get(0).getSources().get(0).getUrl()), "video/*");
                intent.putExtra("title", media.getItems().get(0).getTitle());
                intent.putExtra("poster", media.getItems().get(0).getPoster());
                // The Referer and User-Agent from settings go under both the platform's HTTP
                // headers extra key and a plain "headers" key, so the receiving app can read
                // either one.
                Bundle headers = new Bundle();
                headers.putString("Referer", castPlayer.holder.outer.settingsManager.getSettings().getReferer());
                headers.putString("User-Agent", castPlayer.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    castPlayer.holder.outer.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Cast app is not installed: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    // The market: scheme needs a store app to handle it; without one nothing opens.
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        castPlayer.holder.outer.context.startActivity(storeIntent);
                    } catch (ActivityNotFoundException noStore) {
                        // Neither the cast app nor a store app is installed.
                    }
                }
                break;
            }

            default:
                // Forwards the ad view, its stored listener and the clicked view to the view's
                // static method. This covers action 13 and any unmatched code.
                StaticImageAdContentView.a((StaticImageAdContentView) target, (View.OnClickListener) payload, view);
                break;
        }
    }
}
