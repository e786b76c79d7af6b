package callbacks;

import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed series request to {@link SerieDetailViewModel#onError}. The code tells which
 * request failed (0: the series details).
 */
public final class SerieErrorHandler implements Consumer<Throwable> {

    public final SerieDetailViewModel viewModel;
    public final int code;

    public SerieErrorHandler(SerieDetailViewModel viewModel, int code) {
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public void accept(Throwable error) {
        SerieDetailViewModel.onError(viewModel, error);
    }
}
