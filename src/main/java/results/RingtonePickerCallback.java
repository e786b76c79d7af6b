/*
 * Handles the system ringtone picker's result: on an OK result with data, it writes the picked uri
 * under the notify-sound key in the preferences of the fragment's settings, then shows the
 * ringtone's title as that preference's summary.
 */
package results;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import app.settings.NotificationSettingsFragment;

import com.welririo.flix.R;

import config.DefaultTitleSource;

/**
 * Stores the sound picked in the system ringtone picker (an empty string for silent) and shows
 * its title on the notification-sound preference.
 */
public class RingtonePickerCallback implements ActivityResultCallback<ActivityResult> {

    public final NotificationSettingsFragment fragment;

    public RingtonePickerCallback(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled or dataless result returns here, so the stored sound stays unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        // The cast throws ClassCastException unless the fragment's settings is a
        // DefaultTitleSource.
        DefaultTitleSource source = (DefaultTitleSource) fragment.settings;
        String key = source.context.getString(R.string.pref_key_notify_sound);
        source.preferences.edit().putString(key, uri == null ? "" : uri.toString()).apply();

        Preference preference = fragment.findPreference(key);
        Context context = source.context;
        Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
        // When silent is picked or the preference is missing, the old summary stays.
        if (preference != null && ringtone != null) {
            preference.setSummary(ringtone.getTitle(context));
        }
    }
}
