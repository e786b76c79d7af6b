/*
 * Shows the appearance and notification settings screen and keeps it in step with the shared
 * preferences behind AppSettings. onCreate fetches the settings, seeds the theme list and each
 * notification switch from stored values (defaulting to true), and registers this fragment as the
 * change listener. onPreferenceChange then writes each new value back under the same key. Sound,
 * LED and vibration settings are wired only before Android 8.0 (API 26). Picking a sound goes
 * through an ActionRunner click handler that launches ringtonePickerLauncher.
 */
package app.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.clicks.ApplyThemeClickListener;

import com.welririo.flix.R;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import config.AppSettings;
import config.DefaultTitleSource;
import config.PreferenceWriter;

import androidx.activity.result.contract.ActivityResultContracts;

import injection.ServiceLocator;

import prefs.BasePreferenceFragment;

import results.RingtonePickerCallback;

public class NotificationSettingsFragment extends BasePreferenceFragment implements Preference.OnPreferenceChangeListener {
    /**
     * Assigned in onCreate and cast to DefaultTitleSource wherever it is read, so the service
     * locator is expected to return that type.
     */
    public AppSettings settings;
    /**
     * Assigned in onViewCreated; the theme Snackbar is anchored to it, so a theme change needs the
     * view to exist.
     */
    public CoordinatorLayout coordinatorLayout;

    /**
     * Registered in a field initializer so registration happens while the fragment is constructed,
     * as the Activity Result API requires; the ringtone picker result goes to
     * RingtonePickerCallback.
     */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RingtonePickerCallback(this));

    public static NotificationSettingsFragment newInstance() {
        Bundle args = new Bundle();
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        // The arguments Bundle is empty; the fragment reads nothing from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // Keys are compared in turn against resource strings and the first match wins; a key
        // matching none is not written here, but the method still returns true.
        if (preference.getKey().equals(getString(R.string.pref_key_theme))) {
            // List preference values arrive as strings; for example "2" is stored as the int 2,
            // and a non-numeric value throws NumberFormatException.
            int theme = Integer.parseInt((String)newValue);
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            source.preferences.edit().putInt(source.context.getString(R.string.pref_key_theme), theme).apply();
            Snackbar snackbar = Snackbar.make(this.coordinatorLayout, R.string.theme_settings_apply_after_reboot, Snackbar.LENGTH_LONG);
            // Offers an Apply action that runs ApplyThemeClickListener with this fragment.
            snackbar.setAction(R.string.apply, new ApplyThemeClickListener(this));
            snackbar.show();
        } else if (preference.getKey().equals(getString(R.string.pref_key_finish_notify))) {
            boolean enabled = (Boolean)newValue;
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            SharedPreferences.Editor editor = source.preferences.edit();
            // The boolean keys share one pattern: open an editor and let
            // PreferenceWriter.putBoolean store the value under the key for the given resource.
            PreferenceWriter.putBoolean(source.context, R.string.pref_key_finish_notify, editor, enabled);
        }  else if (preference.getKey().equals(getString(R.string.pref_key_progress_notify))) {
            boolean enabled = (Boolean)newValue;
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            SharedPreferences.Editor editor = source.preferences.edit();
            PreferenceWriter.putBoolean(source.context, R.string.pref_key_progress_notify, editor, enabled);
        }  else if (preference.getKey().equals(getString(R.string.pref_key_pending_notify))) {
            boolean enabled = (Boolean)newValue;
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            SharedPreferences.Editor editor = source.preferences.edit();
            PreferenceWriter.putBoolean(source.context, R.string.pref_key_pending_notify, editor, enabled);
        }  else if (preference.getKey().equals(getString(R.string.pref_key_play_sound_notify))) {
            boolean enabled = (Boolean)newValue;
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            SharedPreferences.Editor editor = source.preferences.edit();
            PreferenceWriter.putBoolean(source.context, R.string.pref_key_play_sound_notify, editor, enabled);
        }  else if (preference.getKey().equals(getString(R.string.pref_key_led_indicator_notify))) {
            boolean enabled = (Boolean)newValue;
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            SharedPreferences.Editor editor = source.preferences.edit();
            PreferenceWriter.putBoolean(source.context, R.string.pref_key_led_indicator_notify, editor, enabled);
        }  else if (preference.getKey().equals(getString(R.string.pref_key_vibration_notify))) {
            boolean enabled = (Boolean)newValue;
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            SharedPreferences.Editor editor = source.preferences.edit();
            PreferenceWriter.putBoolean(source.context, R.string.pref_key_vibration_notify, editor, enabled);
        }  else if (preference.getKey().equals(getString(R.string.pref_key_led_indicator_color_notify))) {
            // The color preference delivers an Integer, which is written directly with putInt.
            int color = (Integer)newValue;
            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            source.preferences.edit().putInt(source.context.getString(R.string.pref_key_led_indicator_color_notify), color).apply();
        }
        // Returning true also lets each Preference persist the new value on its own.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the layout that later anchors the theme Snackbar.
        coordinatorLayout = view.findViewById(R.id.coordinator_layout);

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates the preference hierarchy that onCreate later queries with findPreference.
        setPreferencesFromResource(R.xml.pref_appearance, rootKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the preferences can be found; any findPreference that
        // returns null just skips that preference through its null check.
        settings = ServiceLocator.provideSettings(requireActivity().getApplicationContext());

        final ListPreference listPreference = findPreference(getString(R.string.pref_key_theme));
        if (listPreference != null) {
            // The stored theme number is used as an index into the list entries; for example 1
            // selects the second entry, so stored values must stay within the list's range.
            listPreference.setValueIndex(((DefaultTitleSource)settings).getTheme());
            listPreference.setOnPreferenceChangeListener(this);
        }
        SwitchPreferenceCompat notifyProgressPreference =
                findPreference(getString(R.string.pref_key_progress_notify));
        if (notifyProgressPreference != null) {

            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            // getBoolean falls back to true when the key has never been written, so a fresh
            // install shows the switch on.
            notifyProgressPreference.setChecked(source.preferences.getBoolean(source.context.getString(R.string.pref_key_progress_notify), true));
            notifyProgressPreference.setOnPreferenceChangeListener(this);
        }

        SwitchPreferenceCompat notifyFinishedPreference =
                findPreference(getString(R.string.pref_key_finish_notify));
        if (notifyFinishedPreference != null) {

            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            notifyFinishedPreference.setChecked(source.preferences.getBoolean(source.context.getString(R.string.pref_key_finish_notify), true));
            notifyFinishedPreference.setOnPreferenceChangeListener(this);
        }

        SwitchPreferenceCompat notifyPendingPreference =
                findPreference(getString(R.string.pref_key_pending_notify));
        if (notifyPendingPreference != null) {

            DefaultTitleSource source = (DefaultTitleSource)this.settings;
            notifyPendingPreference.setChecked(source.preferences.getBoolean(source.context.getString(R.string.pref_key_pending_notify), true));
            notifyPendingPreference.setOnPreferenceChangeListener(this);
        }

            // Everything in this block runs only on releases before Android 8.0 (API 26); from API
            // 26 on these preferences are neither seeded nor listened to.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                SwitchPreferenceCompat playSoundPreference = this.findPreference(this.getString(R.string.pref_key_play_sound_notify));
                DefaultTitleSource source;


                if (playSoundPreference != null) {
                    source = (DefaultTitleSource)this.settings;
                    playSoundPreference.setChecked(source.preferences.getBoolean(source.context.getString(R.string.pref_key_play_sound_notify), true));
                    playSoundPreference.setOnPreferenceChangeListener(this);
                }

                Preference notifySoundPreference = this.findPreference(this.getString(R.string.pref_key_notify_sound));
                source = (DefaultTitleSource)this.settings;
                String soundPath = source.getNotifySound();
                if (notifySoundPreference != null) {
                    // The summary shows the title of the ringtone resolved from the stored sound
                    // path.
                    Ringtone ringtone = RingtoneManager.getRingtone(requireActivity().getApplicationContext(), Uri.parse(soundPath));
                    notifySoundPreference.setSummary(ringtone.getTitle(requireActivity().getApplicationContext()));

                    // This constructor stamps kind 0, so a click opens the ringtone picker
                    // preloaded with the current sound.
                    notifySoundPreference.setOnPreferenceClickListener(new ActionRunner(this, source));
                }

                SwitchPreferenceCompat  ledPreference = this.findPreference(this.getString(R.string.pref_key_led_indicator_notify));

                        if (ledPreference != null) {
                            DefaultTitleSource ledSource = (DefaultTitleSource) this.settings;
                            ledPreference.setChecked(ledSource.preferences.getBoolean(ledSource.context.getString(R.string.pref_key_led_indicator_notify), true));
                            ledPreference.setOnPreferenceChangeListener(this);
                        }

                        ColorPreferenceCompat  ledColorPreference = this.findPreference(this.getString(R.string.pref_key_led_indicator_color_notify));
                        if (ledColorPreference != null) {
                            source = (DefaultTitleSource)this.settings;
                            int indicatorColor = source.getLedIndicatorColor();
                            // Copies the stored LED color into the color preference before the
                            // listener is attached.
                            ledColorPreference.saveValue(indicatorColor);
                            ledColorPreference.setOnPreferenceChangeListener(this);

                        }

                SwitchPreferenceCompat  vibrationPreference = this.findPreference(this.getString(R.string.pref_key_vibration_notify));

                    if (vibrationPreference != null) {
                        DefaultTitleSource vibrationSource = (DefaultTitleSource)this.settings;
                        // Like the other switches, vibration defaults to on when nothing has been
                        // stored.
                        vibrationPreference.setChecked(vibrationSource.preferences.getBoolean(vibrationSource.context.getString(R.string.pref_key_vibration_notify), true));
                        vibrationPreference.setOnPreferenceChangeListener(this);
                    }

            }

    }


}
