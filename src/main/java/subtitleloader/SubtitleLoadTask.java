package subtitleloader;

import com.welririo.flix.R;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import subtitle.SubtitleTrack;
import utils.Toasts;

/**
 * Loads the unzipped subtitle of the chosen track into the player: kind 1 is SubRip (.srt), 2
 * WebVTT (.vtt), 3 SubStation Alpha (.ssa/.ass). It looks in the folder the archive was saved to.
 */
public class SubtitleLoadTask implements Runnable {

    private static final String[][] TYPES = {
            {"srt", "application/x-subrip"}, {"vtt", "text/vtt"}, {"ssa", "text/x-ssa"}};

    public final EasyPlexMainPlayer player;
    public final List<SubtitleTrack> subtitles;
    public final int position;
    public final int kind;

    public SubtitleLoadTask(EasyPlexMainPlayer player, List<SubtitleTrack> subtitles, int position, int kind) {
        this.player = player;
        this.subtitles = subtitles;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        String[] type = TYPES[kind - 1];
        File[] files = player.subtitleFolder().listFiles((dir, name) -> name.endsWith("." + type[0])
                || type[0].equals("ssa") && name.endsWith(".ass"));
        player.setSubtitleLoading(false);
        if (files == null || files.length == 0) {
            Toasts.show(player, player.getString(R.string.cannot_load_subs));
            return;
        }
        player.loadSubtitle(files[0], type[1], subtitles.get(position).getLanguage());
    }
}
