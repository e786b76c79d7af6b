package app.flix.click;

import com.welririo.flix.data.local.entity.Media;

/**
 * The qualities resolved for a movie row's supported host (OptionDialogClickListener type 4),
 * played as the movie.
 */
public class MovieStreamCallback extends PlayerRowCallback {

    public MovieStreamCallback(MovieStreamHandler handler, Media media, int position) {
        super(handler.context, media, media.getVideos().get(position).getServer(), position);
    }
}
