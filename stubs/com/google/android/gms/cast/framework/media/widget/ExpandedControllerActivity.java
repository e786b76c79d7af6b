// Stand-in for Google Cast's expanded controller (com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity):
// a plain screen with the title of the media the connected session plays and its play / pause button.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class ExpandedControllerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        MediaInfo media = client == null ? null : client.getMediaInfo();
        // With no session or no media, this screen stays empty; the Cast library's expanded
        // controller also shows a seek bar, skip buttons and artwork, which this one lacks.
        if (media != null) {
            TextView title = new TextView(this);
            title.setText(media.getMetadata().getString(MediaMetadata.KEY_TITLE));
            Button toggle = new Button(this);
            toggle.setText(client.isPlaying() ? "Pause" : "Play");
            toggle.setOnClickListener(v -> {
                client.togglePlayback();
                toggle.setText(client.isPlaying() ? "Pause" : "Play");
            });
            root.addView(title);
            root.addView(toggle);
        }
        setContentView(root);
    }
}
