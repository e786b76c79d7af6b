package app.player;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

/** The quality list of a row inside the player (DialogChoiceListener type 4): the player it switches. */
public class PlayerLaunchHost {
    public final EasyPlexMainPlayer player;

    public PlayerLaunchHost(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
