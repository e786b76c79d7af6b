/*
 * Feeds Media items into the Jetpack Paging library page by page through FlixApi.getMediaPageFour,
 * using integer page numbers from 1 upward as keys. The library calls loadInitial first, which
 * always fetches page 1 and returns 2 as the next key; loadAfter and loadBefore then fetch the key
 * the library passes back. Each request sends the category and the key from configHolder's current
 * config, and runs asynchronously through Retrofit's enqueue. Only successful responses reach the
 * paging callback.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import api.ApiServiceFactory;
import api.FlixApi;

import com.welririo.flix.data.local.entity.Media;

import prefs.AnimeHolder;

import helper.PageKeyHelper;
import helper.PagingHelper;

import java.util.List;

import medialist.MediaListResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance stays tied to the category and holder passed in, since both fields are final.
 */
public class MediaPagingSourceFour extends PageKeyedDataSource<Integer, Media> {

    public final String category;
    public final AnimeHolder configHolder;

    public MediaPagingSourceFour(String category, AnimeHolder configHolder) {
        this.configHolder = configHolder;
        this.category = category;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        FlixApi api = ApiServiceFactory.create(FlixApi.class);
        // getConfig is evaluated for this request alone, so the key sent can differ between pages
        // if the holder's config changes.
        Call<MediaListResponse> call = api.getMediaPageFour(category, configHolder.getConfig().key, params.key);
        // The callback is invoked later from Retrofit's response handler, after loadAfter has
        // already returned.
        call.enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaListResponse> call,
                                   @NotNull Response<MediaListResponse> response) {
                // A non-successful status skips the callback entirely, so this page produces no
                // result.
                if (response.isSuccessful()) {
                    List<Media> list = response.body().getItems();
                    // The current key, a step of 1, the callback and the item list all go to
                    // PagingHelper.deliverNextPage, the only call that reports this page back.
                    PagingHelper.deliverNextPage(params.key, 1, callback, list);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaListResponse> call,
                                  @NotNull Throwable t) {

            }
        });
    }

    /**
     * Fetches the page at params.key and derives the earlier key only when params.key is above 1;
     * key 4 yields PageKeyHelper.previousKey(4, 1), while key 1 yields null, which ends backward
     * loading.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        FlixApi api = ApiServiceFactory.create(FlixApi.class);
        Call<MediaListResponse> call = api.getMediaPageFour(category, configHolder.getConfig().key, params.key);
        call.enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaListResponse> call,
                                   @NotNull Response<MediaListResponse> response) {
                if (response.isSuccessful()) {
                    // page 1 has no page before it
                    Integer previousKey = params.key > 1 ? PageKeyHelper.previousKey(params.key, 1) : null;
                    callback.onResult(response.body().getItems(), previousKey);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaListResponse> call,
                                  @NotNull Throwable t) {

            }
        });
    }

    /**
     * params is not read here: page 1 is always requested and reported with no previous key and 2
     * as the next, so the first loadAfter call will request page 2.
     */
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        FlixApi api = ApiServiceFactory.create(FlixApi.class);
        Call<MediaListResponse> call = api.getMediaPageFour(category, configHolder.getConfig().key, 1);
        call.enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaListResponse> call,
                                   @NotNull Response<MediaListResponse> response) {
                if (response.isSuccessful()) {
                    // first page: no previous key, next page is 2
                    callback.onResult(response.body().getItems(),
                            null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaListResponse> call,
                                  @NotNull Throwable t) {

            }
        });
    }

}
