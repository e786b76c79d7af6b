/*
 * Abstract binding for a movie list item whose LinearLayout card holds an image and text views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieItemBinding extends ViewDataBinding {
  public final android.widget.ImageView currentSeason;
  public final android.widget.TextView episodesUpdate;
  public final android.widget.TextView last;
  public final android.widget.LinearLayout mainCard;
  public static final int DEFAULT_FLAG = 0;
  /**
   * MovieItemDetailBinding passes its views in this parameter order, so the image lands in
   * currentSeason and the root LinearLayout in mainCard, whose tag that subclass then clears.
   */
  public AbstractMovieItemBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.ImageView currentSeason,
      android.widget.TextView episodesUpdate,
      android.widget.TextView label,
      android.widget.TextView last,
      android.widget.LinearLayout mainCard) {
    super(bindingComponent, root, localFieldCount);
    this.currentSeason = currentSeason;
    this.episodesUpdate = episodesUpdate;
    this.last = last;
    this.mainCard = mainCard;
  }
}
