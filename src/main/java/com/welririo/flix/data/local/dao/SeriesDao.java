/*
 * Gives Room access to the local favourite series table: write replaces any row with the same id,
 * and each method returns a plain value rather than an observable, so every call blocks its
 * caller.
 */
package com.welririo.flix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.flix.data.local.entity.Series;

import java.util.List;

/**
 * Local favourite series.
 */
@Dao
public interface SeriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void write(Series series);

    @Delete
    void deleteSeries(Series series);

    @Query("SELECT * FROM series")
    List<Series> getFavorites();

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean isFavorite(int id);
}
