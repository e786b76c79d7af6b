/*
 * Turns a list of featured items into carousel rows and hosts the play paths that a row starts.
 * setItems replaces the list; onBindViewHolder hands each item to MediaListAdapter.bind, which
 * picks the row's listeners from the item's link and type text. Where favourites are kept online,
 * bind replaces the local heart state with the backend's answer when it arrives. Playing records
 * the title in the local history and lists the item's servers, then hands the chosen link to a
 * player chooser, the in-app player, a host resolver or a Cast session; the rewarded-ad loaders
 * resume that play through onRewarded or a close handler. Holders share state through the
 * adapter's public fields, so a value such as isFavorite or history must be set just before the
 * listener or write that reads it runs.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.model.featureds.Featured;
import com.welririo.flix.ui.player.activities.EmbedActivity;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.clicks.DialogBuilder;
import app.clicks.DialogShowWithListenerHelper;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;
import app.flix.click.PlayerChooser;
import app.loader.ContentLoader;
import injection.ServiceLocator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import logging.DebugLog;
import models.PlaybackParams;
import option.MediaOption;
import prefs.AnimeHolder;
import repository.FavoritesRepository;
import repository.MediaRepository;
import resolvers.LinkResolver;
import results.FavoriteResult;
import sources.CastItemHolder;
import streams.StreamSource;
import threading.Schedulers;
import util.AdUtils;
import util.ApiClient;

/**
 * The home featured carousel: the adapter of its items and the state their holders, listeners
 * and observers share. A tap on an item opens its details screen by type; the heart adds or
 * removes it from the favourites (on the backend when the settings keep them online for a
 * signed-in user, else in the local database); the trailer button opens its trailer. The code
 * reaches one service under several field names (session/userSession, profile/accountStore,
 * repository/mediaRepository/favorites/detailsRepository, settingsManager/settingsRepository,
 * authManager, premiumCallback/adManager): each pair holds the same object. The play button plays
 * a movie or series through its play decision (MediaSelectObserver / MediaPlaybackObserver).
 */
public class MediaListFragment extends RecyclerView.Adapter<MediaListFragment.MediaListAdapter> {

    /**
     * The context that holders build dialogs in and start activities from; the ad loaders cast it
     * to Activity, so those calls need an activity context.
     */
    public final Context context;
    /** The app's default preferences ("wifi_check": trailers only on Wi-Fi). */
    public final SharedPreferences preferences;
    public final AnimeHolder session;
    public final AnimeHolder userSession;
    public final AnimeHolder settingsManager;
    public final AnimeHolder settingsRepository;
    public final AnimeHolder settings;
    public final AuthManager authManager;
    public final Context appContext;
    public final AuthManager profile;
    public final AuthManager accountStore;
    public final MediaRepository repository;
    public final MediaRepository mediaRepository;
    public final MediaRepository favorites;
    public final MediaRepository detailsRepository;
    public final FavoritesRepository favoritesRepository;
    /**
     * Detail model built in the constructor over the same repository and settings that the holders
     * use.
     */
    public final MovieDetailViewModel viewModel;
    /**
     * Collects the online-favourite lookups and history writes so that dispose can cancel them
     * together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the item whose heart was tapped last is a favourite (read by the online toggles). */
    public boolean isFavorite;
    /** The records the local writes take (DatabaseWriteTask, FavoriteToggleAction). */
    public History history;
    public Series series;
    public Animes animes;
    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list are not
     * shown until setItems is called again.
     */
    private final List<Featured> items = new ArrayList<>();
    /** Run before a premium user plays premium media (no ad is shown to them). */
    public final PremiumAccess premiumCallback = new PremiumAccess();
    public final PremiumAccess adManager = premiumCallback;
    /** The web-page ad's countdown running and whether its page was loaded (movie, series). */
    public CountDownTimer countDownTimer;
    public boolean webViewLaunched;
    public boolean webViewLoaded;
    public MaxRewardedAd maxRewardedAd;
    /** The series server's link loader, the player model last started and the genre it shows. */
    public ContentLoader contentLoader;
    public PlaybackParams playbackParams;
    public String genre;

    /**
     * Fetches every shared service once from ServiceLocator; the holders never look them up, so
     * all the alias fields point at the objects fetched here.
     */
    public MediaListFragment(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        appContext = context.getApplicationContext();
        // One chained assignment gives all five settings fields the same instance.
        session = userSession = settingsManager = settingsRepository = settings =
                ServiceLocator.provideSettingsManager(context);
        profile = accountStore = authManager = ServiceLocator.provideAuthManager(context);
        repository = ServiceLocator.provideMediaRepository(context);
        mediaRepository = favorites = detailsRepository = repository;
        favoritesRepository = ServiceLocator.provideFavoritesRepository(context);
        viewModel = new MovieDetailViewModel(repository, session);
    }

    /**
     * Replaces the whole list and redraws every row, so each visible row re-runs bind and re-reads
     * its favourite state; an empty list leaves the carousel blank.
     */
    public void setItems(List<Featured> featured) {
        items.clear();
        items.addAll(featured);
        notifyDataSetChanged();
    }

    /** Stops the requests and local writes still running. */
    public void dispose() {
        disposables.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MediaListAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets this adapter so its listeners can reach the shared services and fields;
        // the row is not attached to parent because RecyclerView attaches rows itself.
        return new MediaListAdapter(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaListAdapter holder, int position) {
        // position indexes items directly, so it stays in range only while the list and the
        // adapter's change notifications agree.
        holder.bind(items.get(position));
    }

    /** A featured item's holder; its heart icon is {@code binding.favoriteIcon}. */
    public static class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public final MediaListFragment fragment;
        /**
         * Both fields hold the adapter passed in.
         */
        public final MediaListFragment outer;
        public final Binding binding;

        public FeaturedViewHolder(MediaListFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            this.outer = fragment;
            // The row's views are looked up once per holder, not on each bind.
            this.binding = new Binding(itemView);
        }
    }

    /**
     * The holder the carousel makes (FeaturedViewHolder to some observers; the featured click
     * listeners' FeaturedFragment.ActionHolder): it shows one item and wires its buttons through
     * FeaturedClickListener / AnimeFeaturedClickListener by the item's type.
     */
    public static class MediaListAdapter extends FeaturedViewHolder {
        /** The item shown and whether it is a favourite. */
        private Featured shown;
        private boolean favorite;

        public MediaListAdapter(MediaListFragment fragment, View itemView) {
            super(fragment, itemView);
        }

        /**
         * Rebinds a recycled row: every listener slot starts as null and is set again, so a holder
         * reused for another type loses the title, trailer and heart it had before.
         */
        void bind(Featured featured) {
            shown = featured;
            binding.title.setText(featured.getTitle());
            // The premium badge shows only when the flag is exactly 1.
            binding.premium.setVisibility(featured.getPremium() == 1 ? View.VISIBLE : View.GONE);
            // The backdrop is preferred, and the poster is used only when the backdrop path is
            // null; an empty backdrop string is still passed.
            ApiClient.loadImage(fragment.context, binding.image,
                    featured.getBackdropPath() != null ? featured.getBackdropPath()
                            : featured.getPosterPath());
            // Types are matched as text; a null type would become "null" and fall to the last
            // branch.
            String type = String.valueOf(featured.getType());
            View.OnClickListener open = null;
            View.OnClickListener play = null;
            View.OnClickListener name = null;
            View.OnClickListener heart = null;
            View.OnClickListener trailer = null;
            Observable<FavoriteResult> onlineState = null;
            // Online favourites need both the setting at 1 and a signed-in account id; the movie
            // branch replaces this with its own watchlist-sync check.
            boolean online = fragment.userSession.getSettings().getOnlineFavorites() == 1
                    && fragment.accountStore.getAccount().getId() != null;
            String id = String.valueOf(featured.getId());
            // A non-empty link takes priority over the type: image and play share one listener,
            // while title, heart and trailer stay off.
            if (featured.getLink() != null && !featured.getLink().isEmpty()) {
                open = play = new AnimeFeaturedClickListener(this, featured, 1);
            } else if (type.equals("serie")) {
                // The series image tap is wired by FeaturedClickBinder; play fetches the series on
                // each tap and lets MediaPlaybackObserver decide how it plays.
                FeaturedClickBinder.bindFeaturedClick(this, featured, 4, binding.image);
                // The fetch runs on io and the observer runs on the main thread; this subscription
                // is not added to disposables.
                play = v -> fragment.mediaRepository.getSerie(id)
                        .subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaPlaybackObserver(this));
                heart = new FeaturedClickListener(this, featured, 3);
                trailer = new AnimeFeaturedClickListener(this, featured, 2);
                // The local state is shown at once; an online lookup below may replace it.
                favorite = fragment.mediaRepository.isSerieFavorite(featured.getId());
                onlineState = online ? fragment.favoritesRepository.api.isSerieFavoriteOnline(id)
                        : null;
            } else if (type.equals("anime")) {
                open = new AnimeFeaturedClickListener(this, featured, 0);
                play = new AnimeFeaturedClickListener(this, featured, 3);
                name = new AnimeFeaturedClickListener(this, featured, 5);
                heart = new AnimeFeaturedClickListener(this, featured, 6);
                trailer = new AnimeFeaturedClickListener(this, featured, 4);
                favorite = fragment.mediaRepository.isAnimeFavorite(featured.getId());
                onlineState = online ? fragment.favoritesRepository.api.isAnimeFavoriteOnline(id)
                        : null;
            } else if (type.startsWith("stream")) {
                FeaturedClickBinder.bindFeaturedClick(this, featured, 5, binding.image);
                play = new FeaturedClickListener(this, featured, 6);
                name = new AnimeFeaturedClickListener(this, featured, 7);
            } else {
                FeaturedClickBinder.bindFeaturedClick(this, featured, 0, binding.image);
                play = v -> fragment.mediaRepository.api
                        .getDetails(id, fragment.userSession.getSettings().getToken())
                        .subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaSelectObserver(this));
                heart = new FeaturedClickListener(this, featured, 1);
                trailer = new FeaturedClickListener(this, featured, 2);
                // Here online depends on watchlist sync being 1 and a user id being present, not
                // on the online-favourites setting.
                online = fragment.session.getSettings().getWatchlistSync() == 1
                        && fragment.profile.getUserInfo().getId() != null;
                favorite = fragment.favorites.isInFavorites(featured.getId());
                onlineState = online ? fragment.favoritesRepository.api.isInWatchlist(id) : null;
            }
            // Only the link and anime branches set the image listener here; the other branches
            // pass the image to FeaturedClickBinder.
            if (open != null) {
                binding.image.setOnClickListener(open);
            }
            // Passing null clears a listener left by the row's previous item.
            binding.play.setOnClickListener(play);
            binding.title.setOnClickListener(name);
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // reset after it from whether a title listener exists.
            binding.title.setClickable(name != null);
            binding.trailer.setVisibility(trailer != null ? View.VISIBLE : View.GONE);
            binding.trailer.setOnClickListener(trailer);
            binding.favoriteIcon.setVisibility(heart != null ? View.VISIBLE : View.GONE);
            // The heart is wrapped so that the row's own state flips before the type's listener
            // runs.
            binding.favoriteIcon.setOnClickListener(heart == null ? null : toggle(heart));
            // With an online source the local answer is dropped: the icon shows not-favourite
            // until the backend replies, and a failed lookup also shows not-favourite.
            if (onlineState != null) {
                favorite = false;
                fragment.disposables.add(onlineState.subscribeOn(Schedulers.NETWORK)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> showFavorite(featured, r.getStatus() == 1),
                                e -> showFavorite(featured, false)));
            }
            // Runs at once; the online reply arrives later through the main thread and overrides
            // it.
            showFavorite(featured, favorite);
        }

        /** The heart's listener: the toggles read this item's state from fragment.isFavorite. */
        private View.OnClickListener toggle(View.OnClickListener heart) {
            // Order matters: the old state goes into fragment.isFavorite for the listener to read,
            // then the row flips its own state. For example, tapping a favourite stores true, the
            // listener then removes it, and the row now holds false.
            return v -> {
                fragment.isFavorite = favorite;
                favorite = !favorite;
                heart.onClick(v);
            };
        }

        private void showFavorite(Featured featured, boolean favorite) {
            // Identity check: a late online reply for an item this recycled holder no longer shows
            // is dropped, even if the item is equal to the one shown.
            if (featured != shown) {
                return;
            }
            this.favorite = favorite;
            binding.favoriteIcon.setImageResource(
                    favorite ? R.drawable.ic_in_favorite : R.drawable.ic_favorite);
        }

        /** The Cast session connected now, else null. */
        private CastSession castSession() {
            // Read at the moment of the call, so a listener built earlier does not see a session
            // opened later.
            return CastContext.getSharedInstance(fragment.context).getSessionManager().getCurrentCastSession();
        }

        /** Plays a movie: its servers are listed and the chosen one plays (OptionDialogClickListener 0). */
        public void loadMovie(Media media) {
            // The movie path records history type "0"; playMedia records "1".
            record(media, "0");
            // With no videos the dialog lists no servers.
            chooseServer(media.getVideos(), new OptionDialogClickListener(this, media));
        }

        /** Keeps the played title in the local history (DatabaseWriteTask 0). */
        private void record(Media media, String type) {
            // The record is stored in fragment.history before the write is scheduled, because
            // DatabaseWriteTask reads it from there.
            History history = new History();
            history.setId(media.getId());
            history.setTitle(PlayerChooser.title(media));
            history.setPosterPath(media.getPosterPath());
            history.type = type;
            fragment.history = history;
            // The write runs on io when subscribed; its disposable is kept so that dispose can
            // cancel a write not yet started.
            fragment.disposables.add(new CompletableFromAction(new DatabaseWriteTask(this, 0))
                    .subscribeOn(Schedulers.io).subscribe());
        }

        /** Plays a series' first episode: its servers are listed and the chosen one plays. */
        public void playMedia(Media media) {
            // The history is written before the episode lookup, so it is kept even if that lookup
            // fails.
            record(media, "1");
            // Only the first episode of the first season is used; with no seasons or episodes,
            // get(0) throws IndexOutOfBoundsException.
            chooseServer(media.getSeasons().get(0).getEpisodes().get(0).getStreams(),
                    new StreamChoiceListener(this, media, castSession(), 1));
        }

        /** The list of servers; the chosen one plays through {@code listener}. */
        private void chooseServer(List<StreamSource> streams, DialogInterface.OnClickListener listener) {
            // Labels keep list order, so the index the dialog reports maps back to the same
            // position in streams.
            CharSequence[] servers = new CharSequence[streams.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = streams.get(i).getServer();
            }
            new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_server)
                    .setItems(servers, listener).show();
        }

        /** The plays above under the names the ad and reward callbacks use. */
        public void openSerie(Media media) {
            playMedia(media);
        }

        public void loadSerie(Media media) {
            playMedia(media);
        }

        public void loadAnime(Media media) {
            playMedia(media);
        }

        public void openAnime(Media media) {
            playMedia(media);
        }

        public void openMovie(Media media) {
            loadMovie(media);
        }

        public void loadStreaming(Media media) {
            loadMovie(media);
        }

        public void openStreaming(Media media) {
            loadMovie(media);
        }

        /** Plays the item of {@code type} ("movie", "serie", "anime", "streaming") once its ad was watched. */
        public void onRewarded(String type, Media media) {
            // A null type throws NullPointerException from the switch; "movie" and any unknown
            // text play as a movie.
            switch (type) {
                case "streaming":
                    // Streaming shares the movie path and its getVideos servers, while anime and
                    // serie both play the first episode.
                    loadStreaming(media);
                    break;
                case "anime":
                    loadAnime(media);
                    break;
                case "serie":
                    loadSerie(media);
                    break;
                default:
                    loadMovie(media);
            }
        }

        /**
         * The watch-to-unlock dialog: the settings' rewarded ad, then play; or the external or
         * alternative player (RewardClickListener 1, 2).
         */
        public static void showRewardedAdsDialog(MediaListAdapter holder, Media media, String type) {
            // The unlock button uses the RewardClickListener constructor that takes media first;
            // the two player rows use the one that takes type first, plus their index.
            Dialog dialog = DialogBuilder.build(new Dialog(holder.fragment.context), 1, R.layout.watch_to_unlock, false);
            WindowManager.LayoutParams params = WindowParams.create(0, dialog);
            WindowConfigurer.configure(dialog, params);
            // Gravity and width are set after configure, on the same params object that
            // showDialogWithListener then receives.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardClickListener(holder, media, type, dialog));
            // i is 1 and then 2: 1 is the external player row and 2 the alternative player row;
            // both are forced visible.
            for (int i = 1; i <= 2; i++) {
                View player = dialog.findViewById(i == 1 ? R.id.view_external_player : R.id.view_alternative_player);
                player.setVisibility(View.VISIBLE);
                player.setOnClickListener(new RewardClickListener(holder, type, media, dialog, i));
            }
            DialogShowWithListenerHelper.showDialogWithListener(dialog, 2, dialog.findViewById(R.id.bt_close), params);
        }

        public static void openMedia(MediaListAdapter holder, Media media, String type) {
            showRewardedAdsDialog(holder, media, type);
        }

        /** AdMob's rewarded ad; the item plays when the reward is earned. */
        public void loadAdmobRewarded(Media media, String type) {
            // The ad unit is read from the settings on each call and a new ad is loaded each time;
            // only onAdLoaded is overridden, so a failed load leads to no play.
            RewardedAd.load(fragment.context, fragment.settingsManager.getSettings().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // Casting the context to Activity throws ClassCastException when the
                            // adapter was built with another kind of context.
                            ad.show((Activity) fragment.context, reward -> onRewarded(type, media));
                        }
                    });
        }

        /** Appnext's ad; the item plays when it is closed (MediaAdClosedHandler). */
        public void loadAppNextRewarded(Media media, String type) {
            Interstitial ad = new Interstitial(fragment.context,
                    fragment.settingsManager.getSettings().getAppnextPlacementid());
            // Callbacks are attached before loadAd is called.
            ad.setOnAdClosedCallback(new MediaAdClosedHandler(this, type, media));
            ad.setOnAdErrorCallback(new AdErrorToastHandler(this));
            ad.setOnAdLoadedCallback(AdLoadedListener2.ZERO);
            ad.setOnAdOpenedCallback(AdOpenedListener2.ZERO);
            ad.loadAd();
            ad.showAd();
        }
        /** Vungle's rewarded ad; the item plays when it ends completed. */
        public void loadVungleRewarded(Media media, String type) {
            // Play starts from the load callback, so the ad runs only once loaded; only the
            // three-argument onAdEnd with completed true plays the item, while skips and errors do
            // nothing.
            String placement = fragment.settingsManager.getSettings().getVungleRewardPlacementName();
            Vungle.loadAd(placement, new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    Vungle.playAd(id, new AdConfig(), new PlayAdCallback() {
                        @Override
                        public void onAdEnd(String id, boolean completed, boolean clicked) {
                            if (completed) {
                                onRewarded(type, media);
                            }
                        }

                        @Override
                        public void creativeId(String id) {
                        }

                        @Override
                        public void onAdStart(String id) {
                        }

                        @Override
                        public void onAdEnd(String id) {
                        }

                        @Override
                        public void onAdClick(String id) {
                        }

                        @Override
                        public void onAdRewarded(String id) {
                        }

                        @Override
                        public void onAdLeftApplication(String id) {
                        }

                        @Override
                        public void onError(String id, VungleException exception) {
                        }

                        @Override
                        public void onAdViewed(String id) {
                        }
                    });
                }

                @Override
                public void onError(String id, VungleException exception) {
                }
            });
        }

        /** Unity Ads' rewarded ad; the item plays when it completes. */
        public void loadUnityRewarded(Media media, String type) {
            // No separate load step is made here; only the COMPLETED state plays the item, and a
            // skip or failure does nothing.
            UnityAds.show((Activity) fragment.context,
                    fragment.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                                onRewarded(type, media);
                            }
                        }

                        @Override
                        public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                        }

                        @Override
                        public void onUnityAdsShowStart(String id) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String id) {
                        }
                    });
        }

        /** StartApp's rewarded video; the item plays when it completes. */
        public void loadStartAppRewarded(Media media, String type) {
            StartAppAd ad = new StartAppAd(fragment.context);
            // The video listener is set before loading so that completion reaches onRewarded;
            // showAd runs only after the ad is received.
            ad.setVideoListener(() -> onRewarded(type, media));
            ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad loaded) {
                    ad.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad failed) {
                }
            });
        }

        /** IronSource's rewarded video; the item plays when the reward is granted. */
        public void loadIronsourceRewarded(Media media, String type) {
            // The listener is set statically on IronSource and replaced on each call, so only the
            // latest item receives the reward.
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    onRewarded(type, media);
                }

                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoAdClosed() {
                }

                @Override
                public void onRewardedVideoAvailabilityChanged(boolean available) {
                }

                @Override
                public void onRewardedVideoAdStarted() {
                }

                @Override
                public void onRewardedVideoAdEnded() {
                }

                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError error) {
                }

                @Override
                public void onRewardedVideoAdClicked(Placement placement) {
                }
            });
            // No load is requested here; the SDK must already have a video available.
            IronSource.showRewardedVideo();
        }

        /** Meta Audience Network's rewarded video; the item plays when it completes. */
        public void loadFacebookRewarded(Media media, String type) {
            RewardedVideoAd ad = new RewardedVideoAd(fragment.context,
                    fragment.settingsManager.getSettings().getAdUnitIdFacebookRewarded());
            // show runs from onAdLoaded; the item plays on completion, not on close, and errors do
            // nothing.
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad loaded) {
                    ad.show();
                }

                @Override
                public void onRewardedVideoCompleted() {
                    onRewarded(type, media);
                }

                @Override
                public void onRewardedVideoClosed() {
                }

                @Override
                public void onError(com.facebook.ads.Ad failed, AdError error) {
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad clicked) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad shown) {
                }
            }).build());
        }

        /** Opens an embedded link in the embed view. */
        public void openEmbedLink(String link) {
            // The link travels as the "link" extra to EmbedActivity.
            fragment.context.startActivity(new Intent(fragment.context, EmbedActivity.class).putExtra("link", link));
        }

        /** The player chooser for the movie's chosen server: VLC, MX Player, Web Video Caster or in-app. */
        public void playWithSettings(Media media, String link, String server, StreamSource video) {
            // indexOf finds this StreamSource by equals in the movie's list; if it is absent,
            // index is -1 and every listener below receives -1.
            int index = media.getVideos().indexOf(video);
            Dialog dialog = DialogBuilder.build(new Dialog(fragment.context), 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams params = WindowParams.create(0, dialog);
            WindowConfigurer.configure(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Each row gets the same media and index plus its own action code, 0 to 3, paired with
            // vlc, mxPlayer, webCast and easyplexPlayer in that order.
            dialog.findViewById(R.id.vlc).setOnClickListener(new DialogActionClickListener(this, media, index, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogActionClickListener(this, media, index, dialog, 1));
            dialog.findViewById(R.id.webCast).setOnClickListener(new DialogActionClickListener(this, media, index, dialog, 2));
            dialog.findViewById(R.id.easyplexPlayer)
                    .setOnClickListener(new DialogActionClickListener(this, media, index, dialog, 3));
            DialogShowWithListenerHelper.showDialogWithListener(dialog, 19, dialog.findViewById(R.id.bt_close), params);
        }

        /** Plays the movie's server {@code index} at {@code link} in the in-app player. */
        public void startStream(Media media, int index, String link) {
            // The server name is looked up by index, so index must be a valid position in
            // getVideos.
            playStream(this, media, link, media.getVideos().get(index).getServer(), index);
        }

        /** Plays a chosen link of the movie in the in-app player. */
        public static void playStream(MediaListAdapter holder, Media media, String link, String server, int position) {
            // Builds the player's params from the item, link and server and starts it from the
            // holder's context.
            PlayerChooser.startPlayer(holder.fragment.context, PlayerChooser.params(media, link, server, "0"));
        }

        /** Resolves a supported host's page to its qualities; the chosen one plays. */
        public void loadFromHost(Media media, int index, StreamSource video) {
            // The loader is kept on the adapter, so starting another resolve replaces it; its
            // callback must be set before resolve because results arrive through it.
            fragment.contentLoader = new ContentLoader(fragment.context);
            fragment.contentLoader.callback = new LinkResolver.Callback() {
                @Override
                public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
                    // CastDeviceHolder gets this holder and the resolved options, and is told
                    // whether the user must pick a quality.
                    new CastDeviceHolder(MediaListAdapter.this).play(media, options, video, index, needQualitySelection);
                }

                @Override
                public void onError() {
                    AdUtils.showStreamUnavailable(fragment.context);
                }
            };
            fragment.contentLoader.resolve(video.getLink());
        }

        /** Loads the movie's chosen link on the Cast device. */
        public void startCasting(Media media, String link) {
            // The session is read when this method is called.
            startCasting(media, castSession(), link);
        }

        public void startCasting(Media media, CastSession session, String link) {
            cast(session, MediaMetadata.MEDIA_TYPE_MOVIE, media.getTitle(), link);
        }

        public void castToDevice(Media media, CastSession session, String link) {
            startCasting(media, session, link);
        }

        /** Loads the episode's chosen link on the Cast device. */
        public void castEpisode(CastItemHolder episode, CastSession session, String link, Media media) {
            cast(session, MediaMetadata.MEDIA_TYPE_TV_SHOW, media.getName() + " : " + episode.getName(), link);
        }

        /**
         * Movies and episodes share this loader and differ only in media type and title; an
         * episode's title reads "series name : episode name". load starts playback at once
         * (autoplay true) from position 0.
         */
        private static void cast(CastSession session, int type, String title, String link) {
            MediaMetadata metadata = new MediaMetadata(type);
            metadata.putString(MediaMetadata.KEY_TITLE, title);
            session.getRemoteMediaClient().load(new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4").setMetadata(metadata).build(), true, 0);
        }
    }

    /** What a premium user's play of premium media runs first: no ad, only a line in the log. */
    public static class PremiumAccess {
        public void onPremiumAccess() {
            DebugLog.log("Premium access: no ad before playing");
        }

        /** The same, as the series path names it. */
        public void showAd() {
            onPremiumAccess();
        }
    }

    /** The views of a featured item. */
    public static class Binding {
        public final View root;
        public final ImageView image;
        public final TextView title;
        public final TextView premium;
        public final ImageView play;
        public final Button trailer;
        public final ImageView favoriteIcon;

        /**
         * Each view is found once by id in the inflated row; bind then uses these fields on every
         * rebind.
         */
        public Binding(View root) {
            this.root = root;
            image = root.findViewById(R.id.item_movie_image);
            title = root.findViewById(R.id.movietitle);
            premium = root.findViewById(R.id.movie_premuim);
            play = root.findViewById(R.id.PlayButtonIcon);
            trailer = root.findViewById(R.id.ButtonPlayTrailer);
            favoriteIcon = root.findViewById(R.id.favoriteIcon);
        }
    }
}
