/*
 * Action that, when run, inserts the continue-watching fragment's current History entry through
 * the repository's history DAO.
 */
package app.callbacks;

import app.callbacks.HomeSectionFragment.ContinueWatchingHolder;
import com.welririo.flix.data.local.entity.History;
import repository.MediaRepository;
import io.reactivex.functions.Action;

public final class HistoryRecordTask implements Action {
    /**
     * Both branches of run perform the same insert, so this value does not change what happens.
     */
    public final int kind;
    public final ContinueWatchingHolder owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Repository and history are read from the fragment when run executes, not at
                // construction, so the inserted entry is whatever the fragment holds at that
                // moment.
                MediaRepository repository = owner.fragment.repository;
                History history = owner.fragment.history;
                repository.historyDao.insert(history);
                return;
            }
            default: {
                MediaRepository repository = owner.fragment.repository;
                History history = owner.fragment.history;
                repository.historyDao.insert(history);
                return;
            }
        }
    }

    public HistoryRecordTask(ContinueWatchingHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
