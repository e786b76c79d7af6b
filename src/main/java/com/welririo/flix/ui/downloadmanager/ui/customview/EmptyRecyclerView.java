/*
 * Switches between the list and a separate empty view, based on whether the adapter's item count
 * is zero. It watches the adapter for inserts, removals and full changes. Nothing is switched
 * until both an adapter and an empty view are set, in either order.
 */
package com.welririo.flix.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that shows its empty view instead of itself while its adapter has no items. */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Only the notifications that can change the item count are handled; range changes and moves
     * leave the count as it is.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EmptyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches from the old adapter so its later changes no longer switch this view.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Runs right away so the new adapter's count shows without waiting for a notification.
        update();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        update();
    }

    private void update() {
        if (emptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = getAdapter().getItemCount() == 0;
        // With 0 items the empty view is shown and the list is gone; with 3 items it is the other
        // way round.
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
