package app.ui.player;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The player part of the player screen. Its fade view covers the video and fades out
 * (RemoveHistoryClickListener kind 13, then FadeOutListener).
 */
public class PlayerFragment extends Fragment {
    public static int mode;

    /** The views of the player part. */
    public static final class Views {
        public View fadeView;
    }

    public final Views binding = new Views();
}
