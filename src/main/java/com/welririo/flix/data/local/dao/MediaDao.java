package com.welririo.flix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.List;

/**
 * Local favourite movies, and the movie screen's history write. Callers run these off the main
 * thread, except the favourite check.
 */
@Dao
public interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMedia(Media media);

    @Delete
    void deleteMedia(Media media);

    @Query("SELECT * FROM movies")
    List<Media> getFavorites();

    @Query("SELECT EXISTS(SELECT 1 FROM movies WHERE id = :id)")
    boolean isFavorite(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(History history);
}
