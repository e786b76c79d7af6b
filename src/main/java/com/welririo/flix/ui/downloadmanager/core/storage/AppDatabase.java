package com.welririo.flix.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welririo.flix.data.local.Converters;
import com.welririo.flix.data.local.dao.AnimesDao;
import com.welririo.flix.data.local.dao.HistoryDao;
import com.welririo.flix.data.local.dao.MediaDao;
import com.welririo.flix.data.local.dao.SeriesDao;
import com.welririo.flix.data.local.dao.StreamDao;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The app's local database (favourites, watch history and downloads), one per application (a new application
 * context, as each Robolectric test has, gets its own; the earlier one is left to its late readers, not closed
 * under them). The favourite checks are small single-row
 * reads that the screens make on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, DownloadItem.class},
        version = 2,
        exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;
    private static Context owner;

    public abstract MediaDao mediaDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimesDao animesDao();

    public abstract StreamDao streamDao();

    public abstract HistoryDao historyDao();

    public abstract DownloadDao downloadDao();

    /** Empties every table (sign-out clears the local lists). */
    public void deleteAll() {
        clearAllTables();
    }

    public static synchronized AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || owner != app) {
            instance = Room.databaseBuilder(app, AppDatabase.class, "flix.db").allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build();
            owner = app;
        }
        return instance;
    }
}
