package app.callbacks2;

import android.content.Context;

import com.welririo.flix.ui.downloadmanager.core.DownloadNotifier;
import com.welririo.flix.ui.downloadmanager.core.storage.DownloadDao;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import utils.ApiConstants;

/**
 * Downloads the file of a DownloadJob over HTTP into its path, keeping its row in the local
 * database up to date and posting its notifications. Its listener is the CallbackDispatcher (kind
 * 0) made with the job and this downloader; the Listener type declares no method to call.
 */
public final class FileDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Implemented by CallbackDispatcher; it declares no method the tree calls. */
    public interface Listener {
    }

    public final Context context;
    public final DownloadDao dao;
    public Listener listener;

    public FileDownloader(Context context, DownloadDao dao) {
        this.context = context;
        this.dao = dao;
    }

    /** Fetches the job's file; blocks, so it runs off the main thread. */
    public void download(DownloadJob job) {
        DownloadItem item = job.item;
        String agent = job.userAgent != null ? job.userAgent : ApiConstants.userAgent;
        Request.Builder request = new Request.Builder().url(item.url);
        if (agent != null) {
            request.header("User-Agent", agent);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            item.totalBytes = body.contentLength();
            dao.update(item);
            DownloadNotifier.progress(context, item);
            try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(new File(item.path).toPath())) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    item.downloadedBytes += n;
                    if (item.downloadedBytes % (1024 * 1024) < n) {
                        dao.update(item);
                        DownloadNotifier.progress(context, item);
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
        DownloadNotifier.done(context, item);
    }
}
