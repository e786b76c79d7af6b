/*
 * Holds the list page's views as final fields the constructor sets once: the recycler view for
 * results, and the no-movies layout with its message text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list page binding (MovieListBinding): its views in the ids' alphabetical order,
 * the root ConstraintLayout first.
 */
public abstract class AbstractMovieListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout noMoviesFound;
    public final TextView noResults;
    public final RecyclerView recyclerView;

    /**
     * Every view is taken as given, with no lookup or null check, so the subclass must pass them
     * in exactly this order.
     */
    protected AbstractMovieListBinding(Object bindingComponent, View view, int localFieldCount,
            ConstraintLayout rootLayout, LinearLayout noMoviesFound, TextView noResults,
            RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.noMoviesFound = noMoviesFound;
        this.noResults = noResults;
        this.recyclerView = recyclerView;
    }
}
