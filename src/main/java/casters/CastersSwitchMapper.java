/*
 * Turns each selection string into the LiveData of cast members that CastersViewModel.getCasters
 * returns. The mapping keeps no state of its own beyond the view model.
 */
package casters;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.welririo.flix.data.model.credits.Cast;
import com.welririo.flix.ui.viewmodels.CastersViewModel;

import java.util.List;

/** Maps a selection of CastersViewModel.casterSelection to its cast members. */
public class CastersSwitchMapper implements Function<String, LiveData<List<Cast>>> {
    public final CastersViewModel viewModel;

    public CastersSwitchMapper(CastersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<List<Cast>> apply(String selection) {
        // Nothing is cached here; each new selection asks the view model again.
        return viewModel.getCasters(selection);
    }
}
