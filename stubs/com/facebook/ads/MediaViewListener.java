// Stand-in for Meta Audience Network's media view listener (com.facebook.ads.MediaViewListener).
package com.facebook.ads;

public interface MediaViewListener {
    void onPlay(MediaView mediaView);
    void onVolumeChange(MediaView mediaView, float volume);
    void onPause(MediaView mediaView);
    void onComplete(MediaView mediaView);
    void onEnterFullscreen(MediaView mediaView);
    void onExitFullscreen(MediaView mediaView);
    void onFullscreenBackground(MediaView mediaView);
    void onFullscreenForeground(MediaView mediaView);
}
