/*
 * Feeds each emitted page list of a see-all dialog into its grid. The first emission picks the
 * adapter from the episodes flag and the code, and every emission submits the list to the adapter
 * the grid then holds.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import app.callbacks.LatestEpisodesFragment;
import app.callbacks.PosterAdapter;
import streaming.StreamingSerieAdapter;

/**
 * Shows the pages of a "see all" dialog (HomeClickListener 6 to 17) in its grid: titles through a
 * PosterAdapter, live channels (code 3) through StreamingSerieAdapter, episodes (code 4) through
 * the latest-episodes adapter. A new page list goes to
 * the adapter already shown.
 */
public class GenreListObserver implements Observer<PagedList<?>> {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final int code;
    private final boolean episodes;

    /**
     * The public constructor treats code 4 as episodes; code 3 stays a title list, which the
     * channel adapter shows.
     */
    public GenreListObserver(HomeFragment fragment, RecyclerView recyclerView, int code) {
        this(fragment, recyclerView, code, code == 4);
    }

    GenreListObserver(HomeFragment fragment, RecyclerView recyclerView, int code, boolean episodes) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.code = code;
        this.episodes = episodes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(PagedList<?> list) {
        // The adapter is fixed on the first call, and the flag and code are final, so the cast
        // below matches the adapter installed here as long as only this observer sets it. For
        // example, code 3 gets StreamingSerieAdapter and code 7 a PosterAdapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            recyclerView.setAdapter(episodes ? new LatestEpisodesFragment.LatestEpisodesAdapter(fragment.episodes)
                    : code == 3 ? new StreamingSerieAdapter(fragment.requireActivity())
                    : new PosterAdapter(fragment.requireActivity(), 0));
        }
        // The casts are unchecked, so the observed LiveData must carry episode pages when the flag
        // is set and title pages otherwise.
        if (episodes) {
            ((LatestEpisodesFragment.LatestEpisodesAdapter) recyclerView.getAdapter())
                    .submitList((PagedList<LatestEpisodes>) list);
        } else {
            ((PagedListAdapter<Media, ?>) recyclerView.getAdapter()).submitList((PagedList<Media>) list);
        }
    }
}
