/*
 * Binds the movie detail layout: a static table gives each view id a slot number, the public
 * constructor has ViewDataBinding.mapBindings walk the inflated view tree and fill a 32-slot array
 * by that table, and the private constructor casts each slot to its view type for
 * MovieDetailBindingBase. The layout has no bound variables, so rebinding only tracks a dirty flag
 * that invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;

public class MovieDetailBinding extends MovieDetailBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set so the binding counts as pending even before the constructor calls
   * invalidateAll, which narrows it to 1.
   */
  public long dirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    // Slot 0 is not in the table because it holds the layout root, so 31 entries plus the root
    // give the 32 slots requested below.
    sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
    sViewsWithIds.put(R.id.image_movie_poster, 2);
    sViewsWithIds.put(R.id.item_detail_container, 3);
    sViewsWithIds.put(R.id.resumeLinear, 4);
    sViewsWithIds.put(R.id.epResumeTitle, 5);
    sViewsWithIds.put(R.id.timeRemaning, 6);
    sViewsWithIds.put(R.id.resumePlayProgress, 7);
    sViewsWithIds.put(R.id.resume_progress_bar, 8);
    sViewsWithIds.put(R.id.movie_premuim, 9);
    sViewsWithIds.put(R.id.text_movie_title, 10);
    sViewsWithIds.put(R.id.view_movie_views, 11);
    sViewsWithIds.put(R.id.mgenres, 12);
    sViewsWithIds.put(R.id.text_overview_label, 13);
    sViewsWithIds.put(R.id.favoriteIcon, 14);
    sViewsWithIds.put(R.id.PlayButtonIcon, 15);
    sViewsWithIds.put(R.id.shareIcon, 16);
    sViewsWithIds.put(R.id.rv_mylike, 17);
    sViewsWithIds.put(R.id.related_not_found, 18);
    sViewsWithIds.put(R.id.backbutton, 19);
    sViewsWithIds.put(R.id.report, 20);
    sViewsWithIds.put(com.facebook.R.id.progress_bar, 21);
    sViewsWithIds.put(R.id.maxAdView, 22);
    sViewsWithIds.put(R.id.ad_view_container, 23);
    sViewsWithIds.put(R.id.banner_container, 24);
    sViewsWithIds.put(R.id.startAppBanner, 25);
    sViewsWithIds.put(R.id.unity_banner_view_container, 26);
    sViewsWithIds.put(R.id.appodealBannerView, 27);
    sViewsWithIds.put(R.id.VungleBannerContainerIron, 28);
    sViewsWithIds.put(R.id.bannerAppNext, 29);
    sViewsWithIds.put(R.id.bannerContainerIron, 30);
    sViewsWithIds.put(R.id.bottom_sheet, 31);
  }

  public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
    // A view whose id is absent from the inflated layout leaves its slot null, and the casts in
    // the private constructor pass that null on rather than failing.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order (15, 28, 23,
    // ...), so the argument position, not the slot number, decides which base field receives a
    // view.
    super(bindingComponent, root, 0, (ImageView) bindings[15], (FrameLayout) bindings[28],
        (FrameLayout) bindings[23], (BannerView) bindings[27], (ImageView) bindings[19],
        (com.appnext.banners.BannerView) bindings[29], (LinearLayout) bindings[24],
        (FrameLayout) bindings[30], (FrameLayout) bindings[31], (ConstraintLayout) bindings[0],
        (TextView) bindings[5], (ImageView) bindings[14], (GridItemImageView) bindings[2],
        (NestedScrollView) bindings[3], (FrameLayout) bindings[22], (TextView) bindings[12],
        (TextView) bindings[9], (CoordinatorLayout) bindings[1], (ProgressBar) bindings[21],
        (LinearLayout) bindings[18], (ImageView) bindings[20], (LinearLayout) bindings[4],
        (LinearLayout) bindings[7], (ProgressBar) bindings[8], (RecyclerView) bindings[17],
        (ImageView) bindings[16], (Banner) bindings[25], (TextView) bindings[10],
        (TextView) bindings[13], (TextView) bindings[6], (RelativeLayout) bindings[26],
        (TextView) bindings[11]);
    constraintDetail.setTag(null);
    // Tags the root with this binding so the binding can be retrieved from the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Returns false because no observable fields are registered (the local field count passed up
    // is 0), so no field change ever triggers a rebind.
    return false;
  }
}
