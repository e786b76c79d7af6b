package app.flix.click;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import loader.ContentLoader;
import option.MediaOption;
import util.AdUtils;

/**
 * Receives the qualities resolved for a movie row's supported host (OptionDialogClickListener
 * type 4): several are offered, the chosen (or only) one plays in the player the row is in.
 */
public class MovieStreamCallback implements ContentLoader.Callback {
    public final MovieStreamHandler handler;
    public final Media media;
    public final int position;

    public MovieStreamCallback(MovieStreamHandler handler, Media media, int position) {
        this.handler = handler;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        if (needQualitySelection) {
            PlayerChooser.chooseQuality(handler.context, options, (dialog, i) -> play(options.get(i).url));
        } else {
            play(options.get(0).url);
        }
    }

    private void play(String url) {
        handler.playbackParams = PlayerChooser.params(media, url, media.getVideos().get(position).getServer(), "0");
        ((EasyPlexMainPlayer) handler.context).playMediaModel(handler.playbackParams);
    }

    @Override
    public void onError() {
        AdUtils.showNoStream(handler.context);
    }
}
