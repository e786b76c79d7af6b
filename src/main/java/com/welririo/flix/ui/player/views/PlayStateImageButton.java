package com.welririo.flix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.welririo.flix.R;

/** The play/pause button: it shows the pause icon while playing, the play icon otherwise. */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the icon of {@code playing}. */
    public void setPlaying(boolean playing) {
        setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        setContentDescription(getResources().getString(playing ? R.string.player_pause : R.string.player_play));
    }
}
