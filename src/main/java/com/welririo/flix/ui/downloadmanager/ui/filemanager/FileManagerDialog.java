package com.welririo.flix.ui.downloadmanager.ui.filemanager;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter;

/**
 * The download manager's file picker screen: moves through directories and returns the picked
 * file's Uri as its result (RESULT_OK).
 */
public class FileManagerDialog extends AppCompatActivity
        implements FileManagerAdapter.FileManagerItemHolder {

    public FileItem fileItem;
    /** The directory the last file was picked from. */
    public String lastPickedDir;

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
}
