/*
 * Copies each emitted list of cast members into the fragment's shared castersList and redraws the
 * adapter that shows it.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.model.credits.Cast;

import java.util.List;

import adapters.CastersAdapter;

/**
 * Shows the cast members of the casters dialog (HomeClickListener 11): they replace the
 * fragment's castersList, the adapter's list.
 */
public class CastersListObserver implements Observer<List<Cast>> {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final CastersAdapter adapter;

    public CastersListObserver(HomeFragment fragment, RecyclerView recyclerView, CastersAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<Cast> casters) {
        // The list is replaced in place rather than reassigned, since castersList is final and
        // shared; a second emission leaves no earlier members behind.
        fragment.castersList.clear();
        fragment.castersList.addAll(casters);
        // Only the first emission sets the three-column grid and the adapter; later ones just
        // redraw.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
}
