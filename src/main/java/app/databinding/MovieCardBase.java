package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.util.GridItemImageView;

/**
 * Abstract base for movie card bindings, with three constructors for three card layouts. Each one
 * forwards the binding component, root view and local field count to ViewDataBinding and keeps
 * only two views: a FrameLayout in container and the ConstraintLayout in root.
 */
public abstract class MovieCardBase extends ViewDataBinding {

	// views
	public final FrameLayout container;
	public final ConstraintLayout root;

	public MovieCardBase(Object _bindingComponent, View view, int _localFieldCount, FrameLayout container, ImageButton favouriteContainer, ConstraintLayout root, ImageView itemMovieImage, TextView premiumTag, TextView itemMovieMoreDetail, ImageButton itemMovieVideoPlayIco, ProgressBar itemMovieResumeView, TextView itemMovieTime) {
		super(_bindingComponent, view, _localFieldCount);
		this.container = container;
		this.root = root;
	}

	/**
	 * Used by layouts with a plain ImageView. container takes the progress frame, which
	 * MovieCardBinding2 supplies from slot 1.
	 */
	public MovieCardBase(Object _bindingComponent, View view, int _localFieldCount, FrameLayout progress, LinearLayout imagecover, ImageView itemMovieImage, TextView itemMovieMoreDetail, TextView menuIcons, TextView premiumTag, RatingBar itemMovieRatingBar, ConstraintLayout root, TextView viewsTag) {
		super(_bindingComponent, view, _localFieldCount);
		this.container = progress;
		this.root = root;
	}

	/**
	 * Same shape as the previous constructor, except that the image is a GridItemImageView, so a
	 * call passing that static type resolves here.
	 */
	public MovieCardBase(Object _bindingComponent, View view, int _localFieldCount, FrameLayout progress, LinearLayout imagecover, GridItemImageView itemMovieImage, TextView itemMovieMoreDetail, TextView menuIcons, TextView premiumTag, RatingBar itemMovieRatingBar, ConstraintLayout root, TextView viewsTag) {
		super(_bindingComponent, view, _localFieldCount);
		this.container = progress;
		this.root = root;
	}
}
