package com.welririo.flix.data.local.dao;

import com.welririo.flix.data.local.entity.Animes;

/**
 * Local favourite anime.
 */
public interface AnimesDao {

    void insertAnime(Animes anime);

    void deleteAnime(Animes anime);
}
