package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.util.GridItemImageView;

/**
 * Base of the pinned row's binding (item_pinned): poster, title, premium and new-episodes badges,
 * rating bar and rating text. Fields carry the names PinnedMediaAdapter reads; the parameters
 * come in the ids' alphabetical order, as MovieItemBinding3 passes them.
 */
public abstract class AbstractMovieItemBinding2 extends ViewDataBinding {
    /** The layout this binding is made from. */

    @NonNull
    public final FrameLayout cardView;

    /** hasNewEpisodes */
    @NonNull
    public final LinearLayout newEpisodesBadge;

    /** itemMovieImage */
    @NonNull
    public final GridItemImageView poster;

    /** movie_premuim */
    @NonNull
    public final TextView premiumBadge;

    /** movietitle */
    @NonNull
    public final TextView title;

    /** rating_bar */
    @NonNull
    public final RatingBar rating;

    /** The root, the row's tap target. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** view_movie_rating */
    @NonNull
    public final TextView mediaInfo;

    public AbstractMovieItemBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView, LinearLayout hasNewEpisodes, GridItemImageView itemMovieImage, TextView moviePremuim, TextView movietitle, RatingBar ratingBar, ConstraintLayout rootLayout, TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.newEpisodesBadge = hasNewEpisodes;
        this.poster = itemMovieImage;
        this.premiumBadge = moviePremuim;
        this.title = movietitle;
        this.rating = ratingBar;
        this.rootLayout = rootLayout;
        this.mediaInfo = viewMovieRating;
    }
}
