package api;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.auth.Login;
import com.welririo.flix.data.model.auth.UserAuthInfo;
import com.welririo.flix.data.model.credits.CastersResponse;
import com.welririo.flix.data.model.featureds.FeaturedResponse;
import com.welririo.flix.data.model.genres.GenresByID;
import com.welririo.flix.data.model.media.Resume;
import com.welririo.flix.data.model.report.Report;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.data.model.upcoming.Upcoming;

import credits.CastMemberInfo;

import episodelist.LatestEpisodesResponse;

import io.reactivex.Observable;

import java.util.List;
import io.reactivex.Single;

import media.CastMediaHolder;

import medialist.MediaListResponse;

import okhttp3.ResponseBody;

import result.SearchResponse;

import results.FavoriteResult;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import status.SubscriptionStatus;

/**
 * The app's backend. Paths are relative to the base URL of ApiServiceFactory; requests of a
 * signed-in user carry its access token (Authorization: Bearer). Several callers name the same
 * request differently, so some methods share a path.
 */
public interface FlixApi {

    // Pages of a category (1-based), one list per kind of title.

    @GET("movies")
    Call<MediaListResponse> getMediaPage(@Query("category") String category, @Query("key") String key,
                                         @Query("page") Integer page);

    @GET("series")
    Call<MediaListResponse> getMediaPageTwo(@Query("category") String category, @Query("key") String key,
                                            @Query("page") Integer page);

    @GET("animes")
    Call<MediaListResponse> getMediaPageThree(@Query("category") String category, @Query("key") String key,
                                              @Query("page") Integer page);

    @GET("streams")
    Call<MediaListResponse> getMediaPageFour(@Query("category") String category, @Query("key") String key,
                                             @Query("page") Integer page);

    @GET("episodes/latest")
    Call<LatestEpisodesResponse> getLatestEpisodesPage(@Query("category") String category,
                                                       @Query("key") String key, @Query("page") Integer page);

    // The home lists by name (featured, choosed, pinned, thisweek, new, trending, popular, topteen,
    // recommended, latestseries ...): every title of the list, or one page of it.

    @GET("lists/{name}")
    Observable<MediaListResponse> getList(@Path("name") String name, @Query("key") String key);

    @GET("lists/{name}")
    Call<MediaListResponse> getListPage(@Path("name") String name, @Query("key") String key,
                                        @Query("page") Integer page);

    @GET("episodes/latest")
    Observable<LatestEpisodesResponse> getLatestEpisodes(@Query("category") String category,
                                                         @Query("key") String key);

    /** The featured carousel, with each title's featured_id and own link (if any). */
    @GET("featured")
    Observable<FeaturedResponse> getFeatured(@Query("key") String key);

    /** The cast members, most viewed first; selection "popular" or "allCasters"; page optional (null = all). */
    @GET("casters")
    Observable<CastersResponse> getCasters(@Query("selection") String selection, @Query("page") Integer page);

    // Titles.

    @GET("media/{id}")
    Observable<Media> getMediaById(@Path("id") String id, @Query("key") String key);

    @GET("media/{id}")
    Observable<Media> getDetails(@Path("id") String id, @Query("token") String token);

    @GET("media/{id}")
    Observable<Media> fetchMedia(@Path("id") String id, @Query("token") String accessToken);

    @GET("media/{type}/{id}")
    Observable<Media> getMedia(@Path("id") String id, @Path("type") String type);

    @GET("media/movie/{id}")
    Observable<Media> getMovie(@Path("id") String id, @Query("key") String key);

    @GET("media/serie/{id}")
    Observable<Media> getSerie(@Path("id") String id);

    @GET("media/anime/{id}")
    Observable<Media> getAnime(@Path("id") String id);

    @GET("media/stream/{id}")
    Observable<Media> getStream(@Path("id") String id, @Query("key") String key);

    @GET("media/stream/{id}")
    Observable<Media> getStreamDetail(@Path("id") String id, @Query("key") String key);

    @GET("episodes/{id}")
    Observable<Media> getEpisodeDetails(@Path("id") String episodeId);

    @GET("episodes/{id}/title")
    Observable<Media> getEpisodeStreams(@Path("id") String episodeId);

    @GET("resume/{type}/{id}")
    Observable<Resume> getResume(@Path("id") String id, @Path("type") String type);

    @FormUrlEncoded
    @POST("user/profile")
    Observable<UserAuthInfo> updateProfile(@Field("name") String name, @Field("email") String email);

    @POST("user/subscription/cancel")
    Observable<FavoriteResult> cancelSubscription();

    @FormUrlEncoded
    @POST("resume/{type}/{id}")
    Observable<Resume> saveResume(@Path("id") String id, @Path("type") String type,
                                  @Field("resume_position") int position,
                                  @Field("movie_duration") int duration,
                                  @Field("device_id") String deviceId);

    @GET("series/{id}/credits")
    Observable<CastMediaHolder> getSerieCredits(@Path("id") int id, @Query("key") String key);

    @GET("casters/{id}")
    Observable<CastMemberInfo> getSerieCasters(@Path("id") int externalId, @Query("key") String key);

    /** A cast member (casts entry) with the titles they play in ("media"). */
    @GET("cast/{id}")
    Observable<CastMemberInfo> getCastMember(@Path("id") int id);

    @GET("genres")
    Observable<GenresByID> getGenres(@Query("key") String key);

    // Search.

    @GET("search")
    Observable<SearchResponse> searchMedia(@Query("query") String query, @Query("key") String key);

    @GET("search/suggestions")
    Observable<CastMediaHolder> search(@Query("key") String key);

    // The signed-in user's lists.

    @POST("watchlist/{id}")
    Observable<FavoriteResult> addToWatchlist(@Path("id") String id);

    @DELETE("watchlist/{id}")
    Observable<FavoriteResult> removeWatchList(@Path("id") String id);

    /** Status 1 when the title is on the signed-in user's watch list, else 0. */
    @GET("watchlist/{id}")
    Observable<FavoriteResult> isInWatchlist(@Path("id") String id);

    // Favourites of any kind (type movie, serie, anime or stream).

    /** Status 1 when the title is in the signed-in user's favourites, else 0. */
    @GET("favorites/{type}/{id}")
    Observable<FavoriteResult> isFavoriteOf(@Path("type") String type, @Path("id") String id);

    @POST("favorites/{type}/{id}")
    Observable<FavoriteResult> addFavoriteOf(@Path("type") String type, @Path("id") String id);

    @DELETE("favorites/{type}/{id}")
    Observable<FavoriteResult> removeFavoriteOf(@Path("type") String type, @Path("id") String id);

    @GET("favorites/serie/{id}")
    Observable<FavoriteResult> isSerieFavoriteOnline(@Path("id") String id);

    @POST("favorites/serie/{id}")
    Observable<FavoriteResult> addSerieToFavorites(@Path("id") String id);

    @POST("favorites/serie/{id}")
    Observable<FavoriteResult> addFavoriteOnline(@Path("id") String id);

    @DELETE("favorites/serie/{id}")
    Observable<FavoriteResult> removeSerieFromFavorites(@Path("id") String id);

    @DELETE("favorites/serie/{id}")
    Observable<FavoriteResult> removeFavoriteOnline(@Path("id") String id);

    @GET("favorites/anime/{id}")
    Observable<FavoriteResult> isAnimeFavoriteOnline(@Path("id") String id);

    @POST("favorites/anime/{id}")
    Observable<FavoriteResult> addAnimeToFavorites(@Path("id") String id);

    @POST("favorites/anime/{id}")
    Single<FavoriteResult> addFavorite(@Path("id") String id);

    @DELETE("favorites/anime/{id}")
    Observable<FavoriteResult> removeAnimeFromFavorites(@Path("id") String id);

    @DELETE("favorites/anime/{id}")
    Single<FavoriteResult> removeFavorite(@Path("id") String id);

    // Account and settings.

    @FormUrlEncoded
    @POST("login")
    Observable<Login> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Observable<Login> register(@Field("name") String name, @Field("email") String email,
                               @Field("password") String password);

    @GET("user")
    Observable<UserAuthInfo> getUser();

    @GET("user/details")
    Observable<CastMediaHolder> getDetails(@Query("key") String key);

    @FormUrlEncoded
    @POST("user/name")
    Observable<FavoriteResult> updateName(@Field("name") String name);

    /** The signed-in user's subscription with the plans on offer (401 signed out). */
    @GET("user/subscription")
    Observable<SubscriptionStatus> getSubscription();

    /** The plans on offer only (getData()), signed in or not. */
    @GET("plans")
    Observable<SubscriptionStatus> getPlans();

    @GET("settings")
    Observable<Settings> getAppSettings(@Query("key") String key);

    @FormUrlEncoded
    @POST("report")
    Observable<Report> report(@Field("title") String title, @Field("message") String message);

    /** The titles announced as coming soon, the nearest release first. */
    @GET("upcoming")
    Observable<List<Upcoming>> getUpcoming(@Query("key") String key);

    /** A plain GET of a path relative to the base URL (the settings screen asks for "languages"). */
    @GET
    Observable<ResponseBody> request(@Url String path);
}
