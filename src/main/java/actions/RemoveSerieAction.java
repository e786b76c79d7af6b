package actions;

import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;

/**
 * Removes a series from the local favourites; run in the background by
 * {@link SerieDetailViewModel#removeFavorite}.
 */
public final class RemoveSerieAction implements Action {

    public final SerieDetailViewModel viewModel;
    public final Series series;

    public RemoveSerieAction(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        viewModel.repository.removeFavoriteSerie(series);
    }
}
