/*
 * Shows cast members as cards, binding each one's name, a role label chosen from gender and a
 * profile image, and attaching a click listener built from the holder and the cast entry.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.CastClickListener;
import app.databinding.PopularCasterItemBinding;
import util.ApiClient;

import com.welririo.flix.R;
import com.welririo.flix.data.model.credits.Cast;

import java.util.List;

public class CastAdapter
        extends RecyclerView.Adapter {
  public Context context;
  /**
   * Set from outside; a null list yields zero items instead of an exception.
   */
  public List< Cast > casts;

  public class CastViewHolder
          extends RecyclerView.ViewHolder {
    public final PopularCasterItemBinding binding;

    public CastViewHolder (PopularCasterItemBinding popularCasterItemBinding) {
      super (popularCasterItemBinding.mRoot);
      this.binding = popularCasterItemBinding;
    }
  }

  @Override
  public int getItemCount () {
    if (casts != null) {
      return casts.size ();
    }
    return 0;
  }

  @Override
  public void
  onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
    CastViewHolder viewHolder = (CastViewHolder) holder;
    Cast cast = casts.get (position);
    viewHolder.binding.name.setText (cast.getName ());
    // Only gender 1 shows the actress label; every other value, including 0, shows actor.
    if (cast.getGender () == 1) {
      viewHolder.binding.role.setText (R.string.actress);
    } else {
      viewHolder.binding.role.setText (R.string.actor);
    }
    ApiClient.loadImage (context, viewHolder.binding.profileImage, cast.getProfilePath ());
    // A fresh listener is made on every bind, so a recycled holder acts on the cast at its current
    // position.
    viewHolder.binding.rootLayout.setOnClickListener (new CastClickListener (viewHolder, cast));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from (parent.getContext ());
    // attachToRoot is false because RecyclerView attaches the row itself.
    PopularCasterItemBinding binding = (PopularCasterItemBinding) ViewDataBinding.inflateInternal (layoutInflater, R.layout.item_popular_casters, parent, false, null);
    return new CastViewHolder (binding);
  }
}
