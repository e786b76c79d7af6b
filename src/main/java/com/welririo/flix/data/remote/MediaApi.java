package com.welririo.flix.data.remote;

import com.welririo.flix.data.local.entity.Media;

import io.reactivex.Observable;

/**
 * The backend's title lookups. Each emits the requested title as a Media. The HTTP binding
 * (Retrofit) comes with the backend work.
 */
public interface MediaApi {

    Observable<Media> getMovie(String id, String key);

    Observable<Media> getSerie(String id);

    Observable<Media> getAnime(String id);

    Observable<Media> getStream(String id, String key);

    Observable<Media> getStreamDetail(String id, String key);

    Observable<Media> fetchMedia(String id, String accessToken);

    Observable<Media> getEpisodeStreams(String episodeId);

    Observable<Media> getEpisodeDetails(String episodeId);
}
