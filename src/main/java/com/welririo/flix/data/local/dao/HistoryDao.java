package com.welririo.flix.data.local.dao;

import com.welririo.flix.data.local.entity.History;

/**
 * The local watch history.
 */
public interface HistoryDao {

    void deleteHistory(History history);
}
