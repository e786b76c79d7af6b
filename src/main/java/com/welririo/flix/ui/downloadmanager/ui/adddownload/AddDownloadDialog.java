package com.welririo.flix.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.core.DownloadEngine;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.io.File;

import app.databinding.AddDownloadBindingImpl;

/**
 * The add-download dialog: the link and the file name, filled by the caller and editable, and the
 * folder (the download folder, or one chosen in the file manager); its Download button starts
 * fetching the file into that folder.
 */
public class AddDownloadDialog extends DialogFragment {

    public static final String TAG = "add_download";
    private static final String URL = "url";
    private static final String NAME = "name";

    public AddDownloadBindingImpl binding;
    private File folder;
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
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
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
        if (savedInstanceState == null) {
            binding.urlInput.setText(requireArguments().getString(URL));
            binding.nameInput.setText(requireArguments().getString(NAME));
        }
        showFolder(DownloadEngine.folder(context));
        binding.pickButton.setOnClickListener(v -> chooseFolder.launch(Uri.fromFile(folder)));
        binding.clearButton.setOnClickListener(v -> binding.nameInput.setText(null));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.add_download)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.details_download, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this::add));
        return dialog;
    }

    private void showFolder(File folder) {
        this.folder = folder;
        binding.statusText.setText(getString(R.string.add_download_folder, folder.getPath()));
    }

    /** Starts the download, unless the link is empty. */
    private void add(View button) {
        String url = String.valueOf(binding.urlInput.getText()).trim();
        if (url.isEmpty()) {
            binding.urlLayout.setError(getString(R.string.add_download_empty_link));
            return;
        }
        String name = String.valueOf(binding.nameInput.getText()).trim();
        DownloadEngine.start(requireContext(), url, name, folder);
        Toast.makeText(requireContext(), getString(R.string.add_download_started, name), Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
