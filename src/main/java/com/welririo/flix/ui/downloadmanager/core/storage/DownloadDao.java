package com.welririo.flix.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;

/** The downloads of the downloads list. */
@Dao
public interface DownloadDao {

    @Insert
    long insert(DownloadItem item);

    @Update
    void update(DownloadItem item);

    @Delete
    void delete(DownloadItem item);

    /** Every download, the latest added first; emits again after every change. */
    @Query("SELECT * FROM downloads ORDER BY id DESC")
    LiveData<List<DownloadItem>> getAll();

    @Query("SELECT * FROM downloads WHERE id = :id")
    DownloadItem get(long id);
}
