package com.welririo.flix.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welririo.flix.R;
import com.welririo.flix.data.model.auth.UserAuthInfo;
import com.welririo.flix.ui.viewmodels.SettingsViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.flix.click.ClickHandler;
import app.settings.NotificationSettingsFragment;
import injection.ServiceLocator;
import okhttp3.ResponseBody;
import results.FavoriteResult;
import screens.SettingsNav;
import settings.DownloadSettingsFragment;
import subscription.UserSubscription;

/**
 * The settings screen, also where the user subscribes or cancels a subscription. It shows the
 * signed-in user, their lists and the app's settings from the backend (SettingsViewModel), renames
 * the user, offers a subscriber to cancel their subscription (ClickHandler 6), and opens the
 * appearance and notification page and the storage page over itself; a user without a
 * subscription gets its ad (SettingsNav).
 */
public class SettingsActivity extends AppCompatActivity {

    public SettingsViewModel viewModel;
    public TextView userName;
    public TextView userStatus;
    public TextView accountLists;
    public TextView appName;
    public TextView website;
    public TextView languages;
    public EditText nameInput;
    public View cancelSubscription;
    private String sentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(R.string.settings_title);
        userName = findViewById(R.id.settings_user_name);
        userStatus = findViewById(R.id.settings_user_status);
        accountLists = findViewById(R.id.settings_account_lists);
        appName = findViewById(R.id.settings_app_name);
        website = findViewById(R.id.settings_website);
        languages = findViewById(R.id.settings_languages);
        nameInput = findViewById(R.id.settings_name_input);
        cancelSubscription = findViewById(R.id.cancel_subscription);

        viewModel = new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(this)).get(SettingsViewModel.class);
        viewModel.user.observe(this, this::showUser);
        viewModel.details.observe(this, details -> accountLists.setText(getString(R.string.settings_lists,
                details.getMediaList() == null ? 0 : details.getMediaList().size())));
        viewModel.settingsState.observe(this, settings -> {
            appName.setText(settings.getAppName());
            website.setText(settings.getWebsite());
        });
        viewModel.languages.observe(this, this::showLanguages);
        viewModel.profile.observe(this, this::onRenamed);

        findViewById(R.id.settings_rename).setOnClickListener(v -> rename());
        // Once cancelled, the account is asked for again and shows the user's new state.
        cancelSubscription.setOnClickListener(new ClickHandler(this, new UserSubscription(this, viewModel::loadSettings)));
        findViewById(R.id.settings_notifications).setOnClickListener(v -> open(NotificationSettingsFragment.newInstance()));
        findViewById(R.id.settings_storage).setOnClickListener(v -> open(new DownloadSettingsFragment()));
        View pages = findViewById(R.id.settings_container);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> pages.setVisibility(
                getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE));
        viewModel.loadSettings();
        SettingsNav.showAd(this);
    }

    private void showUser(UserAuthInfo user) {
        userName.setText(user.getName());
        boolean subscribed = user.getPremium() != null && user.getPremium() == 1;
        cancelSubscription.setVisibility(subscribed ? View.VISIBLE : View.GONE);
        userStatus.setText(subscribed ? R.string.settings_premium : R.string.settings_free);
    }

    /** The backend's languages, a JSON list of {code, name}, by name. */
    private void showLanguages(ResponseBody body) {
        List<String> names = new ArrayList<>();
        try {
            for (JsonElement language : JsonParser.parseString(body.string()).getAsJsonArray()) {
                names.add(language.getAsJsonObject().get("name").getAsString());
            }
        } catch (IOException | RuntimeException e) {
            logging.DebugLog.log("languages: %s", e.getMessage());
        }
        languages.setText(getString(R.string.settings_languages, String.join(", ", names)));
    }

    private void rename() {
        String name = nameInput.getText().toString().trim();
        if (!name.isEmpty()) {
            sentName = name;
            viewModel.updateName(name);
        }
    }

    /** The backend's answer to a rename: its message, and the new name once it took it. */
    private void onRenamed(FavoriteResult result) {
        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        if (result.getStatus() == 1 && sentName != null) {
            userName.setText(sentName);
            nameInput.setText(null);
        }
    }

    /** Shows a settings page over this screen; back returns here. */
    private void open(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, page)
                .addToBackStack(null).commit();
    }
}
