package repository;

import api.FlixApi;

import com.welririo.flix.data.local.dao.AnimesDao;
import com.welririo.flix.data.local.dao.MediaDao;
import com.welririo.flix.data.local.dao.SeriesDao;
import com.welririo.flix.data.local.dao.StreamDao;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;

import io.reactivex.Observable;

import prefs.AnimeHolder;

/**
 * The catalogue: title lookups go to the backend, favourites to the local database. The
 * database methods block, so callers run them off the main thread (the favourite check
 * excepted). settingsManager holds the keys the requests carry.
 */
public class MediaRepository {

    /** The path of the languages list, asked for through remoteApi. */
    public final String requestParam = "languages";

    public final FlixApi api;
    public final FlixApi remoteApi;
    public final AnimeHolder settingsManager;
    public final MediaDao mediaDao;
    public final SeriesDao seriesDao;
    public final AnimesDao animesDao;
    public final StreamDao streamsDao;

    public MediaRepository(FlixApi api, AnimeHolder settingsManager, MediaDao mediaDao, SeriesDao seriesDao,
                           AnimesDao animesDao, StreamDao streamsDao) {
        this.api = api;
        this.remoteApi = api;
        this.settingsManager = settingsManager;
        this.mediaDao = mediaDao;
        this.seriesDao = seriesDao;
        this.animesDao = animesDao;
        this.streamsDao = streamsDao;
    }

    public Observable<Media> getMovie(String id, String key) {
        return api.getMovie(id, key);
    }

    public Observable<Media> getSerie(String id) {
        return api.getSerie(id);
    }

    public Observable<Media> getAnime(String id) {
        return api.getAnime(id);
    }

    public Observable<Media> getStream(String id, String key) {
        return api.getStream(id, key);
    }

    public Observable<Media> getEpisodeStreams(String episodeId) {
        return api.getEpisodeStreams(episodeId);
    }

    public Observable<Media> getEpisodeDetails(String episodeId) {
        return api.getEpisodeDetails(episodeId);
    }

    /** Whether the title with this id is a local favourite. */
    public boolean isInFavorites(int id) {
        return mediaDao.isFavorite(id);
    }

    public void addFavorite(Media media) {
        mediaDao.insertMedia(media);
    }

    public void removeFavoriteMovie(Media media) {
        mediaDao.deleteMedia(media);
    }

    /** The same removal as removeFavoriteMovie, under the name the featured carousel uses. */
    public void removeMedia(Media media) {
        removeFavoriteMovie(media);
    }

    public void removeFavoriteSerie(Series series) {
        seriesDao.deleteSeries(series);
    }

    /** The same removal as removeFavoriteSerie, under the name the series watch list uses. */
    public void removeSeries(Series series) {
        removeFavoriteSerie(series);
    }

    public void removeFavoriteStream(Stream stream) {
        streamsDao.deleteStream(stream);
    }
}
