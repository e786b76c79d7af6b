/*
 * Routes many unrelated callbacks through one object. Each constructor stores a fixed kind number
 * together with a target and an argument, and the instance is handed to whichever listener API
 * that pair is meant for. When the API calls back, the interface method casts target and argument
 * to the types its branch expects and forwards the call; it switches on kind only where several
 * pairs share one interface. Instances share nothing, and the three fields never change after
 * construction. The one ordering rule is that an instance must be built with the constructor
 * matching the callback it is registered for; any other pairing fails with a ClassCastException
 * when the callback fires.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import archive.ZipArchive;

import app.callbacks.FavoriteToggleObserver;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.viewmodels.AnimeViewModel;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;
import com.welririo.flix.ui.viewmodels.StreamingDetailViewModel;
import com.welririo.flix.util.Tools;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import repository.MediaRepository;

import downloads.DownloadListAdapter;

import entries.ArchiveEntry;

import errors.ArchiveException;

import interstitial.InterstitialPresenterStore;

import links.LinkCallback;
import links.VideoLink;

import logging.DebugLog;

import media.ContentLoader;

import network.Request;

import picker.CloseClickListener;
import picker.LinkChoiceListener;
import picker.LinkDialogCallback;

import settings.DownloadSettingsFragment;

import io.reactivex.functions.Action;

import watchlist.AnimeListAdapter;
import watchlist.PosterLongClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import subtitles.AssEntryHandler;
import subtitles.SubtitleEntryHandler;
import subtitles.SubtitleLoader;

/**
 * Implements every listener interface at once so one class can stand in for each callback; which
 * methods are meaningful for an instance depends solely on the constructor that built it.
 */
public final class CallbackDispatcher implements FileDownloader.Listener,
        PopupMenu.OnMenuItemClickListener,
        Preference.OnPreferenceClickListener,
        Action,
        OnUserEarnedRewardListener,
        Tools.Callback,
        VideoListener,
        Request.Listener,
        Function1,
        Action0,
        Action1,
        UrlLauncher,
        NullableSupplier,
        NonNullConsumer,
        CheckedFunction{

    // Selects which callback body runs for the captured target and argument.
    public final int kind;
    /**
     * Object the callback acts on, such as a fragment, view model, adapter holder or ad loader; it
     * is cast back to its concrete type inside the branch chosen by kind.
     */
    public final Object target;
    /**
     * Second captured value passed along with target, for example the Media to play or the UUID to
     * look up; its type is fixed by the constructor that set kind.
     */
    public final Object argument;

    @Override
    public void accept(Object o) {
        switch (kind){
            // Every kind other than 27 lands here, but the casts expect the Ad.Builder and List
            // captured by the kind 29 constructor, with o as the ParseResult.
            default:
                AdParser.e((Ad.Builder) target, (List) argument, (ParseResult) o);
                break;
            // Kind 27 passes the Either result, the builder's a and c fields and the captured
            // VastScenario to buildAdPresenter on the builder's outer instance.
            case 27:
                com.smaato.sdk.video.ad.b_2.b_3 builder = (com.smaato.sdk.video.ad.b_2.b_3) target;
                builder.this$0.buildAdPresenter((Either) o, builder.a, (VastScenario) argument, builder.c);
                break;

        }
    }

    /**
     * Kind 16: parses a body shaped like {"vid": ..., "links": {"mp4": {name: {"q": ..., "k":
     * ...}}}}, adds one VideoLink per mp4 entry to the captured list, then shows a dark dialog of
     * qualities. A missing vid, links, mp4, q or k member makes json.get return null, so the
     * following getAs call throws a NullPointerException before any dialog appears.
     */
    @Override
    public void onResponse(Object o) {
        List<VideoLink> list = (List<VideoLink>) target;
        LinkCallback callback = (LinkCallback) argument;
        String response = (String) o;
        JsonObject json = new Gson().fromJson(response, JsonObject.class);
        String vid = json.get("vid").getAsString();
        JsonObject links = json.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
        // Gson keeps members in the order they appear in the JSON, so links are appended in
        // document order; each entry's own name is dropped and only its q and k values are kept.
        for (String link : links.keySet()) {
            JsonObject mp4 = links.get(link).getAsJsonObject();

            String quality = mp4.get("q").getAsString();
            String key = mp4.get("k").getAsString();
            list.add(new VideoLink(quality, vid, key));
        }
        // The callback must really be a LinkDialogCallback; its context, items and viewHolder are
        // passed on to the listener that handles the chosen row.
        LinkDialogCallback dialogCallback = ((LinkDialogCallback) callback);
        Context context = dialogCallback.context;
        ArrayList items = dialogCallback.items;
        ContentLoader.MediaOptionsViewHolder mediaOptionsViewHolder = dialogCallback.viewHolder;
        // Reverses the whole list, including any links it held before this response, so the last
        // appended entry is listed first; e.g. entries with q=360p then q=720p appear as 720p,
        // 360p.
        Collections.reverse(list);
        // Three parallel arrays filled at the same index, so the row index the dialog reports
        // selects the matching quality, video id and key.
        CharSequence[] qualities = new CharSequence[list.size()];
        CharSequence[] videoIds = new CharSequence[list.size()];
        CharSequence[] keys = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            qualities[i] = list.get(i).quality;
            videoIds[i] = list.get(i).videoId;
            keys[i] = list.get(i).key;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        // A tapped row goes to LinkChoiceListener, which receives the key and video id arrays; the
        // Close button shares the single CloseClickListener instance.
        builder.setItems(qualities, new LinkChoiceListener(dialogCallback,context,keys,videoIds,items,mediaOptionsViewHolder)).setPositiveButton("Close", CloseClickListener.INSTANCE).show();
    }

    /**
     * Kind 4: records the save-downloads-in preference key on the fragment, then starts the
     * directory chooser with the captured Uri as input and no launch options. Returning true tells
     * the preference framework the click was handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        DownloadSettingsFragment fragment = (DownloadSettingsFragment)target;
        fragment.requestedPrefKey = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.dirChooserLauncher.launch((Uri)argument, null);
        return true;
    }

    /**
     * Kind 23: looks up the entry stored under the captured UUID in the store's presenters
     * collection and returns whatever that lookup yields.
     */
    @Override
    public Object get() {
        return ((InterstitialPresenterStore)target).presenters.get((UUID)argument);
    }

    /**
     * Single-argument action shared by kinds 20, 22, 24, 25 and 26; o is the value the producing
     * API emits, and each branch casts it differently.
     */
    @Override
    public void invoke(Object o) {
        switch (kind){
            // Hands the loader, the captured d_2 and the emitted AdSettings to BannerViewLoader.o.
            case 20:
                BannerViewLoader.o((BannerViewLoader)target,(BannerViewLoader.d_2)argument,(AdSettings)o);
                return;
            // Reports the loaded AdPresenter to the repository listener together with the captured
            // strategy.
            case 22:
                ((AdRepository.Listener)target).onAdLoadSuccess((AdTypeStrategy)argument,(AdPresenter)o);
                return;
            // Passes the loader's a field and the decoded Bitmap to onSuccess of the captured
            // ImageTarget.
            case 24:
                ((ImageTarget)argument).onSuccess(((ImageLoaderImpl.b_2)target).a,(Bitmap)o);
                return;
            // Here o is a Throwable: it is logged under LogDomain.AD, with the captured
            // ApiAdResponse filling the %s in the message.
            case 25:
                ((com.smaato.sdk.richmedia.ad.c_2)target).a.error(LogDomain.AD,(Throwable)o,"Invalid AdResponse: %s",(ApiAdResponse)argument);
                return;
            // Reached by kind 26, whose constructor put the builder in target and the listener in
            // argument; the listener is told the AdPresenter was built.
            default:
                ((AdPresenterBuilder.Listener)argument).onAdPresenterBuildSuccess((com.smaato.sdk.richmedia.ad.c_2)target,(AdPresenter)o);
                return;

        }
    }

    /**
     * Forwards the clicked item's id and the captured DownloadItem to a DownloadMenuListener (kind
     * 2, via default) or a CompletedMenuListener (kind 3). It always returns true, so the popup
     * treats the click as consumed even when the listener is null and nothing runs.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind){
            default:
                DownloadListAdapter.DownloadMenuListener listener = (DownloadListAdapter.DownloadMenuListener) target;
                DownloadItem downloadItem = (DownloadItem) argument;
                // A null listener is skipped silently rather than throwing.
                if (listener != null) {
                    listener.onMenuItemClicked(item.getItemId(), downloadItem);
                }
                break;
            case 3:
                DownloadListAdapter.CompletedMenuListener completedListener = (DownloadListAdapter.CompletedMenuListener) target;
                DownloadItem completedItem = (DownloadItem) argument;
                if (completedListener != null) {
                    completedListener.onMenuItemClicked(item.getItemId(), completedItem);
                }
                break;
        }
        return true;
    }

    /**
     * Kind 9: the target is a SubtitleLoader.DownloadCallback whose outer context supplies the
     * storage location, and the argument is the requested format. Archive calls may throw
     * ArchiveException, which propagates to the caller.
     */
    @Override
    public void onSubtitleDownloaded(File file) throws ArchiveException {
        SubtitleLoader.DownloadCallback callback = (SubtitleLoader.DownloadCallback) target;
        String format = (String) argument;
        Log.i("TAG", "file download completed");
        // Every archive in this method is opened at subs.zip inside the app's external files
        // subdirectory named by the data directory's absolute path; the downloaded file itself is
        // only handed to the entry handlers.
        ZipArchive archive = new ZipArchive(callback.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        ArchiveEntry entry;
        // If an entry named with the full archive path exists, it is extracted and no format
        // handling runs. Otherwise each branch reopens the archive and walks every entry: vtt uses
        // SubtitleEntryHandler flagged 0, ass uses AssEntryHandler, and srt uses
        // SubtitleEntryHandler flagged 1.
        if ((entry = archive.getEntry(callback.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")) != null) {
            archive.extractEntry(entry);
        } else if (format != null && !format.isEmpty() && format.equals("vtt")) {
            (new ZipArchive(callback.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).getEntries().forEach(new SubtitleEntryHandler(callback,file,0));
        } else if (format != null && !format.isEmpty() && format.equals("ass")) {
            (new ZipArchive(callback.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).getEntries().forEach(new AssEntryHandler(callback,file));
        } else if (format != null && !format.isEmpty() && format.equals("srt")) {
            (new ZipArchive(callback.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).getEntries().forEach(new SubtitleEntryHandler(callback,file,1));
        } else {
            // Reached when the format is null, empty or anything other than vtt, ass or srt; the
            // match is case-sensitive, so "SRT" ends up here. No subtitles are loaded, and the
            // user sees a short toast.
            Toast.makeText(callback.outer.context, R.string.cannot_load_subs,
                    Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Runs when a rewarded ad grants its reward; the RewardItem is ignored. Kind 6 plays the
     * captured Media in the notification launch activity, while the default expects kind 10's
     * activity and episode and plays that episode.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 6:
                MovieNotificationLaunchActivity movieActivity = (MovieNotificationLaunchActivity) target;
                Media media = (Media) argument;
                movieActivity.playMedia(media);
                break;
            default:
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) target;
                LatestEpisodes episode = (LatestEpisodes) argument;
                episodeActivity.playEpisode(episode);

                break;

        }

    }

    /**
     * Does not check kind, so only an instance built with the StreamingetailsActivity constructor
     * (kind 11) may be registered as a VideoListener; when the video finishes, the captured Media
     * is played.
     */
    @Override
    public void onVideoCompleted() {
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        Media media = (Media) argument;
        activity.playStream(media);

    }

    /**
     * Database write actions: kinds 5, 7 and 8 remove a media, anime or series, while 12, 13, 14
     * and the default (kind 15) insert an anime, movie, series or stream through the view model's
     * repository.
     */
    @Override
    public void run() {
        switch (kind){
            case 5:
                FavoriteToggleObserver observer = (FavoriteToggleObserver) target;
                Media media = (Media) argument;

                // Removal goes through the repository's removeMedia, reached via the observer's
                // owner and that owner's outer instance.
                observer.owner.outer.repository.removeMedia(media);

                break;
            case 7:
                AnimeListAdapter.AnimeWatchlistHolder animeHolder = (AnimeListAdapter.AnimeWatchlistHolder) target;
                Animes animes = (Animes) argument;
                MediaRepository repository = animeHolder.outer.repository;
                DebugLog.log("Removing %s to database", animes.getName());
                // Unlike kinds 5 and 8, this deletes through the DAO directly rather than a
                // repository method, after logging the anime's name.
                repository.animesDao.deleteAnime(animes);
                break;
            case 8:
                PosterLongClickListener.SeriesWatchlistHolder seriesHolder = (PosterLongClickListener.SeriesWatchlistHolder) target;
                Series series = (Series) argument;

                seriesHolder.outer.repository.removeSeries(series);

                break;
            case 12:
                AnimeViewModel animeViewModel = (AnimeViewModel) target;
                Animes addedAnime = (Animes) argument;
                animeViewModel.repository.animesDao.insertAnime(addedAnime);
                break;
            case 13:
                MovieDetailViewModel movieViewModel = (MovieDetailViewModel) target;
                Media addedMovie = (Media) argument;
                movieViewModel.repository.mediaDao.insertMedia(addedMovie);

                break;
            case 14:
                SerieDetailViewModel serieViewModel = (SerieDetailViewModel) target;
                Series addedSeries = (Series) argument;
                // Series are stored with the DAO's write method, whereas the other inserts call
                // insert methods.
                serieViewModel.repository.seriesDao.write(addedSeries);

                break;
            default:
                StreamingDetailViewModel streamingViewModel = (StreamingDetailViewModel) target;
                Stream stream = (Stream) argument;
                streamingViewModel.repository.streamsDao.insertStream(stream);

                break;
        }
    }

    /**
     * Each constructor below fixes one kind number and stores its two parameters as target and
     * argument; the parameter types decide which callback branch can later cast them.
     */
    public CallbackDispatcher(DownloadJob job, FileDownloader downloader) {
        kind = 0;
        target = job;
        argument = downloader;
    }

    public CallbackDispatcher(DownloadListAdapter.DownloadMenuListener listener, DownloadItem item) {
        kind = 2;
        target = listener;
        argument = item;
    }

    public CallbackDispatcher(DownloadListAdapter.CompletedMenuListener listener, DownloadItem item){
        kind = 3;
        target = listener;
        argument = item;
    }

    public CallbackDispatcher(DownloadSettingsFragment fragment, Uri uri) {
        kind = 4;
        target = fragment;
        argument = uri;
    }

    public CallbackDispatcher(FavoriteToggleObserver observer, Media media) {
        kind = 5;
        target = observer;
        argument = media;
    }

    public CallbackDispatcher(MovieNotificationLaunchActivity activity, Media media) {
        kind = 6;
        target = activity;
        argument = media;
    }

    public CallbackDispatcher(AnimeListAdapter.AnimeWatchlistHolder holder, Animes animes) {
        kind = 7;
        target = holder;
        argument = animes;
    }

    public CallbackDispatcher(PosterLongClickListener.SeriesWatchlistHolder holder, Series series) {
        kind = 8;
        target = holder;
        argument = series;
    }

    public CallbackDispatcher(SubtitleLoader.DownloadCallback callback, String sub){

        kind = 9;
        target = callback;
        argument = sub;

    }

    public CallbackDispatcher(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        kind = 10;
        target = episodeDetailsActivity;
        argument = latestEpisodes;
    }

    public CallbackDispatcher(StreamingetailsActivity activity, Media media) {
        kind = 11;
        target = activity;
        argument = media;
    }

    public CallbackDispatcher(AnimeViewModel viewModel, Animes animes) {
        kind = 12;
        target = viewModel;
        argument = animes;
    }

    public CallbackDispatcher(MovieDetailViewModel viewModel, Media media) {
        kind = 13;
        target = viewModel;
        argument = media;
    }

    public CallbackDispatcher(SerieDetailViewModel viewModel, Series series) {
        kind = 14;
        target = viewModel;
        argument = series;
    }

    public CallbackDispatcher(StreamingDetailViewModel viewModel, Stream stream) {
        kind = 15;
        target = viewModel;
        argument = stream;
    }

    /**
     * Kind 16 serves onResponse: the list collects the parsed VideoLinks, and the callback must be
     * a LinkDialogCallback.
     */
    public CallbackDispatcher(List list, LinkCallback callback) {
        kind = 16;
        target = list;
        argument = callback;
    }

    public CallbackDispatcher(LinkHandlerImpl linkHandler, IntentLauncher intentLauncher) {
        kind = 17;
        target = linkHandler;
        argument = intentLauncher;
    }

    public CallbackDispatcher(LinkHandlerImpl linkHandler, SmaDeepLink deepLink) {
        kind = 18;
        target = linkHandler;
        argument = deepLink;
    }

    public CallbackDispatcher(BannerViewLoader loader, BannerView bannerView) {
        kind = 19;
        target = loader;
        argument = bannerView;
    }

    public CallbackDispatcher(BannerViewLoader loader, BannerViewLoader.d_2 boolRef) {
        kind = 20;
        target = loader;
        argument = boolRef;
    }

    public CallbackDispatcher(LinkResolverFromApi30On resolver, String url) {
        kind = 21;
        target = resolver;
        argument = url;
    }

    public CallbackDispatcher(AdRepository.Listener listener, AdTypeStrategy adTypeStrategy) {
        kind = 22;
        target = listener;
        argument = adTypeStrategy;
    }

    public CallbackDispatcher(InterstitialPresenterStore store, UUID uid) {
        kind = 23;
        target = store;
        argument = uid;
    }

    /**
     * The parameter named target shadows the field, so this.target receives the loader while the
     * bare argument = target assigns the ImageTarget parameter, matching the casts in kind 24.
     */
    public CallbackDispatcher(ImageLoaderImpl.b_2 loader, ImageTarget target) {
        kind = 24;

        this.target = loader;
        argument = target;
    }

    public CallbackDispatcher(com.smaato.sdk.richmedia.ad.c_2 presenterBuilder, ApiAdResponse apiAdResponse) {
        kind = 25;
        target = presenterBuilder;
        argument = apiAdResponse;
    }

    public CallbackDispatcher(com.smaato.sdk.richmedia.ad.c_2 presenterBuilder, AdPresenterBuilder.Listener listener) {
        kind = 26;
        target = presenterBuilder;
        argument = listener;
    }

    public CallbackDispatcher(com.smaato.sdk.video.ad.b_2.b_3 builder, VastScenario vastScenario) {
        kind = 27;
        target = builder;
        argument = vastScenario;
    }

    /**
     * Kind 28 holds two CheckedFunctions that apply's default branch hands, with the input value,
     * to CheckedFunctionUtils.b.
     */
    public CallbackDispatcher(CheckedFunction function, CheckedFunction before) {
        kind = 28;
        target = function;
        argument = before;
    }

    /**
     * Kind 29 feeds accept's default branch, which passes this builder, the list and the incoming
     * ParseResult to AdParser.e.
     */
    public CallbackDispatcher(Ad.Builder adBuilder, List eventTrackers){
        kind = 29;
        target = adBuilder;

        argument = eventTrackers;
    }

    /**
     * Function shared by kinds 17, 18 and 28; the default branch serves kind 28, and the two
     * LinkHandlerImpl kinds differ in whether o is an Intent or a LinkHandlerImpl.b_2.
     */
    @Override
    public Object apply(Object o) {
        switch (kind){
            default:
                return CheckedFunctionUtils.b((CheckedFunction) target, (CheckedFunction) argument, o);
            case 17:

                return LinkHandlerImpl.k((LinkHandlerImpl) target, (IntentLauncher) argument, (Intent) o);
            case 18:
                return LinkHandlerImpl.a((LinkHandlerImpl) target, (SmaDeepLink) argument, (LinkHandlerImpl.b_2) o);
        }
    }

    /**
     * No-argument action for kind 19; without checking kind, it passes the loader and the captured
     * BannerView to BannerViewLoader.A.
     */
    @Override
    public void invoke() {
        BannerViewLoader.A((BannerViewLoader) target, (BannerView) argument);
    }

    /**
     * Kind 21: forwards the captured URL string, the context and both runnables to
     * LinkResolverFromApi30On.b without checking kind.
     */
    @Override
    public void launchUrl(Context context, Runnable runnable, Runnable runnable2) {
        LinkResolverFromApi30On.b((LinkResolverFromApi30On)target,(String) argument,context,runnable,runnable2);
    }
}
