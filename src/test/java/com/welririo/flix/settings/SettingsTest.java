/*
 * Drives the settings screen and its preference pages through Robolectric against the ServerRule
 * backend. Three helpers do the groundwork: tap and find reach views by their visible text, and
 * page opens a preference page by clicking its row and laying out its list. Tests open settings
 * from the home drawer for signed-out, free and subscribed users, and from the unlock dialog's "Go
 * pro" link, where the account block loads and renames the user. Other tests store theme,
 * notification switch, ringtone, LED colour and download-folder choices. Each stored value is
 * checked by building a new settings screen, or by reading the default SharedPreferences. A new
 * screen, rather than the one that made the change, shows the value really persisted.
 */
package com.welririo.flix.settings;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;
import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.model.featureds.Featured;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.settings.SettingsActivity;

import java.io.File;
import java.util.Collections;

import app.callbacks.MediaListFragment;
import app.home.HomeFragment;
import app.settings.ActionRunner;
import app.settings.NotificationSettingsFragment;
import config.DefaultTitleSource;
import injection.ServiceLocator;
import prefs.AnimeHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen, its appearance and notification page and its storage page (issue 8, jobs 1-3). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both calls block: settings are fetched before the login, and both finish before any screen
     * is built.
     */
    private void signIn() {
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
    }

    private SettingsActivity openSettings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Taps the clickable view holding the text {@code text} under {@code root}. */
    private static void tap(View root, String text) {
        // The match is the first TextView whose whole text equals the given text, in depth-first
        // order.
        View view = find(root, text);
        // The label need not be clickable itself, so the click goes to its nearest clickable
        // ancestor, such as the preference row.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no clickable \"" + text + "\"");
        }
        view.performClick();
        // Idling runs the work the click posted, such as a dialog or a started activity, before
        // the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // Views are searched in preorder: the view itself first, then its children in order. The
        // first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // For a view that is not a ViewGroup, the loop condition fails at once and the method
        // returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static PreferenceFragmentCompat page(SettingsActivity settings, int row) {
        settings.findViewById(row).performClick();
        // Idling commits the fragment transaction the row's click started, so the page is in the
        // container when it is looked up.
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_container);
        page.getListView().measure(0, 0);
        // A RecyclerView only binds rows that fit its height. The 4000-pixel layout binds every
        // row so that tap can find the later ones.
        page.getListView().layout(0, 0, 1000, 4000);
        return page;
    }

    /** Job 1: the home drawer opens Settings signed out, free and subscribed; only a subscriber may cancel. */
    @Test
    public void settingsOpenFromTheHomeDrawerForEveryUser() throws Exception {
        // Signed out, the cancel button is hidden.
        assertEquals(View.GONE, settingsFromDrawer(false).cancelSubscription.getVisibility());
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        // The free account (first login) still hides it, while the subscribed account (second
        // login) shows it.
        assertEquals(View.GONE, settingsFromDrawer(true).cancelSubscription.getVisibility());
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        assertEquals(View.VISIBLE, settingsFromDrawer(true).cancelSubscription.getVisibility());
    }

    private SettingsActivity settingsFromDrawer(boolean signedIn) throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The Settings menu item is run on the home tab found among the attached fragments.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeFragment) {
                ((HomeFragment) tab).binding.navigationView.getMenu().performIdentifierAction(R.id.home_menu_settings, 0);
            }
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        // The wait checks userStatus only for a signed-in user. For a signed-out user it waits for
        // the app name alone.
        waitFor(() -> settings.appName.getText().length() > 0 && (!signedIn || settings.userStatus.getText().length() > 0));
        return settings;
    }

    @Test
    public void settingsOpenFromHomeShowTheAccountAndRenameTheUser() throws Exception {
        signIn();
        AnimeHolder manager = ServiceLocator.provideSettingsManager(app);
        // The stored settings go through a JSON tree: one field is set to 1 and the tree is parsed
        // back into Settings. Every other field keeps its stored value.
        JsonObject json = new Gson().toJsonTree(manager.getSettings()).getAsJsonObject();
        json.addProperty("watch_ads_to_unlock", 1);
        manager.saveSettings(new Gson().fromJson(json, Settings.class));

        // Home carousel -> movie details -> play -> watch-to-unlock dialog -> "Go pro".
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView row = carousel(home.getWindow().getDecorView());
        // The featured row's adapter is given a single movie, id 101.
        MediaListFragment featured = (MediaListFragment) row.getAdapter();
        featured.setItems(Collections.singletonList(new Gson().fromJson(
                "{\"id\":101,\"type\":\"movie\",\"title\":\"The Silent Harbor\"}", Featured.class)));
        // The holder is created and bound by hand at position 0, so its image can be clicked
        // without laying out the row.
        MediaListFragment.MediaListAdapter item = featured.createViewHolder(row, 0);
        featured.bindViewHolder(item, 0);
        item.binding.image.performClick();
        // peekNextStartedActivity waits for the intent without using it up. getNextStartedActivity
        // then takes it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        // Play is pressed only after the movie has loaded into media.
        waitFor(() -> movie.media != null);
        movie.binding.playButtonIcon.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The unlock dialog appears because watch_ads_to_unlock was set to 1 above. Its "Go pro"
        // text opens the settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        Intent opened = shadowOf(movie).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        // The name, list count, languages and app name fill in asynchronously, so the wait needs
        // all four before any assertion.
        waitFor(() -> "Alice Reader".equals(settings.userName.getText().toString())
                && settings.accountLists.getText().length() > 0 && settings.languages.getText().length() > 0
                && settings.appName.getText().length() > 0);
        assertEquals(app.getString(R.string.settings_free), settings.userStatus.getText().toString());
        // The lists label is the formatted string for a count of 2.
        assertEquals(app.getString(R.string.settings_lists, 2), settings.accountLists.getText().toString());
        assertEquals("Flix", settings.appName.getText().toString());
        assertTrue(settings.languages.getText().toString().contains("Português"));

        settings.nameInput.setText("Alice Moreau");
        // The rename must reach the server. The API is asked again after the label updates.
        settings.findViewById(R.id.settings_rename).performClick();
        waitFor(() -> "Alice Moreau".equals(settings.userName.getText().toString()));
        assertEquals("Alice Moreau", ServiceLocator.provideApi(app).getUser().blockingFirst().getName());
    }

    private static RecyclerView carousel(View view) throws Exception {
        // The lambda's result is thrown away, so the row is searched for again once it exists.
        waitFor(() -> featuredRow(view) != null);
        return featuredRow(view);
    }

    private static RecyclerView featuredRow(View view) {
        // Returns the first RecyclerView, in depth-first order, whose adapter is a
        // MediaListFragment, or null when there is none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MediaListFragment) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView row = featuredRow(((ViewGroup) view).getChildAt(i));
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void themeAndNotificationSwitchesAreStoredAndReadBack() {
        SettingsActivity settings = openSettings();
        PreferenceFragmentCompat page = page(settings, R.id.settings_notifications);
        tap(page.getListView(), app.getString(R.string.pref_theme_title));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Picking index 1 in the theme list dialog stores that choice. The idle runs the dialog's
        // work before the next tap.
        ShadowLooper.idleMainLooper();
        // One tap on the finish-notification switch turns it off, as the reopened page's unchecked
        // state shows.
        tap(page.getListView(), app.getString(R.string.pref_finish_notify_title));
        // The theme is also read back as an int under its key, where index 1 gives 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt(app.getString(R.string.pref_key_theme), 0));

        // A new settings screen reads the stored values. The untouched progress switch stays
        // checked.
        PreferenceFragmentCompat reopened = page(openSettings(), R.id.settings_notifications);
        ListPreference theme = reopened.findPreference(app.getString(R.string.pref_key_theme));
        assertEquals(app.getResources().getStringArray(R.array.pref_theme_entry_values)[1], theme.getValue());
        SwitchPreferenceCompat finished = reopened.findPreference(app.getString(R.string.pref_key_finish_notify));
        assertFalse(finished.isChecked());
        assertTrue(((SwitchPreferenceCompat) reopened.findPreference(app.getString(R.string.pref_key_progress_notify))).isChecked());
    }

    /** Job 2: the theme chosen on the settings page shows at once through the snackbar's Apply, and new screens start in it. */
    @Test
    public void theChosenThemeShowsAtOnceAndNewScreensStartInIt() {
        // The controller keeps this same activity, so its theme can be read again after Apply.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The starting background must not be black, or the later checks would prove nothing.
        assertNotEquals(Color.BLACK, background(settings.get()));
        PreferenceFragmentCompat page = page(settings.get(), R.id.settings_notifications);
        tap(page.getListView(), app.getString(R.string.pref_theme_title));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        // The Apply button is in the snackbar, outside the preference list, so the search starts
        // from the page's root view instead of the list.
        tap(page.getView(), app.getString(R.string.apply));
        assertEquals(Color.BLACK, background(settings.get()));
        // A newly built main activity is black too, so the choice carries over to new screens.
        assertEquals(Color.BLACK, background(Robolectric.buildActivity(BaseActivity.class).setup().get()));
    }

    private static int background(Activity screen) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.data holds the colour itself and not a
        // resource reference.
        screen.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    /**
     * The sound row's ringtone picker and the LED colour. The page binds the sound row's click (ActionRunner 0)
     * only below Android 8, where the app sets the sound itself, so the test runs that listener.
     */
    @Test
    public void theRingtonePickerAndLedColourAreStoredAndReadBack() {
        SettingsActivity settings = openSettings();
        NotificationSettingsFragment page = (NotificationSettingsFragment) page(settings, R.id.settings_notifications);
        String soundKey = app.getString(R.string.pref_key_notify_sound);
        // The page binds this listener only below Android 8, so the test calls it directly. It
        // starts the ringtone picker for a result.
        new ActionRunner(page, page.settings).onPreferenceClick(page.findPreference(soundKey));
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        // receiveResult gives the activity the picker's RESULT_OK with the chosen URI, as if the
        // user had picked it.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
        // The colour picker's choice (the stand-in has no dialog).
        ((ColorPreferenceCompat) page.findPreference(app.getString(R.string.pref_key_led_indicator_color_notify)))
                .saveValue(0xFF00FF00);

        SettingsActivity reopened = openSettings();
        NotificationSettingsFragment again = (NotificationSettingsFragment) page(reopened, R.id.settings_notifications);
        // On a new screen the listener passes the stored sound as the picker's existing URI, which
        // proves it persisted.
        new ActionRunner(again, again.settings).onPreferenceClick(again.findPreference(soundKey));
        Intent second = shadowOf(reopened).getNextStartedActivityForResult().intent;
        assertEquals(sound, second.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        // The LED colour is read back through the page's settings object cast to
        // DefaultTitleSource.
        assertEquals(0xFF00FF00, ((DefaultTitleSource) again.settings).getLedIndicatorColor());
    }

    @Test
    public void downloadFoldersArePickedInTheFolderPickerAndStored() {
        File root = Environment.getExternalStorageDirectory();
        // mkdirs returns false when the folder already exists, so isDirectory covers a second run.
        assertTrue(new File(root, "Movies/Flix").mkdirs() || new File(root, "Movies/Flix").isDirectory());
        SettingsActivity settings = openSettings();
        PreferenceFragmentCompat page = page(settings, R.id.settings_storage);
        tap(page.getListView(), app.getString(R.string.pref_save_downloads_in_title));
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(FileManagerDialog.class.getName(), open.getComponent().getClassName());

        FileManagerDialog picker = Robolectric.buildActivity(FileManagerDialog.class, open).setup().get();
        View list = picker.findViewById(R.id.file_manager_list);
        // These taps go into Movies, into Flix, up one level with "..", and back into Flix. The
        // path view should show the Flix folder afterwards.
        tap(list, "Movies/");
        tap(list, "Flix/");
        tap(list, "..");
        tap(list, "Flix/");
        assertEquals(new File(root, "Movies/Flix").getAbsolutePath(), picker.pathView.getText().toString());
        picker.findViewById(R.id.file_manager_select).performClick();
        // Select finishes the picker with a result.
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result code and intent are handed to settings by hand.
        shadowOf(settings).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        String key = app.getString(R.string.pref_key_save_downloads_in);
        // The folder is stored as a URI string, and its path must be the Flix folder.
        Uri stored = Uri.parse(PreferenceManager.getDefaultSharedPreferences(app).getString(key, ""));
        assertEquals(new File(root, "Movies/Flix").getAbsolutePath(), stored.getPath());
        PreferenceFragmentCompat reopened = page(openSettings(), R.id.settings_storage);
        // The reopened storage page shows the stored path as the row's summary.
        assertEquals(stored.getPath(), reopened.findPreference(key).getSummary().toString());

        // "Move after download in" opens the picker too, and its choice is stored under its own key.
        SettingsActivity again = openSettings();
        // This second picker only enters Movies before Select, so Movies itself is stored, under
        // the move key and not the download key.
        tap(page(again, R.id.settings_storage).getListView(), app.getString(R.string.pref_move_after_download_in_title));
        Intent move = shadowOf(again).getNextStartedActivityForResult().intent;
        FileManagerDialog movePicker = Robolectric.buildActivity(FileManagerDialog.class, move).setup().get();
        tap(movePicker.findViewById(R.id.file_manager_list), "Movies/");
        movePicker.findViewById(R.id.file_manager_select).performClick();
        shadowOf(again).receiveResult(move, shadowOf(movePicker).getResultCode(), shadowOf(movePicker).getResultIntent());
        assertEquals(new File(root, "Movies").getAbsolutePath(), Uri.parse(PreferenceManager.getDefaultSharedPreferences(app)
                .getString(app.getString(R.string.pref_key_move_after_download_in), "")).getPath());
    }
}
