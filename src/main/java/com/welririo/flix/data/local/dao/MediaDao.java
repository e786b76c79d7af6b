package com.welririo.flix.data.local.dao;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

/**
 * Local favourite movies and watch history. The Room implementation comes with the database work.
 * Callers run these off the main thread, except the favourite check.
 */
public interface MediaDao {

    void insertMedia(Media media);

    void deleteMedia(Media media);

    boolean isFavorite(int id);

    void insertHistory(History history);
}
