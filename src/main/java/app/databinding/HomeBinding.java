/*
 * Concrete binding for the home screen. Its DrawerLayout root holds the toolbar, a
 * swipe-to-refresh scroll area with many RecyclerView sections, ad containers, a bottom sheet,
 * maintenance and plans groups, and a navigation view. It declares no variables and observes no
 * fields, so the binding cycle reduces to setting and clearing a one-bit dirty flag. Its work is
 * locating 85 views once through mapBindings and passing them to MainBinding's constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class HomeBinding extends MainBinding {
  /**
   * Maps each layout id to its slot in the 85-entry bindings array. Slots 1 to 84 are listed here,
   * and slot 0 is left for the root view.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 5 hold the RelativeLayout constraintLayout, the app bar, the toolbar, the top
    // logo ImageView and the CoordinatorLayout main content.
    VIEW_IDS.put(R.id.constraintLayout, 1);
    VIEW_IDS.put(R.id.appbar, 2);
    VIEW_IDS.put(R.id.toolbar, 3);
    VIEW_IDS.put(R.id.logo_image_top, 4);
    VIEW_IDS.put(R.id.main_content, 5);
    // Slots 6 to 9 hold the SwipeRefreshLayout, the NestedScrollView, the featured RecyclerView
    // and a CircleIndicator2.
    VIEW_IDS.put(R.id.swipe_container, 6);
    // This id comes from another package's R class rather than the app's. The layout's scroll view
    // must carry that id, or slot 7 stays null.
    VIEW_IDS.put(com.appnext.R.id.scrollView, 7);
    VIEW_IDS.put(R.id.rv_featured, 8);
    VIEW_IDS.put(R.id.indicator, 9);
    VIEW_IDS.put(R.id.customBanner, 10);
    // Slots 11 to 47 hold section headers, their "all" views and their RecyclerViews. For example,
    // genres (13) is cast to TextView and rv_networks (14) to RecyclerView.
    VIEW_IDS.put(R.id.linear_networks, 11);
    VIEW_IDS.put(R.id.linear_networks_image, 12);
    VIEW_IDS.put(R.id.genres, 13);
    VIEW_IDS.put(R.id.rv_networks, 14);
    VIEW_IDS.put(R.id.linear_pinned, 15);
    VIEW_IDS.put(R.id.linear_pinned_image, 16);
    VIEW_IDS.put(R.id.pinned, 17);
    VIEW_IDS.put(R.id.rv_pinned, 18);
    VIEW_IDS.put(R.id.linear_watch, 19);
    VIEW_IDS.put(R.id.linear_watch_image, 20);
    // clearHistory (21) is an ImageView paired with the rv_countinue_watching list in slot 22.
    VIEW_IDS.put(R.id.clearHistory, 21);
    VIEW_IDS.put(R.id.rv_countinue_watching, 22);
    VIEW_IDS.put(R.id.linear_upcoming, 23);
    VIEW_IDS.put(R.id.upcoming_pinned_image, 24);
    VIEW_IDS.put(R.id.rv_upcoming, 25);
    VIEW_IDS.put(R.id.linear_latest_channels, 26);
    VIEW_IDS.put(R.id.linear_latest_channels_image, 27);
    VIEW_IDS.put(R.id.sreaming_all, 28);
    VIEW_IDS.put(R.id.rv_latest_streaming, 29);
    VIEW_IDS.put(R.id.top20_all, 30);
    VIEW_IDS.put(R.id.rv_tv_movies, 31);
    VIEW_IDS.put(R.id.new_releases_all, 32);
    VIEW_IDS.put(R.id.rv_latest, 33);
    VIEW_IDS.put(R.id.linear_episodes_channels, 34);
    VIEW_IDS.put(R.id.linear_latest_episodes_image, 35);
    VIEW_IDS.put(R.id.episodes_all, 36);
    VIEW_IDS.put(R.id.rv_episodes_latest, 37);
    VIEW_IDS.put(R.id.linear_episodes_animes, 38);
    VIEW_IDS.put(R.id.linear_latest_episodes_image__animes, 39);
    VIEW_IDS.put(R.id.animes_episodes_all, 40);
    VIEW_IDS.put(R.id.rv_episodes_latest_animes, 41);
    VIEW_IDS.put(R.id.recommended_all, 42);
    VIEW_IDS.put(R.id.rv_recommended, 43);
    VIEW_IDS.put(R.id.trending_all, 44);
    VIEW_IDS.put(R.id.rv_trending, 45);
    // choosed_all (46) is a GridItemImageView, while choosed (47) is itself a RecyclerView.
    VIEW_IDS.put(R.id.choosed_all, 46);
    VIEW_IDS.put(R.id.choosed, 47);
    // Slots 48 to 61 cover the ad area: image_ads, its text, a banner container, a WebView, a
    // placeholder FrameLayout, and a native ad layout. That layout's icon and media are MediaView
    // instances, with title, label, social context, body and a call-to-action Button.
    VIEW_IDS.put(R.id.image_ads, 48);
    VIEW_IDS.put(R.id.view_ad_text, 49);
    VIEW_IDS.put(R.id.unity_banner_view_container, 50);
    VIEW_IDS.put(R.id.webViewVideoBeforeAds, 51);
    VIEW_IDS.put(R.id.fl_adplaceholder, 52);
    VIEW_IDS.put(R.id.nativeAdLayout, 53);
    VIEW_IDS.put(R.id.native_ad_icon, 54);
    VIEW_IDS.put(R.id.native_ad_title, 55);
    VIEW_IDS.put(R.id.native_ad_sponsored_label, 56);
    VIEW_IDS.put(R.id.ad_choices_container, 57);
    VIEW_IDS.put(R.id.native_ad_media, 58);
    VIEW_IDS.put(R.id.native_ad_social_context, 59);
    VIEW_IDS.put(R.id.native_ad_body, 60);
    VIEW_IDS.put(R.id.native_ad_call_to_action, 61);
    VIEW_IDS.put(R.id.latest_series_all, 62);
    VIEW_IDS.put(R.id.rv_series_recents, 63);
    VIEW_IDS.put(R.id.rv_animes_linear, 64);
    VIEW_IDS.put(R.id.animes_all, 65);
    VIEW_IDS.put(R.id.rv_animes, 66);
    VIEW_IDS.put(R.id.this_week_all, 67);
    VIEW_IDS.put(R.id.rv_newthisweek, 68);
    VIEW_IDS.put(R.id.linear_popular_casters, 69);
    VIEW_IDS.put(R.id.linear_popular_casters_image, 70);
    VIEW_IDS.put(R.id.popular_casters, 71);
    VIEW_IDS.put(R.id.casters_all, 72);
    VIEW_IDS.put(R.id.rv_popular_casters, 73);
    // bottom_sheet (74) is a FrameLayout, and the progress bar id for slot 75 again comes from
    // another package's R class.
    VIEW_IDS.put(R.id.bottom_sheet, 74);
    VIEW_IDS.put(com.facebook.R.id.progress_bar, 75);
    // Slots 76 to 80 form the maintenance group: a FrameLayout, an ImageView, the message
    // TextView, the restartApp Button and the close_status ImageView.
    VIEW_IDS.put(R.id.view_mantenance_mode, 76);
    VIEW_IDS.put(R.id.movie_image, 77);
    VIEW_IDS.put(R.id.mantenance_mode_message, 78);
    VIEW_IDS.put(R.id.restartApp, 79);
    VIEW_IDS.put(R.id.close_status, 80);
    // Slots 81 to 83 form the plans group: a FrameLayout, a RecyclerView and a close ImageView.
    // nav_view (84) is a NavigationView.
    VIEW_IDS.put(R.id.view_plans, 81);
    VIEW_IDS.put(R.id.recycler_view_plans, 82);
    VIEW_IDS.put(R.id.close_plans, 83);
    VIEW_IDS.put(R.id.nav_view, 84);
  }

  public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // No included layouts, so null is passed for them. 85 is one more than the highest slot in
    // VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 85, null, VIEW_IDS));
  }
  private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow MainBinding's parameter order, not slot order, and each cast must match the
    // view's real class or construction throws ClassCastException. For example, bindings[57]
    // (ad_choices_container) comes first as a LinearLayout, then bindings[65] (animes_all) as a
    // GridItemImageView. localFieldCount 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[57]
        , (com.welririo.flix.util.GridItemImageView) bindings[65]
        , (android.widget.ImageView) bindings[40]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[74]
        , (android.widget.ImageView) bindings[72]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (com.welririo.flix.util.GridItemImageView) bindings[46]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[83]
        , (android.widget.ImageView) bindings[80]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.FrameLayout) bindings[52]
        , (android.widget.TextView) bindings[13]
        , (com.welririo.flix.util.GridItemImageView) bindings[48]
        , (me.relex.circleindicator.CircleIndicator2) bindings[9]
        , (com.welririo.flix.util.GridItemImageView) bindings[62]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[69]
        , (android.widget.ImageView) bindings[70]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (android.widget.TextView) bindings[78]
        , (android.widget.ImageView) bindings[77]
        , (android.widget.TextView) bindings[60]
        , (android.widget.Button) bindings[61]
        , (com.facebook.ads.MediaView) bindings[54]
        , (com.facebook.ads.NativeAdLayout) bindings[53]
        , (com.facebook.ads.MediaView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[55]
        , (com.google.android.material.navigation.NavigationView) bindings[84]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[71]
        , (android.widget.ProgressBar) bindings[75]
        , (com.welririo.flix.util.GridItemImageView) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[82]
        , (android.widget.Button) bindings[79]
        , (androidx.recyclerview.widget.RecyclerView) bindings[66]
        , (android.widget.LinearLayout) bindings[64]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[68]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[73]
        , (androidx.recyclerview.widget.RecyclerView) bindings[43]
        , (androidx.recyclerview.widget.RecyclerView) bindings[63]
        , (androidx.recyclerview.widget.RecyclerView) bindings[45]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.ImageView) bindings[28]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.welririo.flix.util.GridItemImageView) bindings[67]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.ImageView) bindings[30]
        , (com.welririo.flix.util.GridItemImageView) bindings[44]
        , (android.widget.RelativeLayout) bindings[50]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[49]
        , (android.widget.FrameLayout) bindings[76]
        , (android.widget.FrameLayout) bindings[81]
        , (android.webkit.WebView) bindings[51]
        );
    // Clears drawerLayout's view tag once mapping is done. The root then gets the dataBinding tag,
    // so the binding can be found again from the view.
    this.drawerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With no variables there is nothing to push into views, so executing only clears the dirty
    // flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since a full invalidation is the only change this binding can have.
      // requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // With localFieldCount 0, no field is ever registered, so no change reaches this method to
    // handle.
    return false;
  }
}
