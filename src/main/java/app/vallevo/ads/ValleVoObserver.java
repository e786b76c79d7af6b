/*
 * Fills the series detail screen from LiveData updates. The Media update populates title, poster,
 * seasons, genres, rating and views, then starts the credits, remote casters and online-favorite
 * requests. For each of those it registers a new observer of this same class on the matching
 * LiveData, so later results re-enter onChanged with idx 1, 3 or 2. It also sets up ad placements
 * for non-premium users from settings flags and wires the toolbar, scroll, report, favorite, share
 * and history listeners. All results are written into the activity's public fields and binding.
 */
package app.vallevo.ads;

import adapters.CastersAdapter;
import app.clicks.AppnextErrorListener;
import app.clicks.BackButtonListener;
import app.clicks.HistoryObserver;
import app.clicks.MaxRevenueListener;
import app.listeners.ScrollChangeListener;
import credits.CastMemberInfo;
import media.CastMediaHolder;
import results.FavoriteResult;
import repository.MediaRepository;
import app.security.AppSignature;
import app.util.ApiClient;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import app.util.SpacingItemDecoration;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.genres.Genre;
import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.welririo.flix.ui.viewmodels.LoginViewModel;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;
import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.util.List;

/**
 * One observer class serves four LiveData streams, and idx decides how obj is cast: 0 is Media, 1
 * is CastMediaHolder, 2 is FavoriteResult, and any other value is CastMemberInfo. Pairing an idx
 * with a stream of another type throws ClassCastException on the first value.
 */
public final class ValleVoObserver implements Observer<Object> {

    public final int idx;
    /**
     * Activity whose fields and binding every branch writes; it is also the LifecycleOwner for the
     * observers registered in the Media branch.
     */
    public final ValleVoActivity ads;

    public ValleVoObserver(ValleVoActivity ads, int idx) {
        this.idx = idx;
        this.ads = ads;
    }

    /**
     * LiveData calls this on the main thread; each new Media value repeats the whole setup below,
     * ad loading included.
     */
    @Override
    public void onChanged(Object obj) {
       if(this.idx == 0) {
           Media media = (Media) obj;
           ads.serieInfo = media.getInfo();

           String poster = media.getPosterPath();
           ApiClient.loadImage(ads, ads.binding.imageMoviePoster, poster);
           String title = media.getName();

           ads.binding.textMovieTitle.setText(title);

           // Season UI is set only for a non-empty list; with none, the count, spinner and
           // listener are left as they were. Selection is set to 0 before the listener is
           // attached.
           if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
               // The label text is fixed: 3 seasons show "Temporada: 3".
               ads.binding.seasonsCount.setText("Temporada: " + media.getSeasons().size());
               ads.binding.seasonSpinner.setItem(media.getSeasons());
               ads.binding.seasonSpinner.setSelection(0);
               ads.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(ads, media));
           }

           // Marks the series part loaded before the rest of this setup; checkAllDataLoaded then
           // re-checks the activity's load flags.
           ads.serieLoaded = true;
           ads.checkAllDataLoaded();

           // A release date that cannot be parsed is only printed, and the rest of the screen
           // still fills in.
           try {
               ads.onLoadReleaseDate(media.getReleaseDate());
           } catch (ParseException e) {
               e.printStackTrace();
           }

           String overview = media.getOverview();
           ads.binding.overview.setText(overview);

           // getGenres must not return null here, or the loops below throw NullPointerException.
           List<Genre> genres = media.getGenres();

           // Each pass overwrites the text, so only the last genre remains: genres Drama then
           // Crime leave "Crime". An empty list leaves the text unchanged.
           for (Genre genre : genres) {
               ads.binding.genreText.setText(genre.getName());
           }

           // mediaGenre likewise ends as the last genre's name, and keeps its old value for an
           // empty list.
           for (Genre genre : genres) {
               ads.mediaGenre = genre.getName();
           }

           ads.binding.backButton.setOnClickListener(new BackButtonListener(ads));

           float rating = media.getVoteAverage();
           ads.binding.ratingText.setText(String.valueOf(rating));
           // The bar receives half the average: 8.4 gives 4.2.
           ads.binding.ratingBar.setRating(rating / 2f);

           String viewCount = media.getViews();
           // Views arrive as a string; a null or non-numeric value makes parseInt throw
           // NumberFormatException and stops the rest of this branch.
           ads.binding.viewsText.setText(ads.getString(R.string.views) + ApiClient.formatViews(Integer.parseInt(viewCount)));

           int mediaId = Integer.parseInt(media.getId());

           /*Consultas el api para saber el reparto de la serie*/
           SerieDetailViewModel serieDetailViewModel = ads.serieDetailViewModel;
           CompositeDisposable compositeDisposable = serieDetailViewModel.compositeDisposable;
           MediaRepository repository = serieDetailViewModel.mediaRepository;
           String apiKey = serieDetailViewModel.settingsManager.getSettings().apiKey;
           Observable<CastMediaHolder> creditsSource = repository.apiService.getSerieCredits(mediaId, apiKey);
           Scheduler scheduler = Schedulers.io();
           // The request runs on the io scheduler and delivers on the main thread; cache() lets
           // any later subscriber replay the same result without a new request.
           Observable<CastMediaHolder> creditsObservable = creditsSource.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).cache();
           MutableLiveData<CastMediaHolder> castLiveData = serieDetailViewModel.castLiveData;
           Action emptyAction = Functions.EMPTY_ACTION;
           Consumer emptyConsumer = Functions.emptyConsumer();
           // Each result is pushed into castLiveData, errors go to the view model's handleError,
           // and completion and the subscription callback do nothing.
           LambdaObserver<CastMediaHolder> creditsObserver = new LambdaObserver<>(castLiveData::setValue, serieDetailViewModel::handleError, emptyAction, emptyConsumer);
           creditsObservable.subscribe(creditsObserver);
           // Adding the observer to the view model's CompositeDisposable lets this request be
           // disposed together with the view model's other subscriptions.
           compositeDisposable.add(creditsObserver);
           // The idx 1 observer routes credits back into onChanged; every Media update registers
           // one more observer here.
           ads.serieDetailViewModel.castLiveData.observe(ads, new ValleVoObserver(ads, 1));

           // With the "IMDB" option, casters are fetched remotely by external id and arrive
           // through an idx 3 observer; any other option uses the casters embedded in media.
           if (ads.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
               // Without an external id nothing is fetched and castersAdapter is not set on this
               // path.
               if (media.getExternalId() != null) {
                   ads.localCasters = false;
                   // Adapter made with localCasters false before the request returns; the idx 3
                   // branch later replaces it with a filled one.
                   ads.castersAdapter = new CastersAdapter(ads.settingsManager, ads, ads.localCasters);
                   SerieDetailViewModel castersViewModel = ads.serieDetailViewModel;
                   int externalId = Integer.parseInt(media.getExternalId());
                   CompositeDisposable castersDisposable = castersViewModel.compositeDisposable;
                   MediaRepository castersRepository = castersViewModel.mediaRepository;
                   // This request uses the TMDB key from the repository's settings, not the apiKey
                   // used for credits, and reuses the same io scheduler and main-thread delivery.
                   Observable<CastMemberInfo> castersObservable = castersRepository.tmdbApiService.getSerieCasters(externalId, castersRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                   MutableLiveData<CastMemberInfo> castersLiveData = castersViewModel.castersLiveData;
                   LambdaObserver<CastMemberInfo> castersObserver = new LambdaObserver<>(castersLiveData::setValue, castersViewModel::handleError, emptyAction, emptyConsumer);
                   castersObservable.subscribe(castersObserver);
                   castersDisposable.add(castersObserver);
                   ads.serieDetailViewModel.castersLiveData.observe(ads, new ValleVoObserver(ads,3));
               }

           } else {
               ads.localCasters = true;
               ads.castersAdapter = new CastersAdapter(ads.settingsManager, ads, ads.localCasters);
               // Embedded casters are shown at once, with no request and no extra observer.
               ads.castersAdapter.castersList = media.getCasters();
               ads.castersAdapter.notifyDataSetChanged();
               ads.binding.recyclerViewCasters.setAdapter(ads.castersAdapter);
           }

           // A premium value of exactly 1 skips this and the two ad blocks below; any other value,
           // including 0, lets them run.
           if (ads.authManager.getUserInfo().getPremium() != 1) {
               if(ads.settingsManager.getSettings().getAdInterstitial() == 1 && ads.settingsManager.getSettings().getAdUnitIdInterstitial() != null){
                   // Requires both the flag at 1 and a non-null unit id; the flag is also passed
                   // on with the show setting.
                   ApiClient.showAdmobInterstitial(ads, ads.settingsManager.getSettings().getAdInterstitial(), ads.settingsManager.getSettings().getInterstitialShow(), ads.settingsManager.getSettings().getAdUnitIdInterstitial());
               }
           }

           if (ads.authManager.getUserInfo().getPremium() != 1) {
               // No flag is checked here; the flag, show setting and unit id all go to ApiClient.
               ApiClient.showFacebookInterstitial(ads, ads.settingsManager.getSettings().getAdFaceAudienceInterstitial(), ads.settingsManager.getSettings().getFacebookShowInterstitial(), ads.settingsManager.getSettings().getAdUnitIdFacebookInterstitialAudience());
           }

           if (ads.authManager.getUserInfo().getPremium() != 1) {

               if ( ads.settingsManager.getSettings().getAdUnitIdBanner() != null && ads.settingsManager.getSettings().getAdBanner() == 1) {
                   ApiClient.loadAdmobBanner(ads, ads.binding.admobBannerContainer, ads.settingsManager.getSettings().getAdUnitIdBanner());
               }

               // When enabled, a 50dp-high banner is stored on the activity, added to its
               // container and then loaded with FacebookBannerListener receiving the outcome; when
               // disabled, the container is hidden.
               if (ads.settingsManager.getSettings().getAdFaceAudienceBanner() == 1) {
                   FacebookBannerListener adListener = new FacebookBannerListener(ads);
                   ads.facebookBanner = new AdView(ads, ads.settingsManager.getSettings().getAdUnitIdFacebookBannerAudience(), AdSize.BANNER_HEIGHT_50);
                   ads.binding.facebookBannerContainer.addView(ads.facebookBanner);
                   ads.facebookBanner.loadAd(ads.facebookBanner.buildLoadAdConfig().withAdListener(adListener).build());
               } else {
                   ads.binding.facebookBannerContainer.setVisibility(View.GONE);
               }

               if (ads.settingsManager.getSettings().getAppodealBanner() == 1) {
                   // Sets the view the banner is placed in before the banner is shown.
                   Appodeal.setBannerViewId(R.id.appodealBannerView);
                   Appodeal.show(ads, Appodeal.BANNER_VIEW);
               }

               if (ads.settingsManager.getSettings().getAppodealInterstitial() == 1) {
                   Appodeal.show(ads, Appodeal.INTERSTITIAL);
               }

               // Only the banner view's visibility is set here; no ad request is made for it in
               // this method.
               if (ads.settingsManager.getSettings().getStartappBanner() != 1) {
                   ads.binding.startappBanner.setVisibility(View.GONE);
               } else {
                   ads.binding.startappBanner.setVisibility(View.VISIBLE);
               }

               if (ads.settingsManager.getSettings().getStartappInterstitial() == 1) {
                   // Shown at once when the flag is 1, with no separate load step here.
                   StartAppAd.showAd(ads);
               }

               // Readiness is read once and passed to ApiClient together with the interstitial
               // flag and show setting.
               boolean isReady = UnityAdsImplementation.isReady();
               ApiClient.showUnityInterstitial(ads, ads.settingsManager.getSettings().getUnityadsInterstitial(), ads.settingsManager.getSettings().getUnityShow(), isReady,ads.settingsManager);

               if (ads.settingsManager.getSettings().getUnityadsBanner() == 1) {
                   // A 320 by 50 banner is requested; the view gets its listener and is added to
                   // its container before load.
                   ads.unityBanner = new BannerView(ads, ads.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                   ads.unityBanner.setListener(new UnityBannerListener(ads));
                   ads.binding.unityBannerContainer.addView(ads.unityBanner);
                   ads.unityBanner.load();
               }

               // The native ad is requested only with flag 1 and a non-null unit id; otherwise
               // both native layouts are hidden.
               if (ads.settingsManager.getSettings().getAdFaceAudienceNative() == 1 && ads.settingsManager.getSettings().getAdUnitIdFacebookNativeAudience() != null) {
                   ads.nativeAd = new NativeAd(ads, ads.settingsManager.getSettings().getAdUnitIdFacebookNativeAudience());
                   ads.nativeAd.loadAd(ads.nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(ads)).build());
               } else {
                   ads.binding.facebookNativeLayout.setVisibility(View.GONE);
                   ads.binding.facebookNativeContainer.setVisibility(View.GONE);
               }

               if (ads.settingsManager.getSettings().getAdNative() == 1) {
                   // Native ads from this loader go to SerieOverlayListener with idx 2 and load
                   // events to AdmobNativeListener; default VideoOptions are wrapped into the
                   // native options.
                   AdLoader.Builder builder = new AdLoader.Builder(ads, ads.settingsManager.getSettings().getAdUnitIdNative());
                   builder.forNativeAd(new SerieOverlayListener(ads, 2));
                   VideoOptions videoOptions = new VideoOptions.Builder()
                           .build();
                   NativeAdOptions adOptions = new NativeAdOptions.Builder()
                           .setVideoOptions(videoOptions)
                           .build();
                   builder.withNativeAdOptions(adOptions);
                   AdLoader adLoader = builder.withAdListener(new AdmobNativeListener(ads))
                           .build();
                   // A plain AdRequest with no extra settings starts the load.
                   adLoader.loadAd(new AdRequest.Builder().build());
               }

               if (ads.settingsManager.getSettings().getIronsourceBanner() == 1) {
                   // The banner layout is stored on the activity, placed at full width, given its
                   // listener, and only then loaded with the configured placement name.
                   ads.ironSourceBannerLayout = IronSource.createBanner(ads, ISBannerSize.BANNER);
                   FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                           FrameLayout.LayoutParams.MATCH_PARENT,
                           FrameLayout.LayoutParams.WRAP_CONTENT);

                   // Index 0 puts the banner before any child already in the container.
                   ads.binding.ironsourceBannerContainer.addView(ads.ironSourceBannerLayout, 0, bannerParams);

                   ads.ironSourceBannerLayout.setBannerListener(new FavoriteRemoveCallback(ads));
                   IronSource.loadBanner(ads.ironSourceBannerLayout, ads.settingsManager.getSettings().getIronsourceBannerPlacementName());
               }
               if (ads.settingsManager.getSettings().getIronsourceInterstitial() == 1) {
                   // The interstitial is loaded and its listener attached; nothing in this method
                   // shows it.
                   IronSource.loadInterstitial();
                   IronSource.setInterstitialListener(new FavoriteAddCallback(ads));
               }

               // A non-null placement id is the only condition; no enable flag is read for this
               // banner or the interstitial below.
               if (ads.settingsManager.getSettings().getAppnextPlacementid() != null) {
                   BaseBannerView banner = new com.appnext.banners.BannerView(ads);
                   banner.setPlacementId(ads.settingsManager.getSettings().getAppnextPlacementid());
                   banner.setBannerSize(BannerSize.BANNER);
                   ads.binding.appnextBanner.loadAd(new BannerAdRequest());
               }

               if (ads.settingsManager.getSettings().getAppnextPlacementid() != null) {
                   Interstitial interstitialAd = new Interstitial(ads, ads.settingsManager.getSettings().getAppnextPlacementid());
                   interstitialAd.loadAd();
                   // Callbacks are attached after loadAd and showAd; the loaded, clicked and
                   // closed handlers do nothing.
                   interstitialAd.showAd();

                   interstitialAd.setOnAdLoadedCallback(AppnextAdLoadedListener.instance);
                   interstitialAd.setOnAdOpenedCallback(AppnextAdOpenedListener.instance);
                   interstitialAd.setOnAdClickedCallback(AppnextAdClickedListener.instance);
                   interstitialAd.setOnAdClosedCallback(AppnextAdClosedListener.instance);
                   interstitialAd.setOnAdErrorCallback(AppnextErrorListener.instance);
               }

               if (ads.settingsManager.getSettings().getVungleBanner() == 1) {
                   BannerAdConfig bannerConfig = new BannerAdConfig();
                   bannerConfig.setAdSize(AdConfig.AdSize.BANNER);

                   // A banner is fetched and added only when canPlayAd reports one ready for this
                   // placement and size; otherwise the container stays empty.
                   if (Banners.canPlayAd(ads.settingsManager.getSettings().getVungleBannerPlacementName(), bannerConfig.getAdSize())) {
                       VungleBanner bannerAdView = Banners.getBanner(ads.settingsManager.getSettings().getVungleBannerPlacementName(), bannerConfig, new VungleBannerListener(ads));
                       ads.binding.vungleBannerContainer.addView(bannerAdView);
                   }
               }

               if (ads.settingsManager.getSettings().getVungleInterstitial() == 1) {
                   // Load and play are requested back to back for the same placement; both
                   // callback objects ignore every event.
                   Vungle.loadAd(ads.settingsManager.getSettings().getVungleInterstitialPlacementName(), new PlayAdLoadListener(ads));
                   Vungle.playAd(ads.settingsManager.getSettings().getVungleInterstitialPlacementName(), new AdConfig(), new RewardedAdEventListener(ads));
               }


               if (ads.settingsManager.getSettings().getApplovinBanner() == 1) {
                   // The activity's interstitial is shown only if already ready; nothing here
                   // loads it. It is gated by the banner flag.
                   if (ads.maxInterstitialAd.isReady()) {
                       ads.maxInterstitialAd.showAd();
                   }
               }


               if (ads.settingsManager.getSettings().getApplovinBanner() == 1) {
                   // The same banner flag builds a banner view, adds it to the container and loads
                   // it before listeners are set; its view listener ignores every event.
                   MaxAdView adView = new MaxAdView(ads.settingsManager.getSettings().getApplovinBannerUnitid(), ads);
                   ads.binding.maxBannerContainer.addView(adView);
                   adView.loadAd();
                   adView.setListener(new MaxAdViewListener(ads));
                   adView.setRevenueListener(MaxRevenueListener.instance);
               }

           } else {
               // Premium users get these ad containers and native layouts hidden; other ad
               // containers keep their layout state.
               ads.binding.facebookBannerContainer.setVisibility(View.GONE);
               ads.binding.admobBannerContainer.setVisibility(View.GONE);
               ads.binding.adsLayout.setVisibility(View.GONE);
               ads.binding.adsDivider.setVisibility(View.GONE);
               ads.binding.facebookNativeLayout.setVisibility(View.GONE);
               ads.binding.facebookNativeContainer.setVisibility(View.GONE);
           }

           // Scroll, toolbar and button listeners are wired for every user, after the ad block.
           ads.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(ads,media));
           ApiClient.setupToolbar(ads, ads.binding.toolbar, ads.binding.appbar);
           // The report and favorite-share listener classes each serve two views, told apart by
           // the last argument: 0 for report and favorite, 1 for the share button and share text.
           ads.binding.reportButton.setOnClickListener(new ReportShareClickListener(ads,media, 0));
           ads.binding.favoriteButton.setOnClickListener(new FavoriteShareClickListener(ads,media, 0));
           // Favorite state is read locally when online favorites are off (flag not 1) or there is
           // no access token; otherwise it is fetched and delivered to an idx 2 observer.
           if (ads.settingsManager.getSettings().getFavoriteonline() != 1 || ads.tokenManager.getToken().getAccessToken() == null) {
               if (ads.mediaRepository.isFavoriteSerie(Integer.parseInt(media.getId()))) {
                   ads.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
               } else {
                   ads.binding.favoriteButton.setImageResource(R.drawable.ic_favorite);
               }
           } else {
               LoginViewModel loginViewModel = ads.loginViewModel;
               String id = media.getId();
               CompositeDisposable loginDisposable = loginViewModel.compositeDisposable;
               // Same pattern as the credits request: io scheduler, main-thread delivery, cached
               // result.
               Observable<FavoriteResult> favoriteObservable = loginViewModel.authRepository.apiService.isSerieFavoriteOnline(id).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).cache();
               MutableLiveData<FavoriteResult> favoriteLiveData = loginViewModel.favoriteLiveData;
               LambdaObserver<FavoriteResult> favoriteObserver = new LambdaObserver<>(favoriteLiveData::setValue, loginViewModel::handleError, emptyAction, emptyConsumer);
               favoriteObservable.subscribe(favoriteObserver);
               loginDisposable.add(favoriteObserver);
               ads.loginViewModel.favoriteLiveData.observe(ads, new ValleVoObserver(ads,2));
           }
           // The history entry for this id with argument "1" is observed for the activity's
           // lifetime through HistoryObserver.
           ads.mediaRepository.historyDao.getHistory(Integer.parseInt(media.getId()), "1").observe(ads, new HistoryObserver(ads,media));
           ads.binding.shareButton.setOnClickListener(new FavoriteShareClickListener(ads,media, 1));
           ads.binding.shareText.setOnClickListener(new ReportShareClickListener(ads,media, 1));

       }
       else if(this.idx == 1) {

           CastMediaHolder credits = (CastMediaHolder) obj;

           // A new adapter is built on each credits update, reading localCasters as set by the
           // Media branch.
           CastersAdapter castAdapter = new CastersAdapter(ads.settingsManager, ads, ads.localCasters);
           castAdapter.castersList = credits.getCast();
           castAdapter.notifyDataSetChanged();
           // finishAffinity does not return early, so the RecyclerView setup below still runs on
           // this call.
           if (!ads.verified) {
               ads.finishAffinity();
           }
           ads.binding.recyclerViewCast.setAdapter(castAdapter);
           ads.binding.recyclerViewCast.setHasFixedSize(true);
           ads.binding.recyclerViewCast.setNestedScrollingEnabled(false);
           ads.binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(ads, LinearLayoutManager.HORIZONTAL, false));
           ads.binding.recyclerViewCast.addItemDecoration(new SpacingItemDecoration(1, ApiClient.dpToPx(ads, 0), true));

           // When the stored preference still equals AppSignature's default value, including when
           // the key is absent and the default is returned, the task is finished.
           if (ads.sharedPreferences.getString(AppSignature.key(), AppSignature.defaultValue()).equals(AppSignature.defaultValue())) {
               ads.finishAffinity();
           }

           // The empty-cast message follows the count of the list just assigned: zero shows it,
           // anything else hides it.
           if (castAdapter.getItemCount() == 0) {
               ads.binding.noCastFound.setVisibility(View.VISIBLE);
           } else {
               ads.binding.noCastFound.setVisibility(View.GONE);
           }

       }
       else if (this.idx == 2) {

           FavoriteResult favorite = (FavoriteResult) obj;

           // Only status 1 marks the series as favorite; any other status clears isFavorite and
           // shows the ic_favorite icon.
           if (favorite.getStatus() == 1)
           {
               ads.isFavorite = true;
               ads.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
           }
           else
           {
               ads.isFavorite = false;
               ads.binding.favoriteButton.setImageResource(R.drawable.ic_favorite);
           }

       }
       else
       {
           CastMemberInfo casters = (CastMemberInfo) obj;
           // Remote casters replace ads.castersAdapter with a new, filled adapter, which is then
           // set on the casters RecyclerView.
           CastersAdapter castersAdapter = new CastersAdapter(ads.settingsManager, ads, ads.localCasters);
           ads.castersAdapter = castersAdapter;
           castersAdapter.castersList = casters.getCasters();
           castersAdapter.notifyDataSetChanged();
           ads.binding.recyclerViewCasters.setAdapter(ads.castersAdapter);
       }

    }
}
