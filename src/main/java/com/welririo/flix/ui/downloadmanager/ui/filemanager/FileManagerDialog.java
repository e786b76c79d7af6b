package com.welririo.flix.ui.downloadmanager.ui.filemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;

import app.databinding.FileManagerBindingImpl;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter;

/**
 * The download manager's file picker screen: lists the directory on show, moves through
 * directories, and returns the picked file's Uri as its result (RESULT_OK). Opened in folder mode
 * ({@link ChooseFolder}) it returns the folder on show instead.
 */
public class FileManagerDialog extends AppCompatActivity
        implements FileManagerAdapter.FileManagerItemHolder {

    /** The picker's mode, {@link FileItem.Config#MODE_FILE} (default) or MODE_DIR. */
    public static final String EXTRA_MODE = "mode";

    public FileItem fileItem;
    /** The directory the last file was picked from. */
    public String lastPickedDir;
    public FileManagerAdapter adapter;
    public FileManagerBindingImpl binding;
    public TextView pathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FileManagerBindingImpl(null, getLayoutInflater().inflate(R.layout.activity_file_manager, null));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Uri start = getIntent().getData();
        String path = start != null && "file".equals(start.getScheme()) && new File(start.getPath()).isDirectory()
                ? start.getPath() : Environment.getExternalStorageDirectory().getAbsolutePath();
        fileItem = new FileItem(new FileItem.Config(getIntent().getIntExtra(EXTRA_MODE,
                FileItem.Config.MODE_FILE)), path);
        fileItem.onDirChanged = this::showDir;
        pathView = binding.emptyText;
        adapter = new FileManagerAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.actionButton.setVisibility(fileItem.config.mode == FileItem.Config.MODE_DIR ? View.VISIBLE : View.GONE);
        binding.actionButton.setOnClickListener(v -> chooseFolder());
        binding.swipeRefresh.setOnRefreshListener(this::showDir);
        showDir();
    }

    /** Shows the directory's entries again. */
    private void showDir() {
        binding.setLoading(true);
        binding.setFile(fileItem);
        adapter.submit(fileItem.entries());
        binding.setLoading(false);
    }

    /** Returns the folder on show as the result. */
    private void chooseFolder() {
        setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(fileItem.currentDir.path))));
        finish();
    }

    public void showPermissionDenied() {
        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
    }

    /** A file was picked in the directory on show. */
    public void onFileSelected() {
        lastPickedDir = fileItem.currentDir.path;
    }

    /** Opens the picker in folder mode at a start folder (a file Uri, or null); the result is the chosen folder. */
    public static class ChooseFolder extends ActivityResultContract<Uri, Uri> {
        @Override
        public Intent createIntent(Context context, Uri startFolder) {
            return new Intent(context, FileManagerDialog.class).setData(startFolder)
                    .putExtra(EXTRA_MODE, FileItem.Config.MODE_DIR);
        }

        @Override
        public Uri parseResult(int resultCode, Intent result) {
            return resultCode == Activity.RESULT_OK && result != null ? result.getData() : null;
        }
    }
}
