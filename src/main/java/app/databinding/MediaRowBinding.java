package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririo.flix.R;

/**
 * Binding of a media card row (item_media_row), the card's MovieCardBinding2 (which keeps the card
 * as {@code root} and its poster frame as {@code container}): poster, premium, new and new-episodes
 * badges, title, genre, rating bar and rating text, and the rank of a top list. Five adapters read
 * it and name the same views differently, so each view is kept under every name they use.
 */
public final class MediaRowBinding extends MovieCardBinding2 {
    /** The whole card, its tap target ({@code root}). */
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout card;

    /** itemMovieImage */
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ImageView posterImage;

    /** movie_premuim */
    @NonNull
    public final TextView premiumBadge;

    /** hasNewEpisodes, shown for a title with episodes added this week (label flag). */
    @NonNull
    public final LinearLayout label;

    /** badge_new, shown for a title added this week (badge flag). */
    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView badgeView;

    /** movietitle */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText;

    /** mgenres */
    @NonNull
    public final TextView genre;
    @NonNull
    public final TextView genreText;

    /** rating_bar */
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final RatingBar ratingBar;

    /** view_movie_rating */
    @NonNull
    public final TextView details;
    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView rank;

    private MediaRowBinding(ConstraintLayout root) {
        super(null, root);
        this.itemLayout = root;
        this.card = root;
        this.poster = root.findViewById(R.id.itemMovieImage);
        this.posterImage = poster;
        this.premiumBadge = root.findViewById(R.id.movie_premuim);
        this.label = root.findViewById(R.id.hasNewEpisodes);
        this.badge = root.findViewById(R.id.badge_new);
        this.badgeView = badge;
        this.title = root.findViewById(R.id.movietitle);
        this.titleText = title;
        this.genre = root.findViewById(R.id.mgenres);
        this.genreText = genre;
        this.rating = root.findViewById(R.id.rating_bar);
        this.ratingBar = rating;
        this.details = root.findViewById(R.id.view_movie_rating);
        this.infoText = details;
        this.rank = root.findViewById(R.id.rank);
    }

    @NonNull
    public static MediaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_media_row, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MediaRowBinding bind(@NonNull View view) {
        return new MediaRowBinding((ConstraintLayout) view);
    }
}
