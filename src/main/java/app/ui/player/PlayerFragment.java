package app.ui.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The player part of the player screen. Its fade view covers the video until it is ready, then
 * fades out (RemoveHistoryClickListener kind 13, then FadeOutListener).
 */
public class PlayerFragment extends Fragment {

    /** The views of the player part. */
    public static final class Views {
        public View fadeView;
    }

    public final Views binding = new Views();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.fadeView = new View(inflater.getContext());
        binding.fadeView.setBackgroundColor(Color.BLACK);
        return binding.fadeView;
    }
}
