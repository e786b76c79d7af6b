/*
 * Fetches urls[0] with OkHttp on one background thread shared by all instances, so downloads run
 * one at a time, and copies the body into the file at path. The file is then posted to the
 * listener on the main thread; any failure is only logged.
 */
package com.welririo.flix.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import errors.ArchiveException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a subtitle archive to {@code path} in the background and tells the listener on the
 * main thread once the file is there.
 */
public class SubtitleDownloadTask {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String path;
    private final Tools.Callback listener;

    public SubtitleDownloadTask(String path, Tools.Callback listener) {
        this.path = path;
        this.listener = listener;
    }

    /** Downloads the first url. */
    public void execute(String[] urls) {
        // A main-looper handler, so the callback runs on the UI thread whichever thread calls
        // execute.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            File file = new File(path);
            try (Response response = CLIENT.newCall(new Request.Builder().url(urls[0]).build()).execute()) {
                // A non-success status or a missing body becomes an IOException, taking the same
                // log-and-return path as a network error.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // Creates missing parent directories first; an existing file at path is
                // overwritten.
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                Log.w("SubtitleDownloadTask", "cannot download " + urls[0], e);
                // The listener is never called for a failed download.
                return;
            }
            main.post(() -> {
                try {
                    listener.onSubtitleDownloaded(file);
                } catch (ArchiveException e) {
                    Log.w("SubtitleDownloadTask", "cannot open " + file, e);
                }
            });
        });
    }
}
