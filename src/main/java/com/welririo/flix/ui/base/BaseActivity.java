package com.welririo.flix.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadsFragment;

import app.databinding.MainBinding2;
import app.home.HomeFragment;
import app.ui.search.SearchFragment;
import library.LibraryFragment;

/**
 * The main (home) screen: a ViewPager of tabs (home, search, My List, downloads) switched by the
 * bottom navigation, with the ad networks' banner slots above it. It shows the one-time
 * "introducing Cast" overlay on its Cast menu item (mediaRouteMenuItem) and keeps the overlay
 * while it is on screen.
 */
public class BaseActivity extends AppCompatActivity {

    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
    public MainBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        binding.navigation.setOnItemSelectedListener(item -> {
            binding.viewPager.setCurrentItem(tabOf(item), false);
            return true;
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.navigation.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    /** The tab of a bottom-navigation item: its place in the menu. */
    private int tabOf(MenuItem item) {
        Menu menu = binding.navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        return 0;
    }

    /** The tabs' fragments, in the order of the bottom navigation's menu. */
    private static final class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager manager) {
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
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
