package callbacks;

import com.welririo.flix.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed live-stream request to {@link StreamingDetailViewModel#onError}. The code tells
 * which request failed (0: the stream details).
 */
public final class StreamingErrorHandler implements Consumer<Throwable> {

    public final StreamingDetailViewModel viewModel;
    public final int code;

    public StreamingErrorHandler(StreamingDetailViewModel viewModel, int code) {
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public void accept(Throwable error) {
        StreamingDetailViewModel.onError(viewModel, error);
    }
}
