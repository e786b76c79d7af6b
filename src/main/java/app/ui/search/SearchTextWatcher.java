/*
 * Feeds edits in the search box into the query subject and keeps the search screen's views in
 * step: any non-empty text shows progress and emits the text, empty text clears results and resets
 * the search, and the clear button follows whether the text has non-blank characters.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment owner;
    public final io.reactivex.subjects.PublishSubject<String> queries;

    public SearchTextWatcher(SearchFragment owner, final io.reactivex.subjects.PublishSubject<String> queries) {

        this.owner = owner;
        this.queries = queries;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        if (editable.toString().equals("")) {

            // Only runs when results exist; resetSearch below is called for empty text either way.
            if (this.owner.searchResults != null) {
                this.owner.searchResults.clear();
                this.owner.binding.emptyLayout.setVisibility(View.VISIBLE);
                this.owner.binding.searchRecyclerView.setVisibility(View.GONE);
                this.owner.binding.clearSearch.setVisibility(View.GONE);
            }

        }


        // Whitespace-only text is not empty, so it is still emitted as a query even though
        // onTextChanged hides the clear button.
        if (editable.toString().isEmpty()) {
            this.owner.resetSearch();




        }else {


            this.owner.binding.searchProgress.setVisibility(View.VISIBLE);


            this.queries.onNext(editable.toString());
        }



    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)  {

        if (s.toString().trim().length() == 0) {
            this.owner.binding.clearSearch.setVisibility(View.GONE);
        } else {
            this.owner.binding.clearSearch.setVisibility(View.VISIBLE);
        }


    }
}
