/*
 * Builds the home screen's layout through data binding, puts four tab fragments in a ViewPager and
 * keeps the pager and the bottom navigation in step both ways. A tapped item moves the pager to
 * that item's menu index, and a swipe checks the item at the new page's index, so the menu order
 * and the adapter's positions must match. A toolbar made in code becomes the action bar, and its
 * menu gets the Cast item. The banner slots are filled once, from the settings read at creation.
 */
package com.welririo.flix.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.banners.BannerAdRequest;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.welririo.flix.R;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadsFragment;

import app.callbacks2.RemoveHistoryClickListener;
import app.clicks.AdSettings2;
import app.databinding.MainBinding2;
import app.home.HomeFragment;
import app.ui.search.SearchFragment;
import app.util.ApiClient;
import injection.ServiceLocator;
import library.LibraryFragment;

/**
 * The main (home) screen: a ViewPager of tabs (home, search, My List, downloads) switched by the
 * bottom navigation, with the ad networks' banner slots above it (filled for a user without a
 * subscription). Its bar has the Cast button, on which the one-time "introducing Cast" overlay
 * shows (RemoveHistoryClickListener 5); the screen keeps the overlay while it is on screen.
 */
public class BaseActivity extends AppCompatActivity {

    public IntroductoryOverlay introductoryOverlay;
    /**
     * Null until onCreateOptionsMenu runs, so code that runs earlier must not rely on it.
     */
    public MenuItem mediaRouteMenuItem;
    public MainBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content in one step; every view below is reached
        // through this binding, so this must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        binding.navigation.setOnItemSelectedListener(item -> {
            // false jumps straight to the page without the scroll animation; returning true marks
            // the tapped item as selected.
            binding.viewPager.setCurrentItem(tabOf(item), false);
            return true;
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position n checks the nth menu item, so the menu needs at least as many items as
                // the adapter's four pages.
                binding.navigation.getMenu().getItem(position).setChecked(true);
            }
        });
        // The toolbar is made here, added to the app bar and then made the action bar, so
        // getSupportActionBar below is not null and the options menu goes into this bar.
        Toolbar bar = new Toolbar(this);
        binding.appBarLayout.addView(bar);
        setSupportActionBar(bar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The settings are read once per creation, so a settings change reaches the banners only
        // when the activity is created again.
        showBanners(ServiceLocator.provideSettingsManager(this).getSettings());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item's id and SHOW_AS_ACTION_ALWAYS keep the Cast button in the bar rather than in
        // the overflow menu.
        mediaRouteMenuItem = menu.add(Menu.NONE, R.id.media_route_menu_item, Menu.NONE, R.string.cast_menu);
        mediaRouteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Posted to the main looper so it runs after this method returns, once the menu item has
        // been placed in the bar.
        new Handler(Looper.getMainLooper()).post(new RemoveHistoryClickListener(this));
        return true;
    }

    /** The banner slots of each network the settings turn on, as the series screen fills them; none for a subscriber. */
    private void showBanners(Settings settings) {
        // Ad mode 1 returns before any slot is touched, so no banner view is made or loaded.
        if (AdSettings2.getAdMode(this) == 1) {
            return;
        }
        // Each network is checked on its own, so several slots can show at once, and a switch
        // counts as on only when it equals 1; the AdMob slot also needs a non-null unit id.
        if (settings.getAdUnitIdBanner() != null && settings.getAdBanner() == 1) {
            ApiClient.loadAdmobBanner(this, binding.adViewContainer, settings.getAdUnitIdBanner());
        }
        if (settings.getAdFaceAudienceBanner() == 1) {
            AdView banner = new AdView(this, settings.getAdUnitIdFacebookBannerAudience(), AdSize.BANNER_HEIGHT_50);
            fill(binding.bannerContainer, banner);
            banner.loadAd(banner.buildLoadAdConfig().build());
        }
        if (settings.getAppodealBanner() == 1) {
            binding.appodealBannerView.setVisibility(View.VISIBLE);
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        // Unlike the other slots, this one is hidden outright when its switch is off rather than
        // left as it was laid out.
        binding.startAppBanner.setVisibility(settings.getStartappBanner() == 1 ? View.VISIBLE : View.GONE);
        if (settings.getUnityadsBanner() == 1) {
            BannerView banner = new BannerView(this, settings.getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
            fill(binding.unityBannerViewContainer, banner);
            banner.load();
        }
        if (settings.getIronsourceBanner() == 1) {
            IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
            fill(binding.bannerContainerIron, banner);
            IronSource.loadBanner(banner, settings.getIronsourceBannerPlacementName());
        }
        // This slot has no on/off switch: a placement id alone turns it on.
        if (settings.getAppnextPlacementid() != null) {
            binding.bannerAppNext.setPlacementId(settings.getAppnextPlacementid());
            binding.bannerAppNext.setVisibility(View.VISIBLE);
            binding.bannerAppNext.loadAd(new BannerAdRequest());
        }
        if (settings.getApplovinBanner() == 1) {
            MaxAdView banner = new MaxAdView(settings.getApplovinBannerUnitid(), this);
            fill(binding.maxAdView, banner);
            banner.loadAd();
        }
    }

    /**
     * Adds the banner before showing the slot. Each call adds one more child, and showBanners
     * calls this at most once per slot.
     */
    private static void fill(ViewGroup slot, View banner) {
        slot.addView(banner);
        slot.setVisibility(View.VISIBLE);
    }

    /** The tab of a bottom-navigation item: its place in the menu. */
    private int tabOf(MenuItem item) {
        Menu menu = binding.navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Items are compared by identity, not by id.
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        // The navigation's own items are always found above; anything else falls back to tab 0,
        // the home page.
        return 0;
    }

    /** The tabs' fragments, in the order of the bottom navigation's menu. */
    private static final class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager manager) {
            // Only the page on screen reaches RESUMED; the other pages stop at STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new SearchFragment();
                case 2:
                    return new LibraryFragment();
                case 3:
                    return new DownloadsFragment();
                // Position 0, and any position outside 1 to 3, gets the home tab.
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            // This must equal the navigation menu's item count, since pages and menu items are
            // matched by index.
            return 4;
        }
    }
}
