package repository;

import androidx.lifecycle.LiveData;

import com.welririo.flix.data.local.dao.HistoryDao;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;

import java.util.List;

/**
 * The local watch history.
 */
public class HistoryRepository {

    public final HistoryDao historyDao;

    public HistoryRepository(HistoryDao historyDao) {
        this.historyDao = historyDao;
    }

    /** Every entry, the latest written first; emits again after every change. */
    public LiveData<List<History>> getAllHistory() {
        return historyDao.getAllHistory();
    }

    /** Deletes the anime's history entry (type "anime"); blocks. */
    public void remove(Animes anime) {
        historyDao.delete(anime.getId(), "anime");
    }

    /** Deletes every entry; blocks, so call it off the main thread. */
    public void clearHistory() {
        historyDao.deleteAll();
    }
}
