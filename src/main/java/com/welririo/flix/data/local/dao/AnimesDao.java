package com.welririo.flix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.flix.data.local.entity.Animes;

import java.util.List;

/**
 * Local favourite anime.
 */
@Dao
public interface AnimesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnime(Animes anime);

    /** The same insert as insertAnime, under the name the home screen's write task uses. */
    default void write(Animes anime) {
        insertAnime(anime);
    }

    @Delete
    void deleteAnime(Animes anime);

    @Query("SELECT * FROM animes")
    List<Animes> getFavorites();

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isFavorite(int id);

    /** The same check as isFavorite, under the name the anime screen's favourite button uses. */
    default boolean contains(int id) {
        return isFavorite(id);
    }
}
