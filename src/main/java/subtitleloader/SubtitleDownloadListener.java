package subtitleloader;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.util.Tools;

import java.io.File;
import java.util.List;

import archive.ZipArchive;
import entries.ArchiveEntry;
import errors.ArchiveException;
import subtitle.SubtitleTrack;

/** Unzips a downloaded subtitle archive next to it, for SubtitleLoadTask to load. */
public class SubtitleDownloadListener implements Tools.Callback {

    public final EasyPlexMainPlayer player;
    public final List<SubtitleTrack> subtitles;
    public final int position;
    public final int kind;

    public SubtitleDownloadListener(EasyPlexMainPlayer player, List<SubtitleTrack> subtitles, int position, int kind) {
        this.player = player;
        this.subtitles = subtitles;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onSubtitleDownloaded(File file) throws ArchiveException {
        for (ArchiveEntry entry : new ZipArchive(file.getPath()).getEntries()) {
            entry.extractTo(file.getParentFile());
        }
    }
}
