package library;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose rows are {@link #items}, replaced by {@link #setItems}. */
public abstract class ItemsAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public final List<T> items = new ArrayList<>();

    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
