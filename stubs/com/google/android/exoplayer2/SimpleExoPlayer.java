// Stand-in for ExoPlayer's SimpleExoPlayer: only the members this app's code calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes nothing: it keeps the media item it was given, the position (moved only by seekTo and
 * the start position), whether it plays, and the playback parameters. A prepared item is ready at
 * once (reported on the main thread).
 */
public class SimpleExoPlayer implements Player {

    private MediaItem mediaItem;
    private long position;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Builds a player. */
    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void setMediaItem(MediaItem item, long startPositionMs) {
        mediaItem = item;
        position = startPositionMs;
        prepared = false;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void prepare() {
        prepared = mediaItem != null;
        if (prepared) {
            main.post(() -> {
                for (Listener listener : listeners) {
                    listener.onPlaybackStateChanged(STATE_READY);
                }
            });
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return prepared && playWhenReady && !released;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.parameters = parameters;
    }

    public void release() {
        released = true;
        playWhenReady = false;
    }
}
