/*
 * Abstract binding for a movie rating card layout. It holds a FrameLayout card with cover and
 * status images, pending-episode text, a RatingBar, a ProgressBar for the update level, and a
 * ConstraintLayout holding the year text. Only view references live here, with no variables or
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieRatingBinding extends ViewDataBinding {
  public final android.widget.FrameLayout card;
  public final android.widget.ImageView cover;
  public final android.widget.ImageView currentSeason;
  public final android.widget.ImageView episodesPending;
  public static final int DEFAULT_FLAG = 0;
  public final TextView episodesPendingDays;
  public final android.widget.LinearLayout nameLayout;
  public final TextView progressSeasonUpdate;
  public final RatingBar ratingMinor;
  public final ProgressBar seriesUpdateLevel;
  public final ConstraintLayout yearLayout;
  public final android.widget.TextView year;
  /**
   * Parameters arrive in a different order from the field declarations: nameLayout comes before
   * episodesPendingDays, and progressSeasonUpdate comes last. A caller must follow this signature,
   * not the field list, or views land in the wrong fields or fail to compile against the types.
   */
  public AbstractMovieRatingBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.FrameLayout card,
      android.widget.ImageView cover,
      android.widget.ImageView currentSeason,
      android.widget.ImageView episodesPending,
      android.widget.LinearLayout nameLayout,
      TextView episodesPendingDays,
      RatingBar ratingMinor,
      ProgressBar seriesUpdateLevel,
      ConstraintLayout yearLayout,
      android.widget.TextView year,
      TextView progressSeasonUpdate) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.cover = cover;
    this.currentSeason = currentSeason;
    this.episodesPending = episodesPending;
    this.episodesPendingDays = episodesPendingDays;
    this.nameLayout = nameLayout;
    this.progressSeasonUpdate = progressSeasonUpdate;
    this.ratingMinor = ratingMinor;
    this.seriesUpdateLevel = seriesUpdateLevel;
    this.yearLayout = yearLayout;
    this.year = year;
  }
}
