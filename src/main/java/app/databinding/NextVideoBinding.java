/*
 * Binding for a next-video panel with a cover, a progress bar, title, rating, release and overview
 * texts, a close control and a mini play card. The public constructor maps fifteen ids plus the
 * root into a 16-slot array. The private one passes the slots to NextVideoBase, clears root's tag,
 * stores the binding under R.id.dataBinding and calls invalidateAll. No variables are bound, so
 * executeBindings only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class NextVideoBinding extends NextVideoBase {

	/**
	 * As in MovieDetailBinding2, progress_bar at slot 2 is looked up by an id from com.facebook.R,
	 * so the layout's view must carry that library id for the slot to be filled.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.next_cover_media, 1);
        viewIds.put(com.facebook.R.id.progress_bar, 2);
        viewIds.put(R.id.left_info, 3);
        viewIds.put(R.id.text_view_video_next_name, 4);
        viewIds.put(R.id.rating_bar, 5);
        viewIds.put(R.id.view_movie_rating, 6);
        viewIds.put(R.id.textViewVideoRelease, 7);
        viewIds.put(R.id.text_view_video_next_release_date, 8);
        viewIds.put(R.id.text_overview_label, 9);
        viewIds.put(R.id.close_media_ended, 10);
        viewIds.put(R.id.nextPlayLayout, 11);
        viewIds.put(R.id.text_view_video_time_remaining, 12);
        viewIds.put(R.id.cardView, 13);
        viewIds.put(R.id.image_view_movie_next, 14);
        viewIds.put(R.id.miniPlay, 15);
	}

    public NextVideoBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are looked up once and handed on by index
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private NextVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows NextVideoBase's parameters: slot 13, the cardView, comes first as a
        // FrameLayout, and slot 0, the root, comes third.
        super(bindingComponent, view, 0
				, (FrameLayout) bindings[13],
				(ImageView) bindings[10],
				(FrameLayout) bindings[0],
				(ImageView) bindings[14],
				(LinearLayout) bindings[3],
				(ImageView) bindings[15],
				(ImageView) bindings[1],
				(FrameLayout) bindings[11],
				(ProgressBar) bindings[2],
				(RatingBar) bindings[5],
				(TextView) bindings[9],
				(TextView) bindings[4],
				(TextView) bindings[8],
				(TextView) bindings[7],
				(TextView) bindings[12],
				(TextView) bindings[6]);
		this.root.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Sets the flags to 1 under the lock, then calls requestRebind() unlocked.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// A locked read, so it pairs with the locked writes in invalidateAll and executeBindings.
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
