/*
 * Checks the notifications posted when a download finishes, as set on the settings' notification
 * page. turnOff opens that page from SettingsActivity, switches one preference off and saves a
 * light colour. download then fetches a server file, waits until its database row is finished, and
 * then waits until notification id 1 is present or checks that it is absent. One test expects the
 * finished notice to have the chosen channel sound, vibration and light, with only progress
 * notices off; the other expects nothing posted when finish notices are off.
 */
package com.welririo.flix.downloads;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.provider.Settings;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;
import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.ui.downloadmanager.core.DownloadEngine;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.flix.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The download notifications that the notification settings turn on (issue 19, job 3). */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationsTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    /**
     * The Robolectric application, used for strings, system services and the database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The notification page, its switch {@code key} turned off and the LED colour chosen. */
    private void turnOff(int key) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The click opens the notification page, and the idle lets its fragment be added to
        // settings_container before the lookup below.
        settings.findViewById(R.id.settings_notifications).performClick();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_container);
        ((SwitchPreferenceCompat) page.findPreference(app.getString(key))).performClick();
        ((ColorPreferenceCompat) page.findPreference(app.getString(R.string.pref_key_led_indicator_color_notify)))
                .saveValue(0xFF0000FF);
    }

    /**
     * Downloads a file and waits until it is finished and its end was notified ({@code posted}) or
     * not; the download's notification, or null.
     */
    private Notification download(boolean posted) throws Exception {
        DownloadEngine.start(app, backend.server.url() + "files/sample.mp4", "Sample");
        waitFor(() -> {
            // Reads row id 1, so the download started above must be the first row in the database.
            DownloadItem item = AppDatabase.getInstance(app).downloadDao().get(1);
            return item != null && item.isFinished();
        });
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Waits until the presence of notification id 1 with no tag matches posted; when posted is
        // false, this already holds as long as nothing has been posted.
        waitFor(() -> (shadowOf(manager).getNotification(null, 1) != null) == posted);
        // A final idle runs any notification work already queued on the main looper before the
        // result is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(manager).getNotification(null, 1);
    }

    @Test
    public void aFinishedDownloadIsNotifiedWithTheChosenSoundVibrationAndLed() throws Exception {
        // Only progress notices are switched off, so the notification with id 1 is expected to be
        // the finished one.
        turnOff(R.string.pref_key_progress_notify);
        Notification finished = download(true);
        assertNotNull(finished);
        assertEquals(app.getString(R.string.download_notify_finished),
                finished.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sound, vibration and light are properties of the notification's channel, looked up by
        // its id.
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel(finished.getChannelId());
        // The channel uses the system default sound, vibrates, and has exactly the colour that
        // turnOff saved.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, channel.getSound());
        assertTrue(channel.shouldVibrate());
        assertEquals(0xFF0000FF, channel.getLightColor());
    }

    @Test
    public void theFinishedSwitchOffPostsNone() throws Exception {
        // With the finish switch off, download(false) returns null and the manager holds no
        // notification at all, so no progress notice is left behind either.
        turnOff(R.string.pref_key_finish_notify);
        assertEquals(null, download(false));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
