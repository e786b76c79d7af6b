/*
 * Stores the main screen's views as final, non-null fields: the app bar, the pager, the fragment
 * container and the bottom navigation, plus one slot per ad banner. Five of the banner slots are
 * plain containers, and the rest are typed as an ad library's own banner view. The constructor
 * only passes localFieldCount up and assigns each view it is given; it holds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base of the main screen's binding (activity_main): the app bar, the tab pager, the fragment
 * container, the bottom navigation and the banner slots of each ad network.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout vungleBannerContainerIron;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerView appodealBannerView;

    /**
     * The full package name is needed because the Appodeal import already owns the short name
     * BannerView, which appodealBannerView uses.
     */
    @NonNull
    public final com.appnext.banners.BannerView bannerAppNext;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final FrameLayout bannerContainerIron;

    /**
     * fragmentContainer shares the FrameLayout type with four banner slots, so only the
     * constructor's positional order keeps it apart from them.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout maxAdView;

    @NonNull
    public final BottomNavigationView navigation;

    @NonNull
    public final Banner startAppBanner;

    @NonNull
    public final RelativeLayout unityBannerViewContainer;

    @NonNull
    public final ViewPager viewPager;

    /** The views arrive in alphabetical order of their ids, as MainBinding2 passes them. */
    protected AbstractMainBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout vungleBannerContainerIron, FrameLayout adViewContainer, AppBarLayout appBarLayout,
            BannerView appodealBannerView, com.appnext.banners.BannerView bannerAppNext,
            LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout fragmentContainer,
            FrameLayout maxAdView, BottomNavigationView navigation, Banner startAppBanner,
            RelativeLayout unityBannerViewContainer, ViewPager viewPager) {
        // Nothing is null-checked here, so a null passed for a view lands in a @NonNull field
        // unnoticed.
        super(bindingComponent, root, localFieldCount);
        this.vungleBannerContainerIron = vungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.appodealBannerView = appodealBannerView;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.fragmentContainer = fragmentContainer;
        this.maxAdView = maxAdView;
        this.navigation = navigation;
        this.startAppBanner = startAppBanner;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewPager = viewPager;
    }
}
