package com.welririo.flix.data.local.dao;

import com.welririo.flix.data.local.entity.Stream;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Local favourite live streams. getStreams emits the whole list again after every change.
 */
public interface StreamDao {

    Flowable<List<Stream>> getStreams();

    void deleteStream(Stream stream);
}
