package app.ui.search;

import android.content.Context;

import prefs.AnimeHolder;
import repository.MediaRepository;

/** The search results list ({@link CastLauncher}) under the name its play callbacks use. */
public class SearchAdapter extends CastLauncher {

    public SearchAdapter(Context context, MediaRepository mediaRepository, MediaRepository animeRepository,
                         AnimeHolder settingsManager) {
        super(context, mediaRepository, animeRepository, settingsManager);
    }
}
