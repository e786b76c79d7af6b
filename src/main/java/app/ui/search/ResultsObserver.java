package app.ui.search;

import androidx.lifecycle.Observer;

import media.CastMediaHolder;

/**
 * Feeds each loaded result into the fragment's search adapter.
 */
public final class ResultsObserver implements Observer {
    public ResultsObserver(SearchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;

    public final SearchFragment owner;

    // Every kind hands the loaded media to the search adapter in the same way.
    @Override
    public final void onChanged(Object value) {
        // Each value must be a CastMediaHolder. Its media list is passed on together with the
        // fragment's context and managers.
        CastMediaHolder results = (CastMediaHolder) value;

        owner.searchAdapter.setSearchResults(results.getMediaList(), owner.getContext(), owner.settingsManager, owner.authManager, owner.tokenManager, owner.sharedPreferences, owner.mediaRepository);
    }
}
