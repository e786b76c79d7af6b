package com.welririo.flix.data.local.dao;

import com.welririo.flix.data.local.entity.Series;

/**
 * Local favourite series.
 */
public interface SeriesDao {

    void deleteSeries(Series series);
}
