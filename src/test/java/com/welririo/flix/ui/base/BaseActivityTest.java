package com.welririo.flix.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import app.ui.search.SearchFragment;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadsFragment;

import library.LibraryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static Fragment shown(BaseActivity activity) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void theBottomNavigationSwitchesTheTabs() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);

        activity.binding.navigation.setSelectedItemId(R.id.navigation_search);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(shown(activity) instanceof SearchFragment);

        activity.binding.navigation.setSelectedItemId(R.id.navigation_library);
        assertTrue(shown(activity) instanceof LibraryFragment);

        activity.binding.navigation.setSelectedItemId(R.id.navigation_downloads);
        assertTrue(shown(activity) instanceof DownloadsFragment);

        activity.binding.viewPager.setCurrentItem(0);
        assertEquals(R.id.navigation_home, activity.binding.navigation.getSelectedItemId());
    }
}
