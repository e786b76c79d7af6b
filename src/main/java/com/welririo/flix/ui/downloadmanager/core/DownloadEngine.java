package com.welririo.flix.ui.downloadmanager.core;

import android.content.Context;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.welririo.flix.ui.downloadmanager.core.storage.DownloadDao;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import utils.ApiConstants;

/**
 * Fetches a download over HTTP into the download folder (the one chosen in the download settings,
 * else the app's external files folder), keeping its row in the local database up to date.
 */
public final class DownloadEngine {

    private static final OkHttpClient CLIENT = new OkHttpClient();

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
        Context app = context.getApplicationContext();
        DownloadDao dao = AppDatabase.getInstance(app).downloadDao();
        DownloadItem item = new DownloadItem();
        item.url = url;
        item.name = name;
        dir.mkdirs();
        item.path = target(dir, name, url).getAbsolutePath();
        Completable.fromAction(() -> {
            item.id = dao.insert(item);
            fetch(dao, item);
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { });
    }

    private static void fetch(DownloadDao dao, DownloadItem item) {
        Request.Builder request = new Request.Builder().url(item.url);
        if (ApiConstants.userAgent != null) {
            request.header("User-Agent", ApiConstants.userAgent);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            item.totalBytes = body.contentLength();
            dao.update(item);
            try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(new File(item.path).toPath())) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    item.downloadedBytes += n;
                    if (item.downloadedBytes % (1024 * 1024) < n) {
                        dao.update(item);
                    }
                }
            }
            if (item.totalBytes < 0) {
                item.totalBytes = item.downloadedBytes;
            }
            item.status = DownloadItem.STATUS_FINISHED;
        } catch (IOException | RuntimeException e) {
            item.status = DownloadItem.STATUS_FAILED;
        }
        dao.update(item);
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
