/*
 * Turns each incoming push message into a notification, skipping any message without an "id". The
 * opened screen gets a Media holding nothing but that id. The id's hash keys the notification, so
 * a second message for the same movie replaces the first one.
 */
package com.welririo.flix.notifications;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * The app's push messages: a message of a new movie (data "id" and "title") posts a notification
 * that opens the movie's screen (MovieNotificationLaunchActivity).
 */
public class NewTitleMessagingService extends FirebaseMessagingService {

    /**
     * Registering this channel id again on each message does not add a second channel.
     */
    public static final String CHANNEL = "new_titles";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String id = message.getData().get("id");
        // Both the Media and the notification's key come from the id, so without one nothing is
        // posted.
        if (id == null) {
            return;
        }
        Media movie = new Media();
        movie.setId(id);
        Intent open = new Intent(this, MovieNotificationLaunchActivity.class).putExtra("movie", movie);
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // On Android 8 and later a notification only shows if its channel exists, so the channel
        // is created first.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.notification_new_titles)).build());
        // The id's hash also serves as the PendingIntent request code, so FLAG_UPDATE_CURRENT only
        // replaces the intent of the same movie. A missing "title" leaves the content title null.
        manager.notify(id.hashCode(), new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.home_ic_play)
                .setContentTitle(message.getData().get("title"))
                .setContentText(getString(R.string.notification_new_titles))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id.hashCode(), open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
