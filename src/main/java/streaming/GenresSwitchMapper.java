/*
 * Supplies the switch-map step from a selected category string to a paged LiveData. The fixed mode
 * chooses which of two StreamingGenresViewModel queries runs for every category.
 */
package streaming;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.welririo.flix.ui.viewmodels.StreamingGenresViewModel;

/**
 * Maps a category of StreamingGenresViewModel.selectedCategory to its pages: mode 0 the latest
 * episodes, mode 1 the live channels.
 */
public class GenresSwitchMapper implements Function<String, LiveData<PagedList<?>>> {
    public final StreamingGenresViewModel viewModel;
    public final int mode;

    public GenresSwitchMapper(StreamingGenresViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<PagedList<?>> apply(String category) {
        // Any mode other than 0 takes the getStreams branch, so mode 5 acts like 1. The raw casts
        // let both typed results pass as LiveData<PagedList<?>>; with erased generics, nothing
        // checks the element type at runtime.
        return mode == 0 ? (LiveData) viewModel.getEpisodes(category) : (LiveData) viewModel.getStreams(category);
    }
}
