/*
 * Robolectric tests of the main tabbed screen. Each test builds BaseActivity through its full
 * lifecycle with setup(). The tests drive the bottom navigation and the pager in both directions,
 * then check the ad banner and the cast introduction, first with settings loaded and no sign-in
 * and then with a subscribing account signed in.
 */
package com.welririo.flix.ui.base;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import app.ui.search.SearchFragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadsFragment;

import injection.ServiceLocator;
import library.LibraryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    /**
     * Drains the main looper first, because fragment and pager work posted by a tab switch only
     * runs when the looper idles; without the idle call the previously resumed tab would still be
     * found. Returns the first resumed fragment and fails the test if none is resumed.
     */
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

        // Selecting a menu item must move the pager, and the search tab sits at page index 1.
        activity.binding.navigation.setSelectedItemId(R.id.navigation_search);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(shown(activity) instanceof SearchFragment);

        activity.binding.navigation.setSelectedItemId(R.id.navigation_library);
        assertTrue(shown(activity) instanceof LibraryFragment);

        activity.binding.navigation.setSelectedItemId(R.id.navigation_downloads);
        assertTrue(shown(activity) instanceof DownloadsFragment);

        // Checks the reverse link: moving the pager back to page 0 must select the home menu item.
        activity.binding.viewPager.setCurrentItem(0);
        assertEquals(R.id.navigation_home, activity.binding.navigation.getSelectedItemId());
    }

    @Test
    public void aFreeUserGetsTheSettingsBannersASubscriberNoneAndTheBarIntroducesCast() throws Exception {
        // Settings are fetched and blocked on before the activity is built, so the banner decision
        // sees them when the screen is created.
        ServiceLocator.provideSettingsRepository(RuntimeEnvironment.getApplication()).refreshSettings().blockingFirst();
        // SHOWN is static and shared, so it is emptied here and only this activity's introduction
        // is counted.
        IntroductoryOverlay.SHOWN.clear();
        BaseActivity free = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals(View.VISIBLE, free.binding.adViewContainer.getVisibility());
        assertEquals(1, free.binding.adViewContainer.getChildCount());
        // The introduction appears asynchronously, so the test polls for exactly one entry rather
        // than asserting at once.
        waitFor(() -> IntroductoryOverlay.SHOWN.size() == 1);
        assertEquals(free.getString(R.string.introducing_cast), IntroductoryOverlay.SHOWN.get(0));
        assertEquals(R.id.media_route_menu_item, free.mediaRouteMenuItem.getItemId());

        // After signing in with the subscribing account, a freshly built activity reads the new
        // session and hides the banner container.
        ServiceLocator.provideSessionRepository(free).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        BaseActivity subscriber = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals(View.GONE, subscriber.binding.adViewContainer.getVisibility());
    }
}
