package app.clicks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.welririo.flix.ui.viewmodels.NetworksViewModel;
import com.welririo.flix.ui.viewmodels.SearchViewModel;

import io.reactivex.functions.Consumer;

/**
 * Two jobs under one name. Made with a WorkInitializer it is that initializer's critical section
 * (it would reschedule pending uploads). Made with a view model
 * it is the error handler of that model's request: it logs the failure, and the networks model
 * also gets its message in errorMessage.
 */
public final class WorkInitializerTask implements SynchronizationGuard.CriticalSection<Object>,
        Consumer<Throwable> {

    public final WorkInitializer initializer;
    public final NetworksViewModel networksViewModel;
    public final SearchViewModel searchViewModel;

    public WorkInitializerTask(WorkInitializer initializer) {
        this(initializer, null, null);
    }

    public WorkInitializerTask(NetworksViewModel viewModel) {
        this(null, viewModel, null);
    }

    public WorkInitializerTask(SearchViewModel viewModel) {
        this(null, null, viewModel);
    }

    private WorkInitializerTask(WorkInitializer initializer, NetworksViewModel networksViewModel,
                                SearchViewModel searchViewModel) {
        this.initializer = initializer;
        this.networksViewModel = networksViewModel;
        this.searchViewModel = searchViewModel;
    }

    @Override
    public Object execute() {
        return null;
    }

    @Override
    public void accept(Throwable error) {
        logging.DebugLog.log("In onError()%s", error.getMessage());
        if (networksViewModel != null) {
            networksViewModel.errorMessage.setValue(error.getMessage());
        }
    }
}
