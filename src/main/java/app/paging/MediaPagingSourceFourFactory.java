/*
 * Creates a new MediaPagingSourceFour every time the Paging library calls create, passing along
 * the category and holder stored at construction, so each replacement source queries the same
 * category.
 */
package app.paging;

import androidx.paging.DataSource;

import com.welririo.flix.data.local.entity.Media;

import prefs.AnimeHolder;

public class MediaPagingSourceFourFactory extends DataSource.Factory<Integer, Media> {

    public final String category;
    public final AnimeHolder configHolder;

    public MediaPagingSourceFourFactory(String category, AnimeHolder configHolder) {
        this.configHolder = configHolder;
        this.category = category;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPagingSourceFour(category, configHolder);
    }
}
