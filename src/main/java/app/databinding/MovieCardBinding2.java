/*
 * Concrete movie card binding that maps eight ids plus the root into a nine-slot array and passes
 * them to the MovieCardBase constructor that takes an ImageView. The base keeps slot 1 as
 * container and slot 0 as root. This class then clears root's tag, stores itself on the view under
 * R.id.dataBinding and calls invalidateAll. There are no variables, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class MovieCardBinding2 extends MovieCardBase {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	static {
        viewIds = new SparseIntArray();
        /**
         *cardView
         */
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.movie_premuim, 3);
        viewIds.put(R.id.mgenres, 4);
        viewIds.put(R.id.hasNewEpisodes, 5);
        viewIds.put(R.id.movietitle, 6);
        viewIds.put(R.id.rating_bar, 7);
        viewIds.put(R.id.view_movie_rating, 8);
	}

    public MovieCardBinding2(DataBindingComponent bindingComponent, View view) {
        // the layout's views are looked up once and handed on by index
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private MovieCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts choose the base constructor: a third argument of static type ImageView can
        // only match the ImageView overload, not the GridItemImageView one.
        super(bindingComponent, view, 0
				, (FrameLayout) bindings[1],
				(LinearLayout) bindings[5],
				(ImageView) bindings[2],
				(TextView) bindings[4],
				(TextView) bindings[3],
				(TextView) bindings[6],
				(RatingBar) bindings[7],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[8]);
		// root here is the ConstraintLayout from slot 0, assigned by the base constructor.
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
