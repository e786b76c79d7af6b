package subtitleloader;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.util.Tools;

import java.io.File;
import java.util.List;

import app.callbacks2.CallbackDispatcher;
import errors.ArchiveException;
import subtitle.SubtitleTrack;
import subtitles.SubtitleLoader;

/**
 * The download of the chosen subtitle track's archive: once it is there, CallbackDispatcher kind 9
 * unpacks it by the track's format and each subtitle found plays on in the player.
 */
public class SubtitleDownloadListener implements Tools.Callback, SubtitleLoader.Listener {

    public final EasyPlexMainPlayer player;
    public final List<SubtitleTrack> subtitles;
    public final int position;

    public SubtitleDownloadListener(EasyPlexMainPlayer player, List<SubtitleTrack> subtitles, int position, int kind) {
        this.player = player;
        this.subtitles = subtitles;
        this.position = position;
    }

    @Override
    public void onSubtitleDownloaded(File file) throws ArchiveException {
        new CallbackDispatcher(new SubtitleLoader.DownloadCallback(new SubtitleLoader(player, this)),
                subtitles.get(position).getFormat()).onSubtitleDownloaded(file);
    }

    @Override
    public void onSubtitleLoaded(File subtitle, String mimeType) {
        player.loadSubtitle(subtitle, mimeType, subtitles.get(position).getLanguage());
    }
}
