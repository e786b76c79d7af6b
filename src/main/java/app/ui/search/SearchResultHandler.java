/*
 * Serves two roles in an Rx search chain: as a Function it turns a query string into the search
 * API call for that query, subscribed on the IO scheduler; as a Consumer it shows either results
 * or an error on the owning fragment, chosen by kind. Both roles read the fragment's bindings,
 * settings and view model.
 */
package app.ui.search;

import android.view.View;

import com.welririo.flix.R;

import result.SearchResponse;

public final class SearchResultHandler implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {


    public final SearchFragment owner;
    public final int kind;

    @Override
    public void accept(Object arg1) {
        // Kind 1 treats the value as a SearchResponse; every other kind treats it as a Throwable.
        switch(this.kind)
        {
            case 1:
                this.showResults(arg1);

            break;
            default:
                this.showError(arg1);

            break;
        }
    }
    public SearchResultHandler(SearchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public Object apply(Object arg1) {

        String query = (String) arg1;
        String apiKey = owner.settingsManager.getSettings().apiKey;
        // apply ignores kind; the API key is read from settings on each query.
        return owner.searchViewModel.repository.apiService.searchMedia(query, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    final void showResults(Object obj) {

        SearchResponse response = (SearchResponse) obj;
        owner.binding.clearSearch.setVisibility(View.VISIBLE);

        // A null or empty media list takes the empty-state branch. For 12 results the count reads
        // as the search_results string followed by "(12)".
        if (response.getMedia() != null && !response.getMedia().isEmpty()) {
            owner.binding.searchResultsCount.setText(owner.getString(R.string.search_results) + "(" + response.getMedia().size() + ")");

            owner.searchResults = response.getMedia();

            owner.binding.searchProgress.setVisibility(View.GONE);
            owner.binding.searchResultsLayout.setVisibility(View.VISIBLE);
            owner.binding.searchSuggestions.setVisibility(View.GONE);
            owner.binding.searchHistory.setVisibility(View.GONE);
            owner.binding.searchRecyclerView.setVisibility(View.VISIBLE);
            owner.binding.resultsHeader.setVisibility(View.VISIBLE);
            owner.searchAdapter.setSearchResults(response.getMedia(), owner.requireActivity(), owner.settingsManager, owner.authManager, owner.tokenManager, owner.sharedPreferences, owner.mediaRepository);
            owner.binding.emptyLayout.setVisibility(View.GONE);
        } else {
            // With nothing to show only the empty layout stays visible; the clear button was
            // already shown above.
            owner.binding.searchProgress.setVisibility(View.GONE);
            owner.binding.searchResultsLayout.setVisibility(View.GONE);
            owner.binding.searchSuggestions.setVisibility(View.GONE);
            owner.binding.searchHistory.setVisibility(View.GONE);
            owner.binding.searchRecyclerView.setVisibility(View.GONE);
            owner.binding.emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    final void showError(Object obj) {

        Throwable error = (Throwable) obj;
        // Passes the error to the app's logger.
        logging.DebugLog.error(error, "Search failed");
        // Only the empty layout is changed on error.
        owner.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
