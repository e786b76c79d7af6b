/*
 * Holds the live-channel details screen's views as public final fields that a generated subclass
 * fills once through the protected constructor, after ViewDataBinding's constructor has taken the
 * binding component, root view and local field count. Each argument is copied into the field of
 * the same name, so the subclass must pass the views in the declared parameter order. Views of the
 * same type, such as the several FrameLayouts, still compile if swapped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;
import com.welririo.flix.util.GridItemImageView;

/**
 * Base of the live-channel details binding (activity_streaming_detail): its views in the
 * ids' alphabetical order, the root in constraintDetail.
 */
public abstract class MovieDetailBindingBase extends ViewDataBinding {
    public final ImageView playButtonIcon;
    public final FrameLayout vungleBannerContainerIron;
    public final FrameLayout adViewContainer;
    public final BannerView appodealBannerView;
    public final ImageView backbutton;
    /**
     * Fully qualified because the imported BannerView, used by appodealBannerView, is another
     * class with the same simple name.
     */
    public final com.appnext.banners.BannerView bannerAppNext;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final FrameLayout bottomSheet;
    /**
     * The layout's top ConstraintLayout is kept here instead of in a field named root.
     */
    public final ConstraintLayout constraintDetail;
    public final TextView epResumeTitle;
    public final ImageView favoriteIcon;
    /**
     * Typed GridItemImageView here, where the other details bases use ImageView, so the subclass
     * must pass that exact type and callers get its methods without a cast.
     */
    public final GridItemImageView imageMoviePoster;
    public final NestedScrollView itemDetailContainer;
    public final FrameLayout maxAdView;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final CoordinatorLayout myCoordinatorLayout;
    /**
     * progressBar and resumeProgressBar are both ProgressBars; only their parameter positions keep
     * them apart.
     */
    public final ProgressBar progressBar;
    public final LinearLayout relatedNotFound;
    public final ImageView report;
    public final LinearLayout resumeLinear;
    public final LinearLayout resumePlayProgress;
    public final ProgressBar resumeProgressBar;
    public final RecyclerView rvMylike;
    public final ImageView shareIcon;
    public final Banner startAppBanner;
    public final TextView textMovieTitle;
    public final TextView textOverviewLabel;
    public final TextView timeRemaning;
    public final RelativeLayout unityBannerViewContainer;
    public final TextView viewMovieViews;

    protected MovieDetailBindingBase(Object bindingComponent, View view, int localFieldCount,
            ImageView playButtonIcon, FrameLayout vungleBannerContainerIron, FrameLayout adViewContainer,
            BannerView appodealBannerView, ImageView backbutton, com.appnext.banners.BannerView bannerAppNext,
            LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet,
            ConstraintLayout constraintDetail, TextView epResumeTitle, ImageView favoriteIcon,
            GridItemImageView imageMoviePoster, NestedScrollView itemDetailContainer, FrameLayout maxAdView,
            TextView mgenres, TextView moviePremuim, CoordinatorLayout myCoordinatorLayout,
            ProgressBar progressBar, LinearLayout relatedNotFound, ImageView report,
            LinearLayout resumeLinear, LinearLayout resumePlayProgress, ProgressBar resumeProgressBar,
            RecyclerView rvMylike, ImageView shareIcon, Banner startAppBanner, TextView textMovieTitle,
            TextView textOverviewLabel, TextView timeRemaning, RelativeLayout unityBannerViewContainer,
            TextView viewMovieViews) {
        // super runs first, as Java requires, so the fields below are still unset during
        // ViewDataBinding's constructor.
        super(bindingComponent, view, localFieldCount);
        this.playButtonIcon = playButtonIcon;
        this.vungleBannerContainerIron = vungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.constraintDetail = constraintDetail;
        this.epResumeTitle = epResumeTitle;
        this.favoriteIcon = favoriteIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.maxAdView = maxAdView;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.myCoordinatorLayout = myCoordinatorLayout;
        this.progressBar = progressBar;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumeLinear = resumeLinear;
        this.resumePlayProgress = resumePlayProgress;
        this.resumeProgressBar = resumeProgressBar;
        this.rvMylike = rvMylike;
        this.shareIcon = shareIcon;
        this.startAppBanner = startAppBanner;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaning = timeRemaning;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewMovieViews = viewMovieViews;
    }
}
