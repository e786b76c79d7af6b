package repository;

import com.welririo.flix.data.local.dao.HistoryDao;

/**
 * The local watch history.
 */
public class HistoryRepository {

    public final HistoryDao historyDao;

    public HistoryRepository(HistoryDao historyDao) {
        this.historyDao = historyDao;
    }
}
