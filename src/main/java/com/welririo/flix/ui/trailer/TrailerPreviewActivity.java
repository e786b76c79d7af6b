/*
 * Builds a video screen in code, with no layout resource, and plays the preview of the title
 * passed as the "movie" extra. The extra is read once in onCreate. If it is missing, the title
 * text stays empty and nothing plays.
 */
package com.welririo.flix.ui.trailer;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.data.local.entity.Media;

/**
 * Plays the trailer (preview) of the title it is given under the "movie" extra, with the title's
 * name above it.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Media media = (Media) getIntent().getSerializableExtra("movie");
        FrameLayout root = new FrameLayout(this);
        VideoView video = new VideoView(this);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the video spans the width and sits centred
        // vertically. The title is added after it, so it draws on top at the top edge.
        root.addView(video, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        TextView title = new TextView(this);
        title.setText(media == null ? null : media.getDisplayName());
        root.addView(title, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        setContentView(root);
        // A non-null preview path wins over the trailer URL; when both are null no controller is
        // attached and playback never starts.
        String trailer = media == null ? null
                : media.getPreviewPath() != null ? media.getPreviewPath() : media.getTrailerUrl();
        if (trailer != null) {
            video.setMediaController(new MediaController(this));
            video.setVideoURI(Uri.parse(trailer));
            video.start();
        }
    }
}
