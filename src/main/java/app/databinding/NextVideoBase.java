/*
 * Holds the views of the player's up-next card as public final fields, each set once by the
 * constructor from the reference a subclass passes in; beyond that the class adds nothing to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The next_video layout's views (the player's "up next" card), in the order the data binding
 * compiler passes them: by id, the root FrameLayout in its place.
 */
public abstract class NextVideoBase extends ViewDataBinding {
    public final FrameLayout cardView;
    public final ImageView closeMediaEnded;
    /**
     * A field of its own, apart from the binding's getRoot(): getRoot() returns the view given to
     * the constructor, this field the FrameLayout passed in its slot, and the two need not be the
     * same object.
     */
    public final FrameLayout root;
    public final ImageView imageViewMovieNext;
    public final LinearLayout leftInfo;
    public final ImageView miniPlay;
    public final ImageView nextCoverMedia;
    public final FrameLayout nextPlayLayout;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView textOverviewLabel;
    public final TextView textViewVideoNextName;
    public final TextView textViewVideoNextReleaseDate;
    public final TextView textViewVideoRelease;
    public final TextView textViewVideoTimeRemaining;
    public final TextView viewMovieRating;

    /**
     * Arguments are matched by position and several share a type (three FrameLayouts, four
     * ImageViews, six TextViews), so two of one type passed in swapped order still compile but
     * bind each field to the wrong view.
     */
    protected NextVideoBase(Object bindingComponent, View view, int localFieldCount,
                            FrameLayout cardView, ImageView closeMediaEnded, FrameLayout root,
                            ImageView imageViewMovieNext, LinearLayout leftInfo, ImageView miniPlay,
                            ImageView nextCoverMedia, FrameLayout nextPlayLayout,
                            ProgressBar progressBar, RatingBar ratingBar, TextView textOverviewLabel,
                            TextView textViewVideoNextName, TextView textViewVideoNextReleaseDate,
                            TextView textViewVideoRelease, TextView textViewVideoTimeRemaining,
                            TextView viewMovieRating) {
        // The super call must come first; the assignments after it only copy references and
        // register nothing with the binding.
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.closeMediaEnded = closeMediaEnded;
        this.root = root;
        this.imageViewMovieNext = imageViewMovieNext;
        this.leftInfo = leftInfo;
        this.miniPlay = miniPlay;
        this.nextCoverMedia = nextCoverMedia;
        this.nextPlayLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.textOverviewLabel = textOverviewLabel;
        this.textViewVideoNextName = textViewVideoNextName;
        this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
        this.textViewVideoRelease = textViewVideoRelease;
        this.textViewVideoTimeRemaining = textViewVideoTimeRemaining;
        this.viewMovieRating = viewMovieRating;
    }
}
