// Stand-in for relex's CircleIndicator2 (me.relex:circleindicator): one dot per item of a snapping
// RecyclerView, the snapped item's dot opaque.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CircleIndicator2 extends LinearLayout {
    private RecyclerView recyclerView;
    private SnapHelper snapHelper;

    public CircleIndicator2(Context context) {
        super(context);
    }

    /**
     * Unlike the library's CircleIndicator2, which reads its ci_ attributes (dot width, height,
     * margin, drawables, animators) from attrs, this stub ignores them.
     */
    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the given list: dots are redrawn when its items change or it settles on one. */
    public void attachToRecyclerView(RecyclerView recyclerView, SnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                update();
            }
        });
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    update();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    update();
                }
            });
        }
        update();
    }

    private void update() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        View snapped = manager == null ? null : snapHelper.findSnapView(manager);
        int current = snapped == null ? 0 : manager.getPosition(snapped);
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Plain white ovals swap shade at once, with none of the library's configurable
            // drawables or selection animators.
            shape.setColor(i == current ? 0xFFFFFFFF : 0x66FFFFFF);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
