package subtitleloader;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import subtitle.SubtitleTrack;

/** Ends the player's subtitle loading state once the chosen track had its time to load. */
public class SubtitleLoadTask implements Runnable {

    public final EasyPlexMainPlayer player;

    public SubtitleLoadTask(EasyPlexMainPlayer player, List<SubtitleTrack> subtitles, int position, int kind) {
        this.player = player;
    }

    @Override
    public void run() {
        player.setSubtitleLoading(false);
    }
}
