package com.welririo.flix.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.welririo.flix.data.local.entity.Stream;

import java.util.List;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Local favourite live streams. getStreams emits the whole list on subscription and again after
 * every change of the table (Room's invalidation tracker; Room's own RxJava artifact is not
 * served).
 */
@Dao
public abstract class StreamDao {

    private final RoomDatabase db;

    protected StreamDao(RoomDatabase db) {
        this.db = db;
    }

    @Query("SELECT * FROM streams")
    protected abstract List<Stream> loadStreams();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertStream(Stream stream);

    @Delete
    public abstract void deleteStream(Stream stream);

    /** Whether the channel with this id is a local favourite. */
    @Query("SELECT EXISTS (SELECT 1 FROM streams WHERE id = :id)")
    public abstract boolean isFavorite(int id);

    public Flowable<List<Stream>> getStreams() {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("streams") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(loadStreams());
                    }
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(loadStreams());
        }, BackpressureStrategy.LATEST);
    }
}
