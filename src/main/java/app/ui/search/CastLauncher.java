package app.ui.search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import prefs.AnimeHolder;
import repository.MediaRepository;

/**
 * The search results list. It keeps what a tapped result needs to look its title up (the
 * repositories, and the settings that hold the api key) and the context that opens its screen.
 */
public class CastLauncher {
    public final Context context;
    public final MediaRepository mediaRepository;
    public final MediaRepository animeRepository;
    public final AnimeHolder settingsManager;

    public CastLauncher(Context context, MediaRepository mediaRepository, MediaRepository animeRepository,
                        AnimeHolder settingsManager) {
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.animeRepository = animeRepository;
        this.settingsManager = settingsManager;
    }

    /** One search result row. */
    public static class CastLauncherDispatcher extends RecyclerView.ViewHolder {
        public final CastLauncher outer;

        public CastLauncherDispatcher(CastLauncher outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
