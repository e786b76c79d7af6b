package callbacks;

import com.welririo.flix.ui.viewmodels.SettingsViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed settings request to {@link SettingsViewModel#onError}. The code tells which
 * request failed (0: app settings, 1: details, 2: user, 3: languages, 4: details reload,
 * 5: rename).
 */
public final class SettingsErrorHandler implements Consumer<Throwable> {

    public final SettingsViewModel viewModel;
    public final int code;

    public SettingsErrorHandler(SettingsViewModel viewModel, int code) {
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public void accept(Throwable error) {
        SettingsViewModel.onError(viewModel, error);
    }
}
