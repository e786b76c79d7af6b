/*
 * Lets the user check and change a download before it starts, then hands the link, name, folder
 * and user agent to DownloadEngine. The user agent choice runs through an AddDownloadRepository
 * held in downloadHolder. Its params.selectedValue is the current choice: it is seeded from the
 * repository's saved value or its default, then changed by the spinner. Saved user agents live as
 * a string set in the default shared preferences. add puts the typed user agent in. delete, called
 * back through the LinkStore interface from the list's delete button, takes one out and refreshes
 * the spinner.
 */
package com.welririo.flix.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.core.DownloadEngine;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.clicks.ClickActionListener;
import app.databinding.AddDownloadBindingImpl;
import bindings.AddDownloadBinding;
import downloadlinks.DownloadLinkInfo;
import injection.ServiceLocator;
import resolvers.LinkResolver;

/**
 * The add-download dialog: the link and the file name, filled by the caller and editable, the
 * folder (the download folder, or one chosen in the file manager) and, under its advanced options,
 * the user agent, chosen from the saved ones or typed; its Download button starts fetching the file
 * into that folder with that user agent.
 */
public class AddDownloadDialog extends AddDownloadBinding implements AddDownloadRepository.LinkStore {

    /**
     * The fragment tag the dialog is shown under.
     */
    public static final String TAG = "add_download";
    /**
     * Argument keys for the link and name the caller passes in.
     */
    private static final String URL = "url";
    private static final String NAME = "name";
    /** The user agents saved in the dialog, a string set in the app preferences. */
    public static final String USER_AGENTS = "add_download_user_agents";

    public AddDownloadBindingImpl binding;
    public AddDownloadController agents;
    /**
     * The default shared preferences, set in onCreateDialog before any user agent is read or
     * saved.
     */
    private SharedPreferences preferences;
    /**
     * The folder the file goes into: it starts as the download folder and changes when the user
     * picks another.
     */
    private File folder;
    /**
     * Registered as a field initializer, since a result launcher has to be registered before the
     * fragment is created. A null uri means the picker was cancelled, and the folder stays as it
     * was.
     */
    private final ActivityResultLauncher<Uri> chooseFolder = registerForActivityResult(
            new FileManagerDialog.ChooseFolder(), uri -> {
                if (uri != null) {
                    showFolder(new File(uri.getPath()));
                }
            });

    /**
     * Opens the dialog over the activity of {@code context} with the link and name filled; without
     * an activity (a service's context) the download starts at once.
     */
    public static void show(Context context, String url, String name) {
        Context start = context;
        // Walks down the wrapper chain, so a themed wrapper around an activity still leads to the
        // activity; a chain with no activity stops at the innermost context.
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            // Passes the original context, not the unwrapped one. The download goes to the default
            // folder with the app's user agent, and no dialog is shown.
            DownloadEngine.start(start, url, name);
            return;
        }
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(NAME, name);
        AddDownloadDialog dialog = new AddDownloadDialog();
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        binding = new AddDownloadBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.dialog_add_download, null));
        // Filled from the arguments only on first creation, so a recreated dialog does not reset
        // the fields to the caller's values.
        if (savedInstanceState == null) {
            binding.urlInput.setText(requireArguments().getString(URL));
            binding.nameInput.setText(requireArguments().getString(NAME));
        }
        showFolder(DownloadEngine.folder(context));
        // The picker opens at the folder currently shown.
        binding.pickButton.setOnClickListener(v -> chooseFolder.launch(Uri.fromFile(folder)));
        binding.clearButton.setOnClickListener(v -> binding.nameInput.setText(null));
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        downloadHolder = new AddDownloadHolder(new AddDownloadRepository(
                () -> ServiceLocator.provideSettingsManager(context).getSettings().getUserAgent(), () -> LinkResolver.userAgent, this));
        AddDownloadRepository repository = downloadHolder.repository;
        // The repository's saved value wins; without one, its default becomes the first choice.
        repository.params.selectedValue = repository.preferences.savedValue() != null
                ? repository.preferences.savedValue() : repository.defaults.defaultValue();
        agents = new AddDownloadController(context, this);
        binding.spinner.setAdapter(agents);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                repository.params.selectedValue = agents.getItem(position);
                binding.hintInput.setText(agents.getItem(position));
                // The delete button is rebound on every selection, so it always removes the user
                // agent now shown.
                binding.deleteButton.setOnClickListener(new ClickActionListener(agents, new DownloadLinkInfo(agents.getItem(position))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showAgents();
        binding.expansionHeader.setVisibility(View.VISIBLE);
        binding.expansionHeader.setOnClickListener(v -> binding.expandableLayout.setVisibility(
                binding.expandableLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.add_download)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.details_download, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The click listener is set once the dialog shows, replacing the builder's default
        // handling, so a tap does not close the dialog by itself. add dismisses it only after a
        // download starts, and an empty link keeps it open with the error showing.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this::add));
        return dialog;
    }

    private void showFolder(File folder) {
        this.folder = folder;
        binding.statusText.setText(getString(R.string.add_download_folder, folder.getPath()));
    }

    /** The selected user agent, then the saved ones, in the spinner and the field. */
    private void showAgents() {
        agents.clear();
        // The current choice always comes first. A saved value equal to it is skipped so it is not
        // listed twice, and the other saved values follow in the set's unsorted iteration order.
        agents.add(downloadHolder.repository.params.selectedValue);
        for (String agent : preferences.getStringSet(USER_AGENTS, Collections.emptySet())) {
            if (!agent.equals(downloadHolder.repository.params.selectedValue)) {
                agents.add(agent);
            }
        }
        binding.spinner.setSelection(0);
        binding.hintInput.setText(downloadHolder.repository.params.selectedValue);
    }

    /** Deletes a saved user agent (off the main thread); the list then shows without it. */
    @Override
    public void delete(DownloadLinkInfo info) {
        // The set returned by getStringSet must not be modified in place, so a copy is edited and
        // written back.
        Set<String> saved = new HashSet<>(preferences.getStringSet(USER_AGENTS, Collections.emptySet()));
        saved.remove(info.value);
        // commit writes synchronously; the refresh is then posted to the view's main thread, where
        // the spinner may be changed. For example, with {A, B} saved and B selected, deleting A
        // leaves {B}, and the list shows only B.
        preferences.edit().putStringSet(USER_AGENTS, saved).commit();
        binding.getRoot().post(this::showAgents);
    }

    /** Starts the download with the user agent in the field (saved for next time), unless the link is empty. */
    private void add(View button) {
        String url = String.valueOf(binding.urlInput.getText()).trim();
        // An empty or blank link shows the error, and the dialog stays open.
        if (url.isEmpty()) {
            binding.urlLayout.setError(getString(R.string.add_download_empty_link));
            return;
        }
        // An empty name is passed on as it is; DownloadEngine then names the file download plus
        // the link's extension.
        String name = String.valueOf(binding.nameInput.getText()).trim();
        String agent = String.valueOf(binding.hintInput.getText()).trim();
        // A blank field saves nothing and passes null, so the download uses the app's user agent.
        if (!agent.isEmpty()) {
            Set<String> saved = new HashSet<>(preferences.getStringSet(USER_AGENTS, Collections.emptySet()));
            saved.add(agent);
            // apply writes in the background; the set is a copy for the same reason as in delete.
            preferences.edit().putStringSet(USER_AGENTS, saved).apply();
        }
        DownloadEngine.start(requireContext(), url, name, folder, agent.isEmpty() ? null : agent);
        Toast.makeText(requireContext(), getString(R.string.add_download_started, name), Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
