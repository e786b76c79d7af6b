package app.flix.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.OptionDialogClickListener;

import com.welririo.flix.data.local.entity.Media;

import injection.ServiceLocator;
import loader.ContentLoader;
import models.PlaybackParams;
import prefs.AnimeHolder;
import repository.MediaRepository;

/**
 * A series row list: a tapped row looks its series up in the repository and opens it. Inside the
 * player (its context is the EasyPlexMainPlayer) it plays a series' first episode through the
 * server choice (OptionDialogClickListener type 5).
 */
public class TvStreamHandler {
    public final Context context;
    public final MediaRepository repository;
    public final AnimeHolder settingsManager;
    /** The played series' last genre name. */
    public String genre;
    public ContentLoader contentLoader;
    public PlaybackParams playbackParams;

    public TvStreamHandler(Context context, MediaRepository repository) {
        this.context = context;
        this.repository = repository;
        this.settingsManager = ServiceLocator.provideSettingsManager(context);
    }

    /** Offers the servers of the series' first episode; the chosen one plays. */
    public void playMedia(Media media) {
        PlayerChooser.chooseServer(context, media.getSeasons().get(0).getEpisodes().get(0).getStreams(),
                new OptionDialogClickListener(this, media));
    }

    /** One series row. */
    public static class SettingsNavHolderL extends RecyclerView.ViewHolder {
        public final TvStreamHandler outer;

        public SettingsNavHolderL(TvStreamHandler outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
