/*
 * Collects the series detail screen's views as final fields, each assigned once in the constructor
 * from the view the subclass passes. The second group of fields adds no views: each is a second
 * name for a parameter already stored above. Both names therefore point at the same object, and a
 * change made through one shows through the other. The one exception is noCastFound, which the
 * constructor looks up itself in the root view by id. Apart from passing localFieldCount to
 * ViewDataBinding, the class has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base of the series details binding (activity_serie_detail): its views in the ids'
 * alphabetical order, the root in rootLayout.
 */
public abstract class AbstractSeriesDetailBinding extends ViewDataBinding {
    public final Button buttonPlayTrailer;
    public final LinearLayout recycleViewTrailerLayout;
    public final FrameLayout vungleBannerContainerIron;
    public final LinearLayout adChoicesContainer;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appbar;
    /**
     * This is typed as the Appodeal banner view; bannerAppNext below needs its full package name
     * because this import already owns the short name BannerView.
     */
    public final BannerView appodealBannerView;
    public final ImageView backbutton;
    public final com.appnext.banners.BannerView bannerAppNext;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final ConstraintLayout rootLayout;
    public final TextView dotGenre;
    public final ImageView favoriteIcon;
    public final FrameLayout flAdplaceholder;
    public final ImageView imageMoviePoster;
    /**
     * linearResumeProgressBar, progressBar and resumeProgressBar are three separate views; only
     * progressBar and resumeProgressBar are ProgressBars.
     */
    public final LinearLayout linearResumeProgressBar;
    public final FrameLayout maxAdView;
    public final TextView mgenres;
    public final TextView mrelease;
    public final TextView mseason;
    /**
     * The nativeAd fields form one native ad block: title, body, labels, icon and media views, and
     * the call-to-action button. nativeAdLayout and nativeAdLayout2 come back below as
     * facebookNativeLayout and facebookNativeContainer.
     */
    public final TextView nativeAdBody;
    public final Button nativeAdCallToAction;
    public final MediaView nativeAdIcon;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout nativeAdLayout2;
    public final MediaView nativeAdMedia;
    public final TextView nativeAdSocialContext;
    public final TextView nativeAdSponsoredLabel;
    public final TextView nativeAdTitle;
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView recyclerViewCastMovieDetail;
    /**
     * recyclerViewEpisodes and rvMylike have no alias; only the cast list gets two.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final LinearLayout relatedNotFound;
    public final ImageView report;
    public final LinearLayout resumePlay;
    public final TextView resumePlayTitle;
    public final ProgressBar resumeProgressBar;
    public final RecyclerView rvMylike;
    public final NestedScrollView scrollView;
    public final CoordinatorLayout serieCoordinator;
    public final TextView serieName;
    public final TextView serieOverview;
    public final TextView serieTitle;
    public final ImageView shareIcon;
    public final Banner startAppBanner;
    /**
     * timeRemaning keeps this spelling; timeRemaining below is the same TextView.
     */
    public final TextView timeRemaning;
    public final Toolbar toolbar;
    public final LinearLayout topResume;
    public final RelativeLayout unityBannerViewContainer;
    public final TextView viewMovieRating;
    public final TextView viewMovieViews;
    // the same views under the names the first-commit callers read
    public final ImageView backButton;
    /**
     * backButton above is the same ImageView as backbutton. textMovieTitle shows serieTitle, not
     * serieName, seasonsCount is mseason, and seasonSpinner is planetsSpinner.
     */
    public final TextView textMovieTitle;
    public final TextView seasonsCount;
    public final SmartMaterialSpinner seasonSpinner;
    /**
     * overview, genreText, ratingText and viewsText map, in that order, to serieOverview, mgenres,
     * viewMovieRating and viewMovieViews; dotGenre and mrelease have no alias.
     */
    public final TextView overview;
    public final TextView genreText;
    public final TextView ratingText;
    public final TextView viewsText;
    /**
     * resumeLayout is topResume, not resumePlay or linearResumeProgressBar.
     */
    public final LinearLayout resumeLayout;
    public final TextView timeRemaining;
    /**
     * recyclerViewCast and recyclerViewCasters both refer to recyclerViewCastMovieDetail, so an
     * adapter set through either replaces one set through the other.
     */
    public final RecyclerView recyclerViewCast;
    public final RecyclerView recyclerViewCasters;
    public final LinearLayout noCastFound;
    /**
     * Despite their names, favoriteButton and reportButton are the ImageViews favoriteIcon and
     * report.
     */
    public final ImageView favoriteButton;
    public final ImageView reportButton;
    /**
     * shareButton is buttonPlayTrailer, one Button under two names, so a click listener set
     * through one replaces any set through the other.
     */
    public final Button shareButton;
    /**
     * shareText is an ImageView, the shareIcon view, not a TextView.
     */
    public final ImageView shareText;
    /**
     * adsLayout is flAdplaceholder, and adsDivider is adChoicesContainer.
     */
    public final FrameLayout adsLayout;
    public final LinearLayout adsDivider;
    /**
     * These rename the banner slots: admobBannerContainer is adViewContainer,
     * facebookBannerContainer is bannerContainer, unityBannerContainer is
     * unityBannerViewContainer, ironsourceBannerContainer is bannerContainerIron,
     * vungleBannerContainer is vungleBannerContainerIron, and maxBannerContainer is maxAdView.
     * startappBanner and appnextBanner are startAppBanner and bannerAppNext.
     */
    public final FrameLayout admobBannerContainer;
    public final LinearLayout facebookBannerContainer;
    public final NativeAdLayout facebookNativeLayout;
    public final LinearLayout facebookNativeContainer;
    public final RelativeLayout unityBannerContainer;
    public final FrameLayout ironsourceBannerContainer;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout maxBannerContainer;
    public final Banner startappBanner;
    public final com.appnext.banners.BannerView appnextBanner;

    /**
     * Parameters bind by position, and many share a type (a long run of TextViews, several
     * FrameLayouts, LinearLayouts and ImageViews). A swapped pair therefore compiles and puts a
     * view under the wrong name and under all of its aliases.
     */
    protected AbstractSeriesDetailBinding(Object bindingComponent, View view, int localFieldCount,
            Button buttonPlayTrailer, LinearLayout recycleViewTrailerLayout,
            FrameLayout vungleBannerContainerIron, LinearLayout adChoicesContainer,
            FrameLayout adViewContainer, AppBarLayout appbar, BannerView appodealBannerView,
            ImageView backbutton, com.appnext.banners.BannerView bannerAppNext, LinearLayout bannerContainer,
            FrameLayout bannerContainerIron, ConstraintLayout rootLayout, TextView dotGenre,
            ImageView favoriteIcon, FrameLayout flAdplaceholder, ImageView imageMoviePoster,
            LinearLayout linearResumeProgressBar, FrameLayout maxAdView, TextView mgenres, TextView mrelease,
            TextView mseason, TextView nativeAdBody, Button nativeAdCallToAction, MediaView nativeAdIcon,
            NativeAdLayout nativeAdLayout, LinearLayout nativeAdLayout2, MediaView nativeAdMedia,
            TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle,
            SmartMaterialSpinner planetsSpinner, ProgressBar progressBar, AppCompatRatingBar ratingBar,
            RecyclerView recyclerViewCastMovieDetail, RecyclerView recyclerViewEpisodes,
            LinearLayout relatedNotFound, ImageView report, LinearLayout resumePlay, TextView resumePlayTitle,
            ProgressBar resumeProgressBar, RecyclerView rvMylike, NestedScrollView scrollView,
            CoordinatorLayout serieCoordinator, TextView serieName, TextView serieOverview,
            TextView serieTitle, ImageView shareIcon, Banner startAppBanner, TextView timeRemaning,
            Toolbar toolbar, LinearLayout topResume, RelativeLayout unityBannerViewContainer,
            TextView viewMovieRating, TextView viewMovieViews) {
        super(bindingComponent, view, localFieldCount);
        this.buttonPlayTrailer = buttonPlayTrailer;
        this.recycleViewTrailerLayout = recycleViewTrailerLayout;
        this.vungleBannerContainerIron = vungleBannerContainerIron;
        this.adChoicesContainer = adChoicesContainer;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.rootLayout = rootLayout;
        this.dotGenre = dotGenre;
        this.favoriteIcon = favoriteIcon;
        this.flAdplaceholder = flAdplaceholder;
        this.imageMoviePoster = imageMoviePoster;
        this.linearResumeProgressBar = linearResumeProgressBar;
        this.maxAdView = maxAdView;
        this.mgenres = mgenres;
        this.mrelease = mrelease;
        this.mseason = mseason;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdLayout2 = nativeAdLayout2;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumePlay = resumePlay;
        this.resumePlayTitle = resumePlayTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.rvMylike = rvMylike;
        this.scrollView = scrollView;
        this.serieCoordinator = serieCoordinator;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.startAppBanner = startAppBanner;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.topResume = topResume;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
        // The aliases copy parameters rather than fields, so their order against the assignments
        // above does not matter.
        this.backButton = backbutton;
        this.textMovieTitle = serieTitle;
        this.seasonsCount = mseason;
        this.seasonSpinner = planetsSpinner;
        this.overview = serieOverview;
        this.genreText = mgenres;
        this.ratingText = viewMovieRating;
        this.viewsText = viewMovieViews;
        this.resumeLayout = topResume;
        this.timeRemaining = timeRemaning;
        this.recyclerViewCast = recyclerViewCastMovieDetail;
        this.recyclerViewCasters = recyclerViewCastMovieDetail;
        // This is looked up once, here, from the root view, so later changes to the tree are not
        // seen; findViewById returns null when no view in the tree has the id no_cast_found.
        this.noCastFound = view.findViewById(com.welririo.flix.R.id.no_cast_found);
        this.favoriteButton = favoriteIcon;
        this.reportButton = report;
        this.shareButton = buttonPlayTrailer;
        this.shareText = shareIcon;
        this.adsLayout = flAdplaceholder;
        this.adsDivider = adChoicesContainer;
        this.admobBannerContainer = adViewContainer;
        this.facebookBannerContainer = bannerContainer;
        this.facebookNativeLayout = nativeAdLayout;
        this.facebookNativeContainer = nativeAdLayout2;
        this.unityBannerContainer = unityBannerViewContainer;
        this.ironsourceBannerContainer = bannerContainerIron;
        this.vungleBannerContainer = vungleBannerContainerIron;
        this.maxBannerContainer = maxAdView;
        this.startappBanner = startAppBanner;
        this.appnextBanner = bannerAppNext;
    }
}
