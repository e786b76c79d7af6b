package settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.welririo.flix.R;

import app.callbacks2.CallbackDispatcher;
import app.settings.ActionRunner;

/**
 * The download manager's storage settings. "Save downloads in" and "Move after download in" open
 * the system folder chooser, and the chosen folder is stored under the key of the preference that
 * opened it.
 */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {

    /** The folder chooser's request code (the result launcher does not need it). */
    public static final int REQUEST_CODE = 1;

    /** The key the next chooser result is stored under; set just before the chooser opens. */
    public String requestedPrefKey;
    public final ActivityResultLauncher<Uri> dirChooserLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onDirChosen);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        screen.addPreference(folderPreference(context, R.string.pref_key_save_downloads_in,
                R.string.pref_save_downloads_in_title));
        screen.addPreference(folderPreference(context, R.string.pref_key_move_after_download_in,
                R.string.pref_move_after_download_in_title));
        setPreferenceScreen(screen);
    }

    private Preference folderPreference(Context context, int keyRes, int titleRes) {
        String key = getString(keyRes);
        String folder = getPreferenceManager().getSharedPreferences().getString(key, null);
        Preference preference = new Preference(context);
        preference.setKey(key);
        preference.setTitle(titleRes);
        showFolder(preference, folder == null ? null : Uri.parse(folder));
        return preference;
    }

    /** Shows the folder as the summary; a click opens the chooser there. */
    private void showFolder(Preference preference, Uri folder) {
        preference.setSummary(folder == null ? null : folder.toString());
        if (preference.getKey().equals(getString(R.string.pref_key_save_downloads_in))) {
            preference.setOnPreferenceClickListener(new CallbackDispatcher(this, folder));
        } else {
            preference.setOnPreferenceClickListener(new ActionRunner(this, folder));
        }
    }

    private void onDirChosen(Uri dir) {
        if (dir == null || requestedPrefKey == null) {
            return;
        }
        requireContext().getContentResolver().takePersistableUriPermission(dir,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        getPreferenceManager().getSharedPreferences().edit()
                .putString(requestedPrefKey, dir.toString()).apply();
        Preference preference = findPreference(requestedPrefKey);
        if (preference != null) {
            showFolder(preference, dir);
        }
    }
}
