/*
 * Abstract binding for a movie card with a poster image, title and subtitle text views, and a
 * FrameLayout container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieCardBinding extends ViewDataBinding {
  public final android.widget.ImageView poster;
  public final android.widget.TextView title;
  public final android.widget.TextView subtitle;
  public final android.widget.FrameLayout container;
  public static final int DEFAULT_FLAG = 0;
  /**
   * Parameter names differ from the fields they fill: currentSeason becomes poster, episodesUpdate
   * becomes title, last becomes subtitle and mainCard becomes container. MovieCardBinding relies
   * on this order.
   */
  public AbstractMovieCardBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.ImageView currentSeason,
      android.widget.TextView episodesUpdate,
      android.widget.TextView last,
      android.widget.FrameLayout mainCard) {
    super(bindingComponent, root, localFieldCount);
    this.poster = currentSeason;
    this.title = episodesUpdate;
    this.subtitle = last;
    this.container = mainCard;
  }
}
