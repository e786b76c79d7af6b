/*
 * Shows pinned media as poster rows. The media type decides the title source, whether a
 * new-episodes badge can appear, and the code given to both the click and long-click listeners.
 * Each bind also sets the premium badge, a rating, info text and the poster image. Items and
 * context are public fields set by the caller, and a null list counts as empty.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.MediaTextBinder;
import app.clicks.RatingBarBinder;
import app.databinding.AbstractMovieItemBinding2;
import util.ApiClient;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import java.util.List;

public class PinnedMediaAdapter
        extends RecyclerView.Adapter {
  public List< Media > items;
  public Context context;

  @Override
  public int getItemCount () {
    if (items != null) {
      return items.size ();
    }
    return 0;
  }

  @Override
  public void
  onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
    PinnedMediaViewHolder viewHolder = (
        PinnedMediaViewHolder) holder;
    Media media = items.get (position);
    // getType() must not be null, or equals throws. Anime and series rows show getName(), while
    // all other types show getTitle(). The badge is hidden first, so a reused row drops it.
    viewHolder.binding.newEpisodesBadge.setVisibility (View.GONE);
    if (media.getType ().equals ("anime")) {
      viewHolder.binding.title.setText (media.getName ());
      // Only a value of exactly 1 shows the badge; any other value keeps the hidden state set
      // above.
      if (media.getNewEpisodes () == 1) {
        viewHolder.binding.newEpisodesBadge.setVisibility (View.VISIBLE);
      }
      viewHolder.binding.rootLayout.setOnLongClickListener (
          new MediaNameLongClickListener2 (viewHolder, media, 0));
      // Code 0 marks anime, 1 series and 2 any other type, and both listener classes receive the
      // same code.
      viewHolder.binding.rootLayout.setOnClickListener (
          new DetailsClickListener2 (viewHolder, media, 0));
    } else if (media.getType ().equals ("serie")) {
      viewHolder.binding.title.setText (media.getName ());
      if (media.getNewEpisodes () == 1) {
        viewHolder.binding.newEpisodesBadge.setVisibility (View.VISIBLE);
      }
      viewHolder.binding.rootLayout.setOnLongClickListener (
          new MediaNameLongClickListener2 (viewHolder, media, 1));
      viewHolder.binding.rootLayout.setOnClickListener (
          new DetailsClickListener2 (viewHolder, media, 1));
    } else {
      // Other types never show the new-episodes badge, because it stays hidden from the reset.
      viewHolder.binding.rootLayout.setOnLongClickListener (
          new MediaNameLongClickListener2 (viewHolder, media, 2));
      viewHolder.binding.rootLayout.setOnClickListener (
          new DetailsClickListener2 (viewHolder, media, 2));
      viewHolder.binding.title.setText (media.getTitle ());
    }
    // The premium badge is set both ways, since a reused row may still carry the last item's
    // state.
    if (media.getPremium () == 1) {
      viewHolder.binding.premiumBadge.setVisibility (View.VISIBLE);
    } else {
      viewHolder.binding.premiumBadge.setVisibility (View.GONE);
    }
    // Rating, info text and poster are rebound on every call whatever the type, with 2.0F passed
    // to RatingBarBinder as given.
    RatingBarBinder.bindRating (media, 2.0F, viewHolder.binding.rating);
    MediaTextBinder.bindText (media, viewHolder.binding.mediaInfo);
    ApiClient.loadImage (context, viewHolder.binding.poster, media.getPosterPath ());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from (parent.getContext ());
    // The pinned layout is inflated without attaching, since RecyclerView adds the row itself.
    AbstractMovieItemBinding2 binding = (AbstractMovieItemBinding2) ViewDataBinding.inflateInternal (layoutInflater, R.layout.item_pinned, parent, false, null);
    return new PinnedMediaViewHolder (binding);
  }

  public class PinnedMediaViewHolder
          extends RecyclerView.ViewHolder {
    public final AbstractMovieItemBinding2 binding;
    /**
     * Keeps a reference to the enclosing adapter, reachable by anything that holds this view
     * holder.
     */
    public final PinnedMediaAdapter outer = PinnedMediaAdapter.this;

    public PinnedMediaViewHolder (AbstractMovieItemBinding2 itemBinding) {
      super (itemBinding.mRoot);
      this.binding = itemBinding;
    }
  }
}
