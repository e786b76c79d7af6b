package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FlixApi;

import com.welririo.flix.data.local.dao.AnimesDao;
import com.welririo.flix.data.local.dao.HistoryDao;
import com.welririo.flix.data.local.dao.MediaDao;
import com.welririo.flix.data.local.dao.SeriesDao;
import com.welririo.flix.data.local.dao.StreamDao;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.data.model.credits.CastersResponse;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.data.model.featureds.FeaturedResponse;
import com.welririo.flix.data.model.media.Resume;

import credits.CastMemberInfo;

import io.reactivex.Observable;

import episodelist.LatestEpisodesResponse;

import java.util.List;

import medialist.MediaListResponse;

import prefs.AnimeHolder;

import results.FavoriteResult;

/**
 * The catalogue: title lookups and the home lists go to the backend, favourites and history to the
 * local database. The database methods block, so callers run them off the main thread (the
 * favourite checks excepted). settingsManager holds the keys the requests carry.
 */
public class MediaRepository {

    /** The path of the languages list, asked for through remoteApi. */
    public final String requestParam = "languages";

    public final FlixApi api;
    public final FlixApi remoteApi;
    /** The same backend under the names the series screen uses. */
    public final FlixApi apiService;
    public final FlixApi tmdbApiService;
    public final FlixApi requestApi;
    public final AnimeHolder settingsManager;
    public final MediaDao mediaDao;
    public final SeriesDao seriesDao;
    public final AnimesDao animesDao;
    public final StreamDao streamsDao;
    public final HistoryDao historyDao;

    public MediaRepository(FlixApi api, AnimeHolder settingsManager, MediaDao mediaDao, SeriesDao seriesDao,
                           AnimesDao animesDao, StreamDao streamsDao, HistoryDao historyDao) {
        this.api = api;
        this.remoteApi = api;
        this.apiService = api;
        this.tmdbApiService = api;
        this.requestApi = api;
        this.settingsManager = settingsManager;
        this.mediaDao = mediaDao;
        this.seriesDao = seriesDao;
        this.animesDao = animesDao;
        this.streamsDao = streamsDao;
        this.historyDao = historyDao;
    }

    /** Every title of a home list by name (FlixApi.getList: featured, choosed, pinned, trending ...). */
    public Observable<MediaListResponse> getList(String name) {
        return api.getList(name, settingsManager.getSettings().key);
    }

    /** The featured carousel, in its order. */
    public Observable<FeaturedResponse> getFeatured() {
        return api.getFeatured(settingsManager.getSettings().key);
    }

    /** The cast members, most viewed first; a null page gives them all. */
    public Observable<CastersResponse> getCasters(String selection, Integer page) {
        return api.getCasters(selection, page);
    }

    /** The latest episodes of a kind ("serie" or "anime"), newest first. */
    public Observable<List<LatestEpisodes>> getLatestEpisodes(String kind) {
        return api.getLatestEpisodes(kind, settingsManager.getSettings().key).map(LatestEpisodesResponse::getItems);
    }

    /** The title of any kind with this id. */
    public Observable<Media> getById(String id) {
        return api.getMediaById(id, settingsManager.getSettings().key);
    }

    /** The title with this id, delivered to the LiveData when it arrives (null on failure). */
    public LiveData<Media> getMediaById(String id) {
        MutableLiveData<Media> media = new MutableLiveData<>();
        getById(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(media::postValue, e -> media.postValue(null));
        return media;
    }

    /** The live channel with this id (the featured carousel's stream actions). */
    public Observable<Media> load(String id) {
        return api.getStreamDetail(id, settingsManager.getSettings().key);
    }

    /** The title with this id, whatever its type (the online favourites' live channels open through it). */
    public Observable<Media> getMovie(String id, String key) {
        return api.getMediaById(id, key);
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

    public boolean isSerieFavorite(int id) {
        return seriesDao.isFavorite(id);
    }

    /** The same check as isSerieFavorite, under the name the series screen uses. */
    public boolean isFavoriteSerie(int id) {
        return isSerieFavorite(id);
    }

    /** Removes the serie from the signed-in user's favourites on the backend. */
    public Observable<FavoriteResult> removeFavoriteOnline(String id) {
        return api.removeFavoriteOnline(id);
    }

    /**
     * The signed-in user's resume point of a title or an episode ({@code type} movie, serie, anime or
     * episode; the id alone picks it); empty (no tmdb) when there is none or no one is signed in.
     */
    public Observable<Resume> getResume(String id, String type) {
        return api.getResume(id, type);
    }

    /** Keeps the signed-in user's resume point (seconds) of a title or an episode on the backend. */
    public Observable<Resume> saveResume(String id, String type, int position, int duration,
                                         String deviceId) {
        return api.saveResume(id, type, position, duration, deviceId);
    }

    /** A cast member with the titles they play in. */
    public Observable<CastMemberInfo> getCastMember(int id) {
        return api.getCastMember(id);
    }

    public boolean isAnimeFavorite(int id) {
        return animesDao.isFavorite(id);
    }

    public void saveSeries(Series series) {
        seriesDao.write(series);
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

    public void addFavoriteStream(Stream stream) {
        streamsDao.insertStream(stream);
    }

    public void removeFavoriteStream(Stream stream) {
        streamsDao.deleteStream(stream);
    }
}
