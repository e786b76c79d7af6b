package settings;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import app.callbacks2.CallbackDispatcher;
import app.settings.ActionRunner;

/**
 * The download manager's storage settings. "Save downloads in" and "Move after download in" open
 * the folder picker (FileManagerDialog) at the stored folder, and the chosen folder's file Uri is
 * stored under the key of the preference that opened it.
 */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {

    /** The key the next chooser result is stored under; set just before the chooser opens. */
    public String requestedPrefKey;
    public final ActivityResultLauncher<Uri> dirChooserLauncher =
            registerForActivityResult(new FileManagerDialog.ChooseFolder(), this::onDirChosen);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_storage, rootKey);
        for (int keyRes : new int[] {R.string.pref_key_save_downloads_in, R.string.pref_key_move_after_download_in}) {
            String key = getString(keyRes);
            String folder = getPreferenceManager().getSharedPreferences().getString(key, null);
            showFolder(findPreference(key), folder == null ? null : Uri.parse(folder));
        }
    }

    /** Shows the folder as the summary; a click opens the chooser there. */
    private void showFolder(Preference preference, Uri folder) {
        preference.setSummary(folder == null ? null : folder.getPath());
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
        getPreferenceManager().getSharedPreferences().edit()
                .putString(requestedPrefKey, dir.toString()).apply();
        Preference preference = findPreference(requestedPrefKey);
        if (preference != null) {
            showFolder(preference, dir);
        }
    }
}
