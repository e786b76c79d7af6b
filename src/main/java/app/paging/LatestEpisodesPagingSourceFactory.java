/*
 * Builds a new LatestEpisodesPagingSource each time the Paging library asks for one, passing the
 * category and holder given to this factory's constructor, so every replacement source queries the
 * same category.
 */
package app.paging;

import androidx.paging.DataSource;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import prefs.AnimeHolder;

public class LatestEpisodesPagingSourceFactory extends DataSource.Factory<Integer, LatestEpisodes> {

    public final String category;
    public final AnimeHolder configHolder;

    public LatestEpisodesPagingSourceFactory(String category, AnimeHolder configHolder) {
        this.configHolder = configHolder;
        this.category = category;
    }

    @Override
    public DataSource<Integer, LatestEpisodes> create() {
        return new LatestEpisodesPagingSource(category, configHolder);
    }
}
