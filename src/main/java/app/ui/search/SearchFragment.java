/*
 * Builds the search tab in onCreateView. It fetches the services from ServiceLocator, attaches the
 * results and suggestions lists, then wires the query box to a stream of queries whose answers
 * land back on the main thread. The fragment itself is the shared state: SearchTextWatcher and
 * SearchResultHandler are handed this instance, so the views and fields set here must exist before
 * any edit arrives. The query subscription lives only as long as the view and is dropped in
 * onDestroyView.
 */
package app.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.ui.viewmodels.SearchViewModel;

import java.util.List;

import injection.ServiceLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import prefs.AnimeHolder;
import repository.MediaRepository;

/**
 * The main screen's search tab. It lists the backend's suggestions (SearchViewModel, through
 * ResultsObserver); each edit of the query box goes through SearchTextWatcher into the query
 * stream, whose latest query SearchResultHandler turns into a search request and whose answer it
 * shows (the results, or the empty layout with the suggestions again, StreamingListFragment). A
 * result opens its details screen or plays.
 */
public class SearchFragment extends Fragment {

    public Binding binding;
    public CastLauncher searchAdapter;
    /** The suggestions again, under the empty layout. */
    public StreamingListFragment suggested;
    public SearchViewModel searchViewModel;
    public AnimeHolder settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public SharedPreferences sharedPreferences;
    public MediaRepository mediaRepository;
    /** The results shown now; the text watcher clears them when the query is emptied. */
    public List<Media> searchResults;
    /**
     * Holds the query subscription. clear() rather than dispose() is used so the container stays
     * usable when onCreateView runs again for a new view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // Assigned first because every step below reads its views.
        binding = new Binding(inflater.inflate(R.layout.fragment_search, container, false));
        settingsManager = ServiceLocator.provideSettingsManager(context);
        authManager = ServiceLocator.provideAuthManager(context);
        tokenManager = ServiceLocator.provideTokenManager(context);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mediaRepository = ServiceLocator.provideMediaRepository(context);
        searchViewModel = new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(context))
                .get(SearchViewModel.class);
        // The one repository stands for both the series and the anime source, so the play button
        // of an anime loads it through this repository's getAnime.
        searchAdapter = new CastLauncher(context, mediaRepository, mediaRepository, settingsManager);
        binding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.searchRecyclerView.setAdapter(searchAdapter);
        suggested = new StreamingListFragment(context);
        binding.suggested.setLayoutManager(new LinearLayoutManager(context));
        binding.suggested.setAdapter(suggested);

        // A new subject for each view. The text watcher pushes every edit into it.
        PublishSubject<String> queries = PublishSubject.create();
        binding.query.addTextChangedListener(new SearchTextWatcher(this, queries));
        // Setting empty text fires the text watcher like any typed edit, so clearing takes the
        // same path as emptying the box by hand.
        binding.clearSearch.setOnClickListener(v -> binding.query.setText(""));
        // switchMap drops an older query's pending request once a newer query arrives, so only the
        // latest query's answer reaches handler kinds 1 and 2. Kind 0 turns each query into its
        // request. Answers are moved to the main thread because the handlers touch views.
        disposables.add(queries.switchMap(new SearchResultHandler(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultHandler(this, 1), new SearchResultHandler(this, 2)));
        // Both observers are tied to the view's lifecycle, so they stop with the view. The second
        // one fills the suggestions under the empty layout from the same answer.
        searchViewModel.results.observe(getViewLifecycleOwner(), new ResultsObserver(this, 0));
        searchViewModel.results.observe(getViewLifecycleOwner(), found -> suggested.setItems(found.getMediaList()));
        // Starts the suggestions load whose answer both observers above receive.
        searchViewModel.search();
        return binding.root;
    }

    /** Back to the screen an empty query shows: no progress, no results header. */
    public void resetSearch() {
        // Only visibilities change here. The results list and the empty layout keep whatever they
        // last showed.
        binding.searchProgress.setVisibility(View.GONE);
        binding.resultsHeader.setVisibility(View.GONE);
        binding.searchSuggestions.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the query stream so no answer is delivered to views that are gone.
        disposables.clear();
    }

    /** The views of the search tab. */
    public static class Binding {
        public final View root;
        public final EditText query;
        public final View clearSearch;
        public final ProgressBar searchProgress;
        public final View searchSuggestions;
        public final View searchHistory;
        public final View searchResultsLayout;
        public final View resultsHeader;
        public final TextView searchResultsCount;
        public final RecyclerView searchRecyclerView;
        public final View emptyLayout;
        public final RecyclerView suggested;

        /**
         * Each view is looked up by id in the inflated search layout. An id missing from that
         * layout leaves its field null.
         */
        Binding(View root) {
            this.root = root;
            query = root.findViewById(R.id.search_query);
            clearSearch = root.findViewById(R.id.clear_search);
            searchProgress = root.findViewById(R.id.search_progress);
            searchSuggestions = root.findViewById(R.id.search_suggestions);
            searchHistory = root.findViewById(R.id.search_history);
            searchResultsLayout = root.findViewById(R.id.search_results_layout);
            resultsHeader = root.findViewById(R.id.results_header);
            searchResultsCount = root.findViewById(R.id.search_results_count);
            searchRecyclerView = root.findViewById(R.id.search_recycler_view);
            emptyLayout = root.findViewById(R.id.empty_layout);
            suggested = root.findViewById(R.id.search_suggested);
        }
    }
}
