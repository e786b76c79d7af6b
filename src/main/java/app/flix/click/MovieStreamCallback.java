package app.flix.click;

import com.welririo.flix.data.local.entity.Media;

import models.PlaybackParams;

/**
 * The qualities resolved for a movie row's supported host (OptionDialogClickListener type 4),
 * played as the movie.
 */
public class MovieStreamCallback extends PlayerRowCallback {
    public final MovieStreamHandler handler;
    public final Media media;
    public final int position;

    public MovieStreamCallback(MovieStreamHandler handler, Media media, int position) {
        super(handler.context);
        this.handler = handler;
        this.media = media;
        this.position = position;
    }

    @Override
    protected PlaybackParams params(String url) {
        return handler.playbackParams = PlayerChooser.params(media, url, media.getVideos().get(position).getServer(), "0");
    }
}
