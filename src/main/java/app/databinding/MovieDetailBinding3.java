/*
 * Locates the movie detail layout's views into 54 slots: slot 0 is the layout root, found without
 * the id map, and slots 1 to 53 come from viewIds. The views are then passed to
 * MovieDetailBindingBase2 in that constructor's parameter order. Next the constructor tags the
 * root with this binding and calls invalidateAll(), which sets the mask to 1 and requests a
 * rebind. executeBindings() only clears the mask and onFieldChange() never reports a change, so a
 * further invalidateAll() is what makes hasPendingBindings() true again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the movie detail layout. It has no variables or observed fields, so it only holds
 * views located by id and a dirty mask that executeBindings() clears.
 */
public class MovieDetailBinding3 extends MovieDetailBindingBase2 {

    /**
     * Each entry pairs a view id with its slot, 1 to 53; several ids are taken from library R
     * classes rather than the app's, and each must be the id the layout actually gives that view
     * for its slot to be filled.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Read or written under this object's lock by executeBindings(), invalidateAll() and
     * hasPendingBindings(); nonzero means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.welririo.flix.R.id.appbar, 1);
        viewIds.put(com.welririo.flix.R.id.toolbar, 2);
        viewIds.put(com.welririo.flix.R.id.backbutton, 3);
        viewIds.put(com.welririo.flix.R.id.serie_name, 4);
        viewIds.put(com.welririo.flix.R.id.serieCoordinator, 5);
        viewIds.put(com.welririo.flix.R.id.image_movie_poster, 6);
        viewIds.put(com.appnext.R.id.scrollView, 7);
        viewIds.put(com.welririo.flix.R.id.topResume, 8);
        viewIds.put(com.welririo.flix.R.id.resumePlay, 9);
        viewIds.put(com.welririo.flix.R.id.resumePlayTitle, 10);
        viewIds.put(com.welririo.flix.R.id.timeRemaning, 11);
        viewIds.put(com.welririo.flix.R.id.linear_resume_progress_bar, 12);
        viewIds.put(com.welririo.flix.R.id.resume_progress_bar, 13);
        viewIds.put(com.welririo.flix.R.id.serieTitle, 14);
        viewIds.put(com.welririo.flix.R.id.rating_bar, 15);
        viewIds.put(com.welririo.flix.R.id.view_movie_views, 16);
        viewIds.put(com.welririo.flix.R.id.view_movie_rating, 17);
        viewIds.put(com.welririo.flix.R.id.mrelease, 18);
        viewIds.put(com.welririo.flix.R.id.dot_genre, 19);
        viewIds.put(com.welririo.flix.R.id.mgenres, 20);
        viewIds.put(com.welririo.flix.R.id.mseason, 21);
        viewIds.put(com.welririo.flix.R.id.serieOverview, 22);
        viewIds.put(com.welririo.flix.R.id.RecycleViewTrailerLayout, 23);
        viewIds.put(com.welririo.flix.R.id.ButtonPlayTrailer, 24);
        viewIds.put(com.welririo.flix.R.id.fl_adplaceholder, 25);
        viewIds.put(com.welririo.flix.R.id.favoriteIcon, 26);
        viewIds.put(com.welririo.flix.R.id.report, 27);
        viewIds.put(com.welririo.flix.R.id.shareIcon, 28);
        viewIds.put(com.welririo.flix.R.id.nativeAdLayout, 29);
        viewIds.put(com.welririo.flix.R.id.nativeAdLayout2, 30);
        viewIds.put(com.welririo.flix.R.id.native_ad_icon, 31);
        viewIds.put(com.welririo.flix.R.id.native_ad_title, 32);
        viewIds.put(com.welririo.flix.R.id.native_ad_sponsored_label, 33);
        viewIds.put(com.welririo.flix.R.id.ad_choices_container, 34);
        viewIds.put(com.welririo.flix.R.id.native_ad_media, 35);
        viewIds.put(com.welririo.flix.R.id.native_ad_social_context, 36);
        viewIds.put(com.welririo.flix.R.id.native_ad_body, 37);
        viewIds.put(com.welririo.flix.R.id.native_ad_call_to_action, 38);
        viewIds.put(com.welririo.flix.R.id.recycler_view_cast_movie_detail, 39);
        viewIds.put(com.welririo.flix.R.id.planets_spinner, 40);
        viewIds.put(com.welririo.flix.R.id.recycler_view_episodes, 41);
        viewIds.put(com.welririo.flix.R.id.rv_mylike, 42);
        viewIds.put(com.welririo.flix.R.id.related_not_found, 43);
        viewIds.put(com.facebook.R.id.progress_bar, 44);
        viewIds.put(com.welririo.flix.R.id.ad_view_container, 45);
        viewIds.put(com.welririo.flix.R.id.maxAdView, 46);
        viewIds.put(com.welririo.flix.R.id.banner_container, 47);
        viewIds.put(com.welririo.flix.R.id.VungleBannerContainerIron, 48);
        viewIds.put(com.welririo.flix.R.id.unity_banner_view_container, 49);
        viewIds.put(com.welririo.flix.R.id.startAppBanner, 50);
        viewIds.put(com.welririo.flix.R.id.appodealBannerView, 51);
        viewIds.put(com.welririo.flix.R.id.bannerAppNext, 52);
        viewIds.put(com.welririo.flix.R.id.bannerContainerIron, 53);
    }

    public MovieDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 54 is the array size: slot 0 for the root plus the highest viewIds slot, 53. A view that
        // is not found leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 54, null, viewIds));
    }

    private MovieDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 24 and the twelfth is slot 0. Each cast throws ClassCastException if the view found
        // there has another type, and many share a type, so a misplaced index can compile and bind
        // the wrong view without any error.
        super(bindingComponent, view, 0
                , (android.widget.Button) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.FrameLayout) bindings[45]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.appodeal.ads.BannerView) bindings[51]
                , (android.widget.ImageView) bindings[3]
                , (com.appnext.banners.BannerView) bindings[52]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.FrameLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[37]
                , (android.widget.Button) bindings[38]
                , (com.facebook.ads.MediaView) bindings[31]
                , (com.facebook.ads.NativeAdLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (com.facebook.ads.MediaView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[40]
                , (android.widget.ProgressBar) bindings[44]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[28]
                , (com.startapp.sdk.ads.banner.Banner) bindings[50]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[49]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
        );
        // Marks every bit dirty. The invalidateAll() call below then narrows the mask to exactly 1.
        this.dirtyFlags = -1L;
        // Clears the tag the root carried for view lookup.
        this.rootView.setTag(null);
        // Lets the binding be fetched later from the root view under R.id.dataBinding.
        view.setTag(com.welririo.flix.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the mask is the whole rebind;
            // hasPendingBindings() then stays false until invalidateAll() runs.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to the base class, so there is never a change to
        // report.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests the rebind after releasing the lock, so the scheduling call runs without
        // holding this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts, including the -1 set before invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
