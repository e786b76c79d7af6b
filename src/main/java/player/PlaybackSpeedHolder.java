package player;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.welririo.flix.R;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.StreamClickListener;

/**
 * The player's speed choice: a dialog of speeds whose pick (StreamClickListener kind 11) sets the
 * player's speed and the controller's speed label, which the player then shows.
 */
public class PlaybackSpeedHolder {

    private static final Float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    private static final String[] TEXTS = {"0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"};

    public final SimpleExoPlayer player;
    public final EasyPlexMainPlayer playerView;

    public PlaybackSpeedHolder(EasyPlexMainPlayer playerView) {
        this.player = playerView.player;
        this.playerView = playerView;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(playerView).setTitle(R.string.player_speed)
                .setItems(TEXTS, new StreamClickListener(this, new ArrayList<>(Arrays.asList(SPEEDS)),
                        new ArrayList<>(Arrays.asList(TEXTS))))
                .create();
        dialog.setOnDismissListener(d -> playerView.showStatus(playerView.getPlayerController().speedLabel.get()));
        dialog.show();
        return dialog;
    }
}
