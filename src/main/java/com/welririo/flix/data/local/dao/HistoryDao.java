package com.welririo.flix.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.flix.data.local.entity.History;

import java.util.List;

/**
 * The local watch history. Writing an entry again replaces it.
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    /** The same insert under the name the home screen's write task uses. */
    default void write(History history) {
        insert(history);
    }

    @Delete
    void deleteHistory(History history);

    /** The entry of this title and type; emits again after every change, null when there is none. */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> getHistory(int id, String type);

    /** Every entry, the latest written first (a rewrite moves an entry to the front). */
    @Query("SELECT * FROM history ORDER BY rowid DESC")
    LiveData<List<History>> getAllHistory();

    /** Deletes the entry of this title and type, if any. */
    @Query("DELETE FROM history WHERE id = :id AND type = :type")
    void delete(String id, String type);

    @Query("DELETE FROM history")
    void deleteAll();
}
