package history;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * Opens the series details screen for a series row of the watch history.
 */
public class HistoryWatchObserver extends DetailsOpenObserver {
    public HistoryWatchObserver(HistoryAdapter.HistoryHolder holder) {
        super(holder.outer.context, ValleVoActivity.class);
    }
}
