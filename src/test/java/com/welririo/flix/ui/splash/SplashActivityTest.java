/*
 * A Robolectric test of the splash screen's timing. The test sets the activity up and checks that
 * both the splash image and the bound logo are shown. It then advances the main looper in two
 * halves of SplashActivity.splashDelay to show that LoginActivity is started, and the splash
 * finished, only once the full delay has passed.
 */
package com.welririo.flix.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welririo.flix.R;
import com.welririo.flix.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsSplashThenHandsOnToLoginAfterTheDelay() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertNotNull(splash.binding);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_image).getVisibility());
        assertTrue(splash.binding.logoImage.isShown());

        // After half the delay, no task posted for the full delay has run, so no activity has been
        // started yet.
        ShadowLooper.idleMainLooper(SplashActivity.splashDelay / 2, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The second half brings the clock to the full delay, so the delayed hand-off runs and
        // starts LoginActivity.
        ShadowLooper.idleMainLooper(SplashActivity.splashDelay / 2, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
