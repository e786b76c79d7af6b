package helper;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Hands a loaded page to the Paging library together with the key of the page after it.
 */
public final class PagingHelper {

    private PagingHelper() {
    }

    /**
     * Delivers {@code items} as page {@code key}; the next page is {@code key + step}. An empty page
     * ends the list: it is delivered with no next key, so no further page is asked for.
     */
    public static <T> void deliverNextPage(Integer key, int step,
                                           PageKeyedDataSource.LoadCallback<Integer, T> callback, List<T> items) {
        callback.onResult(items, items == null || items.isEmpty() ? null : key + step);
    }
}
