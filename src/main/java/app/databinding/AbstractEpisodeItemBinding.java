/*
 * Keeps the card's seven views as final, non-null fields set once in the constructor, so holders
 * can read them directly; it declares no setters or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the latest-episode card's binding (item_latest_episode): the episode still, the show's
 * name and genre, the overview and the play icon, in the ids' alphabetical order.
 */
public abstract class AbstractEpisodeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playButtonIcon;

    @NonNull
    public final RelativeLayout epLayout;

    @NonNull
    public final ImageView epcover;

    @NonNull
    public final TextView epoverview;

    @NonNull
    public final LinearLayout mPlay;

    @NonNull
    public final TextView movieGenre;

    @NonNull
    public final TextView movieName;

    /**
     * Arguments bind by position, and the two ImageViews and the three TextViews share types, so a
     * swapped order compiles and puts a still or a text into the wrong view.
     */
    public AbstractEpisodeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView playButtonIcon, RelativeLayout epLayout, ImageView epcover, TextView epoverview, LinearLayout mPlay, TextView movieGenre, TextView movieName) {
        super(bindingComponent, root, localFieldCount);
        this.playButtonIcon = playButtonIcon;
        this.epLayout = epLayout;
        this.epcover = epcover;
        this.epoverview = epoverview;
        this.mPlay = mPlay;
        this.movieGenre = movieGenre;
        this.movieName = movieName;
    }
}
