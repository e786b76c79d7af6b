/*
 * Holds direct references to the views of one screen layout as public final fields, so code can
 * reach each view without searching by id. The class is abstract: a subclass finds the views,
 * passes them to this constructor in a fixed order, and implements the rebinding callbacks of
 * ViewDataBinding. The constructor forwards the binding component, root view and local field count
 * to ViewDataBinding, then copies a chosen set of its view arguments into the fields, after which
 * the references never change.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welririo.flix.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Every field below is final and is assigned exactly once in the constructor, so a subclass can
 * read them as soon as the super call returns but can never swap in another view later.
 */
public abstract class MainBinding extends ViewDataBinding {
  public final LinearLayout linearContainer;

  public final GridItemImageView posterImage;

  public final ImageView thumbnailImage;

  public final AppBarLayout appBarLayout;

  public final FrameLayout frameContainer;

  public final ImageView playIcon;

  public final RecyclerView recyclerMain;

  public final GridItemImageView backdropImage;

  public final ImageView castImage;

  public final RelativeLayout relativeHeader;

  public final ImageView shareImage;

  public final DrawerLayout drawerLayout;

  public final ImageView menuImage;

  public final FrameLayout adFrame;

  public final CircleIndicator2 pageIndicator;

  /**
   * Filled from the constructor's posterImage3 argument; the posterImage argument fills the
   * posterImage field above.
   */
  public final GridItemImageView bannerImage;

  /**
   * linearSection1 is the only section field that takes the argument of the same name.
   */
  public final LinearLayout linearSection1;

  public final LinearLayout linearSection2;

  public final LinearLayout linearSection3;

  public final LinearLayout linearSection4;

  public final LinearLayout linearSection5;

  public final LinearLayout linearSection6;

  public final LinearLayout linearSection7;

  public final ImageView searchIcon;

  public final ImageView closeIcon;

  public final TextView titleText;

  public final NativeAdLayout nativeAdLayout;

  public final NavigationView navigationView;

  public final ImageView logoImage;

  public final TextView subtitleText;

  public final ProgressBar progressBar;

  public final GridItemImageView genreImage;

  public final Button retryButton;

  public final RecyclerView recyclerFeatured;

  public final LinearLayout linearFooter;

  /**
   * The fifteen row lists are filled one to one from recyclerGrid1 through recyclerGrid15, keeping
   * the same numbering.
   */
  public final RecyclerView recyclerRow1;

  public final RecyclerView recyclerRow2;

  public final RecyclerView recyclerRow3;

  public final RecyclerView recyclerRow4;

  public final RecyclerView recyclerRow5;

  public final RecyclerView recyclerRow6;

  public final RecyclerView recyclerRow7;

  public final RecyclerView recyclerRow8;

  public final RecyclerView recyclerRow9;

  public final RecyclerView recyclerRow10;

  public final RecyclerView recyclerRow11;

  public final RecyclerView recyclerRow12;

  public final RecyclerView recyclerRow13;

  public final RecyclerView recyclerRow14;

  public final RecyclerView recyclerRow15;

  public final NestedScrollView scrollContainer;

  public final ImageView refreshIcon;

  public final SwipeRefreshLayout swipeRefresh;

  public final GridItemImageView avatarImage;

  public final Toolbar toolbar;

  public final ImageView backIcon;

  public final GridItemImageView previewImage;

  public final RelativeLayout relativeFooter;

  public final FrameLayout frameOverlay1;

  public final FrameLayout frameOverlay2;

  public final WebView webView;

  public final Button subscribeButton;

  /**
   * Arguments arrive by position and many of them share a type, such as the many ImageView,
   * LinearLayout and RecyclerView parameters, so swapping two of the same type still compiles yet
   * points a field at the wrong view; which view a field holds is decided only by the assignment
   * below that names it.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, GridItemImageView posterImage, ImageView thumbnailImage,
      AppBarLayout appBarLayout, FrameLayout frameContainer, ImageView playIcon,
      RecyclerView recyclerMain, GridItemImageView backdropImage, ImageView castImage,
      ImageView contentLink, ImageView guideLink, RelativeLayout relativeHeader,
      ImageView shareImage, DrawerLayout drawerLayout, ImageView menuImage,
      FrameLayout adFrame, TextView pageTitle, GridItemImageView posterImage2,
      CircleIndicator2 pageIndicator, GridItemImageView posterImage3, LinearLayout linearSection1,
      LinearLayout linearSection2, LinearLayout linearSection3, ImageView backIcon,
      ImageView searchIcon, ImageView closeIcon, LinearLayout searchContainer, ImageView clearIcon,
      LinearLayout searchResultsContainer, ImageView searchImage, LinearLayout searchOverlay,
      ImageView poster, LinearLayout searchForm, LinearLayout navContainer, ImageView search,
      ImageView close, CoordinatorLayout mainLayout, TextView titleText, ImageView menuIcon,
      TextView congratsText, Button subscribeButton, MediaView thumbnailImage2,
      NativeAdLayout nativeAdLayout, MediaView thumbnailImage3, TextView congratsText2,
      TextView congratsText3, TextView congratsText4, NavigationView navigationView,
      ImageView logoImage, TextView logoText, TextView versionText, ProgressBar progressBar,
      GridItemImageView posterImage4, RecyclerView recyclerFeatured, Button nextButton,
      RecyclerView recyclerFeatured2, LinearLayout linearFooter, RecyclerView recyclerGrid1,
      RecyclerView recyclerGrid2, RecyclerView recyclerGrid3, RecyclerView recyclerGrid4,
      RecyclerView recyclerGrid5, RecyclerView recyclerGrid6, RecyclerView recyclerGrid7,
      RecyclerView recyclerGrid8, RecyclerView recyclerGrid9, RecyclerView recyclerGrid10,
      RecyclerView recyclerGrid11, RecyclerView recyclerGrid12, RecyclerView recyclerGrid13,
      RecyclerView recyclerGrid14, RecyclerView recyclerGrid15, NestedScrollView scrollContainer,
      ImageView refreshIcon, SwipeRefreshLayout swipeRefresh, GridItemImageView avatarImage,
      Toolbar toolbar, ImageView backIcon2, GridItemImageView posterImage5,
      RelativeLayout relativeFooter, ImageView thumbnailImage4, TextView mainTitle,
      FrameLayout frameOverlay1, FrameLayout frameOverlay2, WebView webView) {
    // Must come first, as Java requires before any field is touched; ViewDataBinding keeps the
    // root view and binding component, and sizes its observable-field tracking from
    // _localFieldCount, so passing 0 means no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.posterImage = posterImage;
    this.thumbnailImage = thumbnailImage;
    this.appBarLayout = appBarLayout;
    this.frameContainer = frameContainer;
    this.playIcon = playIcon;
    this.recyclerMain = recyclerMain;
    this.backdropImage = backdropImage;
    this.castImage = castImage;
    this.relativeHeader = relativeHeader;
    this.shareImage = shareImage;
    this.drawerLayout = drawerLayout;
    this.menuImage = menuImage;
    this.adFrame = adFrame;
    this.pageIndicator = pageIndicator;
    // From here on, field names and argument names often differ, so to change the view a field
    // holds, edit the argument named on the right, not the one matching the field name.
    this.bannerImage = posterImage3;
    this.linearSection1 = linearSection1;
    this.linearSection2 = linearSection3;
    // linearSection3 to linearSection7 take, in order, searchContainer, searchResultsContainer,
    // searchOverlay, searchForm and navContainer.
    this.linearSection3 = searchContainer;
    this.linearSection4 = searchResultsContainer;
    this.linearSection5 = searchOverlay;
    this.linearSection6 = searchForm;
    this.linearSection7 = navContainer;
    // searchIcon and closeIcon come from the search and close arguments, not from the parameters
    // that share their names.
    this.searchIcon = search;
    this.closeIcon = close;
    this.titleText = titleText;
    this.nativeAdLayout = nativeAdLayout;
    this.navigationView = navigationView;
    this.logoImage = logoImage;
    // subtitleText holds the view passed as logoText.
    this.subtitleText = logoText;
    this.progressBar = progressBar;
    // genreImage takes posterImage4 and, on the next line, retryButton takes nextButton.
    this.genreImage = posterImage4;
    this.retryButton = nextButton;
    // recyclerFeatured is set from the recyclerFeatured2 argument.
    this.recyclerFeatured = recyclerFeatured2;
    this.linearFooter = linearFooter;
    this.recyclerRow1 = recyclerGrid1;
    this.recyclerRow2 = recyclerGrid2;
    this.recyclerRow3 = recyclerGrid3;
    this.recyclerRow4 = recyclerGrid4;
    this.recyclerRow5 = recyclerGrid5;
    this.recyclerRow6 = recyclerGrid6;
    this.recyclerRow7 = recyclerGrid7;
    this.recyclerRow8 = recyclerGrid8;
    this.recyclerRow9 = recyclerGrid9;
    this.recyclerRow10 = recyclerGrid10;
    this.recyclerRow11 = recyclerGrid11;
    this.recyclerRow12 = recyclerGrid12;
    this.recyclerRow13 = recyclerGrid13;
    this.recyclerRow14 = recyclerGrid14;
    this.recyclerRow15 = recyclerGrid15;
    this.scrollContainer = scrollContainer;
    this.refreshIcon = refreshIcon;
    this.swipeRefresh = swipeRefresh;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    // backIcon and previewImage come from backIcon2 and posterImage5 respectively.
    this.backIcon = backIcon2;
    this.previewImage = posterImage5;
    this.relativeFooter = relativeFooter;
    this.frameOverlay1 = frameOverlay1;
    this.frameOverlay2 = frameOverlay2;
    this.webView = webView;
    // subscribeButton is assigned last even though its argument sits mid-list; the order of these
    // assignments has no effect because each line only copies a reference.
    this.subscribeButton = subscribeButton;
  }
}
