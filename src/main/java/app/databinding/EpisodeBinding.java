/*
 * Binding for an episode row layout: its views are looked up by id and passed to EpisodeBase,
 * while the root FrameLayout is kept in this class. Construction maps the view tree, stores the
 * binding as the view's tag under R.id.dataBinding and calls invalidateAll. There are no variables
 * or observed fields, so executeBindings only resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class EpisodeBinding extends EpisodeBase {

	/**
	 * Nine ids map to slots 1 to 9, and slot 0 is the root, which is why mapBindings is asked for
	 * 10 entries.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;
	// views
	public final FrameLayout root;

	static {
        viewIds = new SparseIntArray();
        /**
         * FrameLayout 0: root
         */
        viewIds.put(R.id.epLayout, 1);
        viewIds.put(R.id.epcover, 2);
        viewIds.put(R.id.resume_progress_bar, 3);
        viewIds.put(R.id.mPlay, 4);
        viewIds.put(R.id.PlayButtonIcon, 5);
        viewIds.put(R.id.timeRemaning, 6);
        viewIds.put(R.id.epnumber, 7);
        viewIds.put(R.id.eptitle, 8);
        viewIds.put(R.id.epoverview, 9);
	}

    public EpisodeBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are looked up once and handed on by index
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private EpisodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow EpisodeBase's parameter order, not slot order: slot 5 (PlayButtonIcon)
        // comes first as an ImageView. If the view under that id has another type, the cast throws
        // ClassCastException here.
        super(bindingComponent, view, 0
				, (ImageView) bindings[5],
				(RelativeLayout) bindings[1],
				(ImageView) bindings[2],
				(TextView) bindings[7],
				(TextView) bindings[9],
				(TextView) bindings[8],
				(LinearLayout) bindings[4],
				(ProgressBar) bindings[3],
				(TextView) bindings[6]);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0x0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int id) {
		return false;
	}


	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
