// Stand-in for ExoPlayer's SimpleExoPlayer: only the members this app's code calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes nothing: it keeps the media item it was given, the position (moved only by seekTo and
 * the start position), whether it plays, and the playback parameters. A prepared item is ready
 * (reported on the main thread) once its duration is read from its MP4 header.
 */
public class SimpleExoPlayer implements Player {

    /** ExoPlayer's C.TIME_UNSET: no duration known. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private MediaItem mediaItem;
    private long duration = TIME_UNSET;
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

    /** Reads the media's duration off the main thread, then reports the player ready. */
    public void prepare() {
        prepared = mediaItem != null;
        duration = TIME_UNSET;
        if (prepared) {
            MediaItem item = mediaItem;
            new Thread(() -> {
                long read = readDuration(item.uri.toString());
                main.post(() -> {
                    if (item != mediaItem) {
                        return;
                    }
                    duration = read;
                    for (Listener listener : listeners) {
                        listener.onPlaybackStateChanged(STATE_READY);
                    }
                });
            }).start();
        }
    }

    /** The media's duration in milliseconds once it is ready, else ExoPlayer's C.TIME_UNSET. */
    public long getDuration() {
        return duration;
    }

    /** The duration an MP4's movie header (moov/mvhd) gives, or TIME_UNSET for other media. */
    private static long readDuration(String uri) {
        try (DataInputStream in = new DataInputStream(new URL(uri).openStream())) {
            while (true) {
                long size = in.readInt() & 0xFFFFFFFFL;
                String type = new String(in.readNBytes(4), StandardCharsets.ISO_8859_1);
                if (type.equals("mvhd")) {
                    int version = in.readInt() >>> 24;
                    in.skipNBytes(version == 1 ? 16 : 8);
                    long timescale = in.readInt() & 0xFFFFFFFFL;
                    long units = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    return units * 1000 / timescale;
                }
                if (!type.equals("moov")) {
                    in.skipNBytes(size - 8);
                }
            }
        } catch (IOException | RuntimeException e) {
            return TIME_UNSET;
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
