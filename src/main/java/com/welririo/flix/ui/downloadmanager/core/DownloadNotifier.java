package com.welririo.flix.ui.downloadmanager.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

import app.clicks.PreferenceUtils;
import config.AppSettings;
import injection.ServiceLocator;

/**
 * A download's notification, one per download, replaced as it goes from pending to in progress to
 * finished: each kind is posted when its switch in the notification settings is on (else the
 * download's notification is taken down), with the sound, vibration and LED colour chosen there.
 */
public final class DownloadNotifier {

    private static final String CHANNEL = "downloads";

    private DownloadNotifier() {
    }

    /** The download waits for its file to start. */
    public static void pending(Context context, DownloadItem item) {
        post(context, item, R.string.pref_key_pending_notify, builder(context, item, R.string.download_notify_pending));
    }

    /** The download's progress. */
    public static void progress(Context context, DownloadItem item) {
        int percent = item.totalBytes > 0 ? (int) (item.downloadedBytes * 100 / item.totalBytes) : 0;
        post(context, item, R.string.pref_key_progress_notify, builder(context, item, R.string.download_notify_running)
                .setOngoing(true).setOnlyAlertOnce(true).setProgress(100, percent, item.totalBytes <= 0));
    }

    /** The download ended: finished, or failed (its notification is taken down). */
    public static void done(Context context, DownloadItem item) {
        if (!item.isFinished()) {
            NotificationManagerCompat.from(context).cancel((int) item.id);
            return;
        }
        post(context, item, R.string.pref_key_finish_notify, builder(context, item, R.string.download_notify_finished)
                .setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true));
    }

    /**
     * The notification with the chosen sound, vibration and LED colour; from Android 8 the channel
     * holds them, so it is made with them the first time.
     */
    private static NotificationCompat.Builder builder(Context context, DownloadItem item, int text) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        AppSettings settings = ServiceLocator.provideSettings(context);
        Uri sound = PreferenceUtils.getPreferenceBoolean(context, R.string.pref_key_play_sound_notify, preferences, true)
                ? Uri.parse(settings.getNotifySound()) : null;
        boolean vibrate = PreferenceUtils.getPreferenceBoolean(context, R.string.pref_key_vibration_notify, preferences, true);
        boolean led = PreferenceUtils.getPreferenceBoolean(context, R.string.pref_key_led_indicator_notify, preferences, true);
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.download_notify_channel))
                .setSound(sound, null).setVibrationEnabled(vibrate).setLightsEnabled(led)
                .setLightColor(settings.getLedIndicatorColor()).build());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(item.name)
                .setContentText(context.getString(text)).setSound(sound);
        if (vibrate) {
            builder.setVibrate(new long[] {0, 500});
        }
        if (led) {
            builder.setLights(settings.getLedIndicatorColor(), 1000, 1000);
        }
        return builder;
    }

    private static void post(Context context, DownloadItem item, int switchKey, NotificationCompat.Builder builder) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (PreferenceUtils.getPreferenceBoolean(context, switchKey, PreferenceManager.getDefaultSharedPreferences(context), true)) {
            manager.notify((int) item.id, builder.build());
        } else {
            manager.cancel((int) item.id);
        }
    }
}
