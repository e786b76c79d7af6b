/*
 * Routes many kinds of one-method callbacks (settings clicks, reward and video completion,
 * database actions, response parsing and ad SDK hooks) through one class whose constructor picks
 * the behaviour. Each constructor stores two captured objects and stamps a fixed kind number. Each
 * interface method switches on that number, casts the captured objects back to the types that
 * constructor took, and forwards them to an app or SDK method. The object never changes after
 * construction. A method can therefore only be used with the kinds it handles: for any other kind
 * the default branch casts the objects to the wrong types and throws ClassCastException.
 */
package app.settings;

import app.clicks.RichMediaResponseMapper;

import ads.PosterLongClickListener;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.preference.Preference;

import app.callbacks.FavoriteToggleObserver;
import app.callbacks.LatestEpisodesFragment;

import adsdk.ComponentModule;
import adsdk.ConfiguredComponent;

import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.viewmodels.AnimeViewModel;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;
import com.welririo.flix.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.RedirectConnection;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.ui.list.MediaAdapter;
import app.ui.list.StreamAdapter;

import config.AppSettings;
import config.DefaultTitleSource;

import extractor.LinkExtractor;

import flowutil.ErrorFunctions;

import interstitial.PresenterCache;

import logging.DebugLog;

import model.StreamQuality;

import repository.HistoryRepository;
import repository.MediaRepository;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import history.HistoryAdapter;

import net.StringResponse;

import settings.DownloadSettingsFragment;

public final class ActionRunner implements Preference.OnPreferenceClickListener, OnUserEarnedRewardListener, Action, VideoListener, StringResponse.Listener, SynchronizationGuard.CriticalSection, Action0, Function1, Provider, RedirectConnection, Action1, NullableSupplier, CheckedFunction, NonNullConsumer {
    
    /**
     * Tag set by the constructor that built this object; every interface method switches on it to
     * choose a branch, so each number must match exactly one constructor.
     */
    public final int kind;
    /**
     * The two objects captured at construction, stored as Object and cast back in each branch;
     * which types they hold depends only on kind.
     */
    public final Object first;
    public final Object second;

    @Override
    public Object apply(Object input) {
        // Serves kinds 17 and 23, and kind 25 through the default branch; input is the value
        // flowing through the pipeline that this object was handed to.
        switch (this.kind) {
           
            case 17:
                // Kind 17: the incoming value must be a Throwable, passed along with the captured
                // handler and string to LinkHandlerImpl.l, whose result is returned.
                return LinkHandlerImpl.l((LinkHandlerImpl)this.first, (String)this.second, (Throwable)input);
          
            case 23:
                com.smaato.sdk.richmedia.ad.c_2 builder = (com.smaato.sdk.richmedia.ad.c_2)this.first;
                SomaApiContext apiContext = (SomaApiContext)this.second;
                RichMediaAdResponse response = (RichMediaAdResponse)input;
                // Kind 23 builds a pipeline over the response: builder.e.a starts it from
                // response.a and the API request, it then maps through RichMediaResponseMapper and
                // PosterLongClickListener mode 0, and errors are switched by
                // ErrorFunctions.ON_ERROR. doOnError with mode 1 sits downstream of switchIfError,
                // so it sees only errors that leave that step.
                return builder.e.a(response.a, apiContext.getApiAdRequest()).map(new RichMediaResponseMapper(builder, apiContext, response)).map(new PosterLongClickListener(builder,0)).switchIfError(ErrorFunctions.ON_ERROR).doOnError(new PosterLongClickListener(builder,1));
          
            default:
                // Default branch serves kind 25, handing both captured CheckedFunctions and the
                // input to CheckedFunctionUtils.a.
                return CheckedFunctionUtils.a((CheckedFunction)this.first, (CheckedFunction)this.second, input);
        }
    }

    @Override
    public void onResponse(Object input) {
        // Kind 14 only: parses a JSON string response into stream qualities and reports through
        // the captured LinkExtractor.Callback.
        ArrayList qualities = (ArrayList)this.first;
        LinkExtractor.Callback callback = (LinkExtractor.Callback)this.second;
        String json = (String)input;
        Gson gson = new Gson();
        JsonObject parsed = gson.fromJson(json, JsonObject.class);
        // Expects the path qualities.auto to be an array of objects each carrying a url string; a
        // body missing any step throws here instead of reaching onError. Example: two entries
        // under auto add two StreamQuality items, both labelled Normal.
        Iterator iterator = parsed.get("qualities").getAsJsonObject().get("auto").getAsJsonArray().iterator();

        while (iterator.hasNext()) {
            JsonElement element = (JsonElement)iterator.next();
            String url = element.getAsJsonObject().get("url").getAsString();
            StreamQuality item = new StreamQuality();
            item.label = "Normal";
            item.url = url;
            qualities.add(item);
        }
        // The captured list is appended to, not replaced, so entries already in it also count;
        // only a list still empty after parsing goes to onError.
        if (!qualities.isEmpty()) {
            callback.onResult(qualities, false);
        } else {
            callback.onError();
        }

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Kind 0 opens the system ringtone picker for the notification sound; every other kind
        // takes the default branch, built for kind 1.
        switch (this.kind) {
            case 0:
                NotificationSettingsFragment fragment = (NotificationSettingsFragment)this.first;
                AppSettings settings = (AppSettings)this.second;
                Objects.requireNonNull(fragment);
                // The action and extra strings are the RingtoneManager picker constants, asking
                // for notification sounds with both the Default and Silent entries offered.
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                intent.putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
                String sound = ((DefaultTitleSource)settings).getNotifySound();
                // The stored sound chooses the picker's preselected item: null preselects the
                // system default notification sound, an empty string passes a null URI (the picker
                // then marks Silent), and any other text is parsed as a URI.
                if (sound != null) {
                    if (sound.length() == 0) {
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable)null);
                    } else {
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(sound));
                    }
                } else {
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
                }

                // The picker's result is delivered to the callback the fragment registered with
                // this launcher; returning true marks the click as handled.
                fragment.ringtonePickerLauncher.launch(intent, null);
                return true;
          
            default:
                DownloadSettingsFragment listener = (DownloadSettingsFragment)this.first;
                Uri uri = (Uri)this.second;
                // Default branch, kind 1: records the move-after-download key as the requested
                // preference before launching the directory chooser with the captured Uri, so it
                // is already set when a result comes back.
                listener.requestedPrefKey = listener.getString(com.welririo.flix.R.string.pref_key_move_after_download_in);
                listener.dirChooserLauncher.launch(uri, null);
                return true;
            
        }
    }

    @Override
    public Object execute() {
        // Kind 15 only: run as a SynchronizationGuard critical section, returning whatever
        // uploader.c.i0 yields for the captured transport context to the guard's caller.
        Uploader uploader = (Uploader)this.first;
        TransportContext transportContext = (TransportContext)this.second;
        return uploader.c.i0(transportContext);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 18:
                // Kind 18 builds a ConfiguredComponent; requireNonNull makes a null module fail
                // here instead of later inside the provider.
                ComponentModule module = (ComponentModule)this.first;
                Config config = (Config)this.second;
                Objects.requireNonNull(module);
                // The b_2 instance is wrapped in Providers.nullSafe before it is paired with the
                // captured Config.
                return new ConfiguredComponent(Providers.nullSafe(new com.google.android.exoplayer2.trackselection.b_2(module)), config);
            default:
                PresenterCache cache = (PresenterCache)this.first;
                UUID id = (UUID)this.second;
                // Default branch, kind 21: removes the presenter stored under the captured UUID
                // and returns it, so the cache no longer holds that entry afterwards.
                return cache.presenters.remove(id);
            
        }
    }

    @Override
    public void invoke(Object input) {
        // Receives a failure value and forwards it: kind 20 to an AdRepository listener, kind 22
        // to an image target, and kind 24 through the default branch.
        switch (this.kind) {
            case 20:
                ((AdRepository.Listener)this.first).onAdLoadError((AdTypeStrategy)this.second, (AdLoaderException)input);
                return;
                
            case 22:
                ImageLoaderImpl.b_2 imageRequest = (ImageLoaderImpl.b_2)this.first;
                ImageTarget target = (ImageTarget)this.second;
                Throwable failure = (Throwable)input;
                // Kind 22: the failing request's field a is reported together with the Throwable,
                // so the target can tell which load failed.
                target.onFailure(imageRequest.a, failure);
                return;
                
            default:
                com.smaato.sdk.richmedia.ad.c_2 presenterBuilder = (com.smaato.sdk.richmedia.ad.c_2)this.first;
                AdPresenterBuilder.Listener buildListener = (AdPresenterBuilder.Listener)this.second;
                Throwable error = (Throwable)input;
                Objects.requireNonNull(presenterBuilder);
                // Default branch, kind 24: any error not already an AdPresenterBuilderException is
                // wrapped as a GENERIC one so the listener always receives that type; the wrap
                // casts to Exception, so it expects Exception subtypes.
                if (!(error instanceof AdPresenterBuilderException)) {
                    error = new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception)error);
                }

                buildListener.onAdPresenterBuildError(presenterBuilder, (AdPresenterBuilderException)error);
                return;
            
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // The RewardItem is ignored: kind 2 plays the captured episode and the default branch,
        // kind 7, starts streaming the captured media, whatever the reward amount.
        switch (this.kind)
        {
            case 2:
                LatestEpisodesFragment.LatestEpisodesAdapter adapter = (LatestEpisodesFragment.LatestEpisodesAdapter)this.first;
                LatestEpisodes episodes = (LatestEpisodes)this.second;
                adapter.playEpisode(episodes);
                return;
               
            default:
                StreamingetailsActivity activity = (StreamingetailsActivity)this.first;
                Media media = (Media)this.second;
                activity.startStreaming(media);
                return;
               
        }
    }

    @Override
    public void onVideoCompleted() {
        MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity)this.first;
        Media media = (Media)this.second;
        // Runs on completion with no check of how much of the video was watched.
        activity.playMovie(media);
    }

    @Override
    public void run() {
        // Kinds 3, 5, 6, 8 through 12, and 13 through the default branch, each apply one favourite
        // or history change through a repository or DAO reached from the captured holder or view
        // model.
        switch (this.kind)
        {
            case 3:
                FavoriteToggleObserver observer = (FavoriteToggleObserver)this.first;
                Media favoriteMedia = (Media)this.second;
                // Kind 3 is the only branch that adds a favourite; it reaches the repository
                // through four chained fields, so a null at any link throws here.
                observer.owner.outer.viewModel.repository.addFavorite(favoriteMedia);
                return;
             
            case 5:
                MediaAdapter.HistoryItemHolderV favoriteHolder = (MediaAdapter.HistoryItemHolderV)this.first;
                Media adapterMedia = (Media)this.second;
                favoriteHolder.adapter.repository.removeFavoriteMovie(adapterMedia);
                return;
              
            case 6:
                StreamAdapter.StreamViewHolder streamHolder = (StreamAdapter.StreamViewHolder)this.first;
                Stream adapterStream = (Stream)this.second;
                streamHolder.outer.repository.removeFavoriteStream(adapterStream);
                return;
               
            case 8:
                AnimeViewModel animeViewModel = (AnimeViewModel)this.first;
                Animes anime = (Animes)this.second;
                // Kinds 8 and 13 skip the repository methods, check the repository for null, log
                // the title, and delete directly through its DAO.
                MediaRepository mediaRepository = animeViewModel.repository;
                Objects.requireNonNull(mediaRepository);
                DebugLog.debug("Removing %s to database", anime.getTitle());
                mediaRepository.animesDao.deleteAnime(anime);
                return;
              
            case 9:
                MovieDetailViewModel movieViewModel = (MovieDetailViewModel)this.first;
                Media movie = (Media)this.second;
                movieViewModel.repository.removeFavoriteMovie(movie);
                return;
             
            case 10:
                MovieDetailViewModel historyViewModel = (MovieDetailViewModel)this.first;
                History watched = (History)this.second;
                // Kind 10 inserts the captured History row straight through the DAO instead of a
                // repository method.
                historyViewModel.repository.mediaDao.insertHistory(watched);
                return;
              
            case 11:
                SerieDetailViewModel serieViewModel = (SerieDetailViewModel)this.first;
                Series series = (Series)this.second;
                serieViewModel.repository.removeFavoriteSerie(series);
                return;
           
            case 12:
                StreamingDetailViewModel streamingViewModel = (StreamingDetailViewModel)this.first;
                Stream stream = (Stream)this.second;
                streamingViewModel.repository.removeFavoriteStream(stream);
                return;
              
            default:
                // Default branch covers kind 13 only; any other unhandled kind would fail the
                // HistoryHolder cast.
                HistoryAdapter.HistoryHolder historyHolder = (HistoryAdapter.HistoryHolder)this.first;
                History entry = (History)this.second;
                HistoryRepository historyRepository = historyHolder.outer.repository;
                Objects.requireNonNull(historyRepository);
                DebugLog.debug("Removing %s to database", entry.getTitle());
                historyRepository.historyDao.deleteHistory(entry);
                return;
           
        }
    }

    /**
     * Each constructor stamps the kind that the callback methods switch on; the numbers do not
     * follow declaration order, so a new kind needs a value unused in every switch here.
     */
    public ActionRunner(LatestEpisodesFragment.LatestEpisodesAdapter first, LatestEpisodes second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(FavoriteToggleObserver first, Media second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /** Kind 4: StartApp's video completed on the movie screen opened from a notification (onVideoCompleted). */
    public ActionRunner(MovieNotificationLaunchActivity first, Media second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(StreamingetailsActivity first, Media second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(AnimeViewModel first, Animes second) {
        this.kind = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload and the next are chosen by the static type of the second argument: a History
     * gives kind 10 (insert history) and a Media gives kind 9 (remove favourite).
     */
    public ActionRunner(MovieDetailViewModel first, History second) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(MovieDetailViewModel first, Media second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(SerieDetailViewModel first, Series second) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(StreamingDetailViewModel first, Stream second) {
        this.kind = 12;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(Uploader first, TransportContext second) {
        this.kind = 15;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(BeaconTrackerImpl first, Request second) {
        this.kind = 16;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(LinkHandlerImpl first, String second) {
        this.kind = 17;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(Task.Listener first, Task second) {
        this.kind = 27;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(AdRepository.Listener first, AdTypeStrategy second) {
        this.kind = 20;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(ImageLoaderImpl.b_2 first, ImageTarget second) {
        this.kind = 22;
        this.first = first;
        this.second = second;
    }

    /**
     * Two constructors take the same first type: an AdPresenterBuilder.Listener gives kind 24
     * (error wrapping in invoke), a SomaApiContext gives kind 23 (the pipeline in apply).
     */
    public ActionRunner(com.smaato.sdk.richmedia.ad.c_2 first, AdPresenterBuilder.Listener second) {
        this.kind = 24;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(com.smaato.sdk.richmedia.ad.c_2 first, SomaApiContext second) {
        this.kind = 23;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(CheckedFunction first, CheckedFunction second) {
        this.kind = 25;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(NonNullConsumer first, NonNullConsumer second) {
        this.kind = 26;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(Ad.Builder first, List second) {
        this.kind = 29;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(MediaAdapter.HistoryItemHolderV first, Media second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(StreamAdapter.StreamViewHolder first, Stream second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    /**
     * The list passed here is filled by onResponse and then handed to the callback, so the caller
     * and the callback share that one instance.
     */
    public ActionRunner(ArrayList first, LinkExtractor.Callback second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(Set first, NonNullConsumer second) {
        this.kind = 28;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(AtomicReference first, RedirectConnection second) {
        this.kind = 19;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(ComponentModule first, Config second) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(HistoryAdapter.HistoryHolder first, History second) {
        this.kind = 13;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(PresenterCache first, UUID second) {
        this.kind = 21;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(NotificationSettingsFragment first, AppSettings second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(DownloadSettingsFragment first, Uri second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object input) {
        // Kinds 26, 27 and 28 are dispatched explicitly; the default branch serves kind 29, and
        // the input must match the type each branch casts it to.
        switch (this.kind)
        {
            case 26:
                NonNullConsumerUtils.a((NonNullConsumer)this.first, (NonNullConsumer)this.second, input);
                return;
               
            case 27:
                VastParsingConsumerFactory.b((Task.Listener)this.first, (Task)this.second, (ParseResult)input);
                return;
              
            case 28:
                VastTreeBuilder.a((Set)this.first, (NonNullConsumer)this.second, (VastResult)input);
                return;
              
            default:
                AdParser.b((Ad.Builder)this.first, (List)this.second, (ParseResult)input);
                return;
                
        }
    }

    @Override
    public TaskStepResult go(String url, int redirectCount) {
        // Kind 19 only: passes the captured reference and connection with the URL and redirect
        // count to NetworkActions.f and returns its step result.
        return NetworkActions.f((AtomicReference)this.first, (RedirectConnection)this.second, url, redirectCount);
    }

    @Override
    public void invoke() {
        // Kind 16 only: hands the captured tracker and request to BeaconTrackerImpl.a.
        BeaconTrackerImpl.a((BeaconTrackerImpl)this.first, (Request)this.second);
    }
}
