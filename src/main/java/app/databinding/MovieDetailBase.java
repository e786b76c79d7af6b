/*
 * Holds every view of the movie details screen as a public final field. A generated subclass sets
 * these fields once, through the protected constructor, after ViewDataBinding's constructor has
 * taken the binding component, root view and local field count. The constructor takes the views in
 * one fixed parameter order and copies each into the field of the same name. A subclass must
 * therefore pass them in exactly that order, because two views of the same type that are swapped
 * in the call still compile and bind the wrong widgets. castButton gets its value in its
 * declaration rather than from a parameter.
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base of the movie details binding (activity_movie_detail): its views in the ids'
 * alphabetical order, the root in root.
 */
public abstract class MovieDetailBase extends ViewDataBinding {
    public final Button buttonPlayTrailer;
    public final ImageView playButtonIcon;
    public final LinearLayout recycleViewTrailerLayout;
    public final FrameLayout vungleBannerContainerIron;
    public final LinearLayout adChoicesContainer;
    public final FrameLayout adViewContainer;
    public final RelativeLayout adcolonyAdContainer;
    public final AppBarLayout appbar;
    /**
     * This BannerView is the imported class. bannerAppNext below is a different class with the
     * same simple name.
     */
    public final BannerView appodealBannerView;
    public final ImageView backbutton;
    /**
     * Written fully qualified because the imported BannerView is another class; the two types
     * cannot be used in place of each other.
     */
    public final com.appnext.banners.BannerView bannerAppNext;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final FrameLayout bottomSheet;
    /**
     * This field holds the ConstraintLayout argument. ViewDataBinding's getRoot returns the view
     * handed to super, which need not be the same object.
     */
    public final ConstraintLayout root;
    public final TextView dotGenre;
    public final ImageView downloadMovie;
    public final TextView epResumeTitle;
    public final ImageView favoriteIcon;
    public final FrameLayout flAdplaceholder;
    public final ImageView imageMoviePoster;
    public final NestedScrollView itemDetailContainer;
    public final FrameLayout maxAdView;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final CoordinatorLayout myCoordinatorLayout;
    public final TextView nativeAdBody;
    public final Button nativeAdCallToAction;
    /**
     * nativeAdIcon and nativeAdMedia are both MediaViews, so swapping their arguments compiles
     * unnoticed.
     */
    public final MediaView nativeAdIcon;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout nativeAdLayout2;
    public final MediaView nativeAdMedia;
    public final TextView nativeAdSocialContext;
    public final TextView nativeAdSponsoredLabel;
    public final TextView nativeAdTitle;
    /**
     * This screen has three ProgressBar fields: progressBar, resumeProgressBar and
     * resumeProgressCheck. Each is matched only by its position in the constructor.
     */
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView recyclerViewCastMovieDetail;
    public final LinearLayout relatedNotFound;
    public final ImageView report;
    /** The Cast button the casting helper is handed; this layout has none. */
    public final View castButton = null;
    public final LinearLayout resumeLinear;
    public final Button resumePlay;
    public final LinearLayout resumePlayProgress;
    /**
     * resumeProgressBar and resumeProgressCheck are adjacent ProgressBar parameters, so passing
     * them in swapped order compiles and binds each to the other's field.
     */
    public final ProgressBar resumeProgressBar;
    public final ProgressBar resumeProgressCheck;
    /**
     * rvMylike and recyclerViewCastMovieDetail are both RecyclerViews, and only the parameter
     * position tells them apart.
     */
    public final RecyclerView rvMylike;
    public final TextView serieName;
    public final ImageView shareIcon;
    public final Banner startAppBanner;
    public final TextView textMovieRelease;
    public final TextView textMovieTitle;
    public final TextView textOverviewLabel;
    public final TextView timeRemaning;
    public final Toolbar toolbar;
    public final RelativeLayout unityBannerViewContainer;
    public final TextView viewMovieRating;
    public final TextView viewMovieViews;

    /**
     * The parameter list follows the field order but has no castButton, so report is followed
     * directly by resumeLinear.
     */
    protected MovieDetailBase(Object bindingComponent, View view, int localFieldCount,
            Button buttonPlayTrailer, ImageView playButtonIcon, LinearLayout recycleViewTrailerLayout,
            FrameLayout vungleBannerContainerIron, LinearLayout adChoicesContainer,
            FrameLayout adViewContainer, RelativeLayout adcolonyAdContainer, AppBarLayout appbar,
            BannerView appodealBannerView, ImageView backbutton, com.appnext.banners.BannerView bannerAppNext,
            LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet,
            ConstraintLayout root, TextView dotGenre, ImageView downloadMovie, TextView epResumeTitle,
            ImageView favoriteIcon, FrameLayout flAdplaceholder, ImageView imageMoviePoster,
            NestedScrollView itemDetailContainer, FrameLayout maxAdView, TextView mgenres,
            TextView moviePremuim, CoordinatorLayout myCoordinatorLayout, TextView nativeAdBody,
            Button nativeAdCallToAction, MediaView nativeAdIcon, NativeAdLayout nativeAdLayout,
            LinearLayout nativeAdLayout2, MediaView nativeAdMedia, TextView nativeAdSocialContext,
            TextView nativeAdSponsoredLabel, TextView nativeAdTitle, ProgressBar progressBar,
            AppCompatRatingBar ratingBar, RecyclerView recyclerViewCastMovieDetail,
            LinearLayout relatedNotFound, ImageView report, LinearLayout resumeLinear, Button resumePlay,
            LinearLayout resumePlayProgress, ProgressBar resumeProgressBar, ProgressBar resumeProgressCheck,
            RecyclerView rvMylike, TextView serieName, ImageView shareIcon, Banner startAppBanner,
            TextView textMovieRelease, TextView textMovieTitle, TextView textOverviewLabel,
            TextView timeRemaning, Toolbar toolbar, RelativeLayout unityBannerViewContainer,
            TextView viewMovieRating, TextView viewMovieViews) {
        // Java requires super first, so these fields are still unset while the ViewDataBinding
        // constructor runs. Nothing reached from there can read them.
        super(bindingComponent, view, localFieldCount);
        this.buttonPlayTrailer = buttonPlayTrailer;
        this.playButtonIcon = playButtonIcon;
        this.recycleViewTrailerLayout = recycleViewTrailerLayout;
        this.vungleBannerContainerIron = vungleBannerContainerIron;
        this.adChoicesContainer = adChoicesContainer;
        this.adViewContainer = adViewContainer;
        this.adcolonyAdContainer = adcolonyAdContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.root = root;
        this.dotGenre = dotGenre;
        this.downloadMovie = downloadMovie;
        this.epResumeTitle = epResumeTitle;
        this.favoriteIcon = favoriteIcon;
        this.flAdplaceholder = flAdplaceholder;
        this.imageMoviePoster = imageMoviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.maxAdView = maxAdView;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.myCoordinatorLayout = myCoordinatorLayout;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdLayout2 = nativeAdLayout2;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumeLinear = resumeLinear;
        this.resumePlay = resumePlay;
        this.resumePlayProgress = resumePlayProgress;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressCheck = resumeProgressCheck;
        this.rvMylike = rvMylike;
        this.serieName = serieName;
        this.shareIcon = shareIcon;
        this.startAppBanner = startAppBanner;
        this.textMovieRelease = textMovieRelease;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
    }
}
