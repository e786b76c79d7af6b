package com.welririo.flix.ui.downloadmanager.core;

import android.content.Context;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.welririo.flix.ui.downloadmanager.core.storage.DownloadDao;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.DownloadJob;
import app.callbacks2.FileDownloader;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds downloads to the local database and has a FileDownloader fetch each over HTTP into the
 * download folder (the one chosen in the download settings, else the app's external files folder).
 */
public final class DownloadEngine {

    private DownloadEngine() {
    }

    /** The folder downloads are saved in: the "save downloads in" setting, else the app's external files folder. */
    public static File folder(Context context) {
        String chosen = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_save_downloads_in), null);
        File dir = chosen != null && Uri.parse(chosen).getPath() != null ? new File(Uri.parse(chosen).getPath())
                : context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    /** Adds the download and starts fetching it into the download folder in the background. */
    public static void start(Context context, String url, String name) {
        start(context, url, name, folder(context));
    }

    /** Adds the download and starts fetching it into {@code dir} in the background. */
    public static void start(Context context, String url, String name, File dir) {
        start(context, url, name, dir, null);
    }

    /**
     * Adds the download and starts fetching it into {@code dir} in the background with the user
     * agent {@code userAgent} (null: the app's).
     */
    public static void start(Context context, String url, String name, File dir, String userAgent) {
        Context app = context.getApplicationContext();
        DownloadDao dao = AppDatabase.getInstance(app).downloadDao();
        DownloadItem item = new DownloadItem();
        item.url = url;
        item.name = name;
        dir.mkdirs();
        item.path = target(dir, name, url).getAbsolutePath();
        DownloadJob job = new DownloadJob(item, userAgent);
        FileDownloader downloader = new FileDownloader(app, dao);
        downloader.listener = new CallbackDispatcher(job, downloader);
        Completable.fromAction(() -> {
            item.id = dao.insert(item);
            DownloadNotifier.pending(app, item);
            downloader.download(job);
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { });
    }

    /** Deletes the download from the list, with its file. */
    public static void delete(Context context, DownloadItem item) {
        DownloadDao dao = AppDatabase.getInstance(context).downloadDao();
        Completable.fromAction(() -> {
            new File(item.path).delete();
            dao.delete(item);
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { });
    }

    /** A file in the folder named after the download (its link's extension), not yet taken. */
    private static File target(File dir, String name, String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String ext = path != null && path.lastIndexOf('.') > 0 ? path.substring(path.lastIndexOf('.')) : "";
        String base = (name == null || name.trim().isEmpty() ? "download" : name.trim()).replaceAll("[\\\\/:*?\"<>|]", "_");
        if (!ext.isEmpty() && base.toLowerCase().endsWith(ext.toLowerCase())) {
            base = base.substring(0, base.length() - ext.length());
        }
        File file = new File(dir, base + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + " (" + i + ")" + ext);
        }
        return file;
    }
}
