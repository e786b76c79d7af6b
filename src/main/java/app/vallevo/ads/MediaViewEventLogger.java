/*
 * Writes one debug log line for each playback or fullscreen event of a Facebook ads media view and
 * takes no other action. It keeps no state, so one instance can serve several views.
 */
package app.vallevo.ads;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import logging.DebugLog;

public class MediaViewEventLogger implements MediaViewListener {
    public void onComplete(MediaView mediaView) {
        DebugLog.log("MediaViewEvent: Completed");
    }

    public void onEnterFullscreen(MediaView mediaView) {
        DebugLog.log("MediaViewEvent: EnterFullscreen");
    }

    public void onExitFullscreen(MediaView mediaView) {
        DebugLog.log("MediaViewEvent: ExitFullscreen");
    }

    public void onFullscreenBackground(MediaView mediaView) {
        DebugLog.log("MediaViewEvent: FullscreenBackground");
    }

    public void onFullscreenForeground(MediaView mediaView) {
        DebugLog.log("MediaViewEvent: FullscreenForeground");
    }

    public void onPause(MediaView mediaView) {
        DebugLog.log("MediaViewEvent: Paused");
    }

    public void onPlay(MediaView mediaView) {
        DebugLog.log("MediaViewEvent: Play");
    }

    public void onVolumeChange(MediaView mediaView, float volume) {
        // The volume float fills the %s placeholder as a format argument to DebugLog.log.
        DebugLog.log("MediaViewEvent: Volume %s", volume);
    }
}
