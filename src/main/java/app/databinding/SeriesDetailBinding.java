/*
 * Binds a layout of 54 mapped views that has no bound variables or observable fields. The public
 * constructor has ViewDataBinding.mapBindings walk the root view and fill one array slot per view,
 * using VIEW_IDS to pick each view's slot by its id. The private constructor casts every slot to
 * its view type, passes them to the superclass, tags the root with this binding and calls
 * invalidateAll to mark the layout dirty and request a rebind. executeBindings then only clears
 * dirtyFlags, since there is nothing to copy into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

public class SeriesDetailBinding extends AbstractSeriesDetailBinding
{
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is not listed here
     * because mapBindings fills it from the root view's layout tag.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set (-1L), so hasPendingBindings() reports pending work from construction until executeBindings()
     * clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Runs once when the class loads, so every instance shares one table; the values run from 1 to
     * 53 without gaps, which is why the public constructor asks for 54 slots.
     */
    static
    {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(com.welririo.flix.R.id.appbar, 1);
        VIEW_IDS.put(com.welririo.flix.R.id.toolbar, 2);
        VIEW_IDS.put(com.welririo.flix.R.id.backbutton, 3);
        VIEW_IDS.put(com.welririo.flix.R.id.serie_name, 4);
        VIEW_IDS.put(com.welririo.flix.R.id.serieCoordinator, 5);
        VIEW_IDS.put(com.welririo.flix.R.id.image_movie_poster, 6);
        // This key comes from another library's R class; mapBindings matches on the integer id
        // alone, so the view in the layout must carry this same id for slot 7 to be filled,
        // otherwise the slot stays null.
        VIEW_IDS.put(com.appnext.R.id.scrollView, 7);
        VIEW_IDS.put(com.welririo.flix.R.id.topResume, 8);
        VIEW_IDS.put(com.welririo.flix.R.id.resumePlay, 9);
        VIEW_IDS.put(com.welririo.flix.R.id.resumePlayTitle, 10);
        VIEW_IDS.put(com.welririo.flix.R.id.timeRemaning, 11);
        VIEW_IDS.put(com.welririo.flix.R.id.linear_resume_progress_bar, 12);
        VIEW_IDS.put(com.welririo.flix.R.id.resume_progress_bar, 13);
        VIEW_IDS.put(com.welririo.flix.R.id.serieTitle, 14);
        VIEW_IDS.put(com.welririo.flix.R.id.rating_bar, 15);
        VIEW_IDS.put(com.welririo.flix.R.id.view_movie_views, 16);
        VIEW_IDS.put(com.welririo.flix.R.id.view_movie_rating, 17);
        VIEW_IDS.put(com.welririo.flix.R.id.mrelease, 18);
        VIEW_IDS.put(com.welririo.flix.R.id.dot_genre, 19);
        VIEW_IDS.put(com.welririo.flix.R.id.mgenres, 20);
        VIEW_IDS.put(com.welririo.flix.R.id.mseason, 21);
        VIEW_IDS.put(com.welririo.flix.R.id.serieOverview, 22);
        VIEW_IDS.put(com.welririo.flix.R.id.RecycleViewTrailerLayout, 23);
        VIEW_IDS.put(com.welririo.flix.R.id.ButtonPlayTrailer, 24);
        VIEW_IDS.put(com.welririo.flix.R.id.fl_adplaceholder, 25);
        VIEW_IDS.put(com.welririo.flix.R.id.favoriteIcon, 26);
        VIEW_IDS.put(com.welririo.flix.R.id.report, 27);
        VIEW_IDS.put(com.welririo.flix.R.id.shareIcon, 28);
        VIEW_IDS.put(com.welririo.flix.R.id.nativeAdLayout, 29);
        VIEW_IDS.put(com.welririo.flix.R.id.nativeAdLayout2, 30);
        VIEW_IDS.put(com.welririo.flix.R.id.native_ad_icon, 31);
        VIEW_IDS.put(com.welririo.flix.R.id.native_ad_title, 32);
        VIEW_IDS.put(com.welririo.flix.R.id.native_ad_sponsored_label, 33);
        VIEW_IDS.put(com.welririo.flix.R.id.ad_choices_container, 34);
        VIEW_IDS.put(com.welririo.flix.R.id.native_ad_media, 35);
        VIEW_IDS.put(com.welririo.flix.R.id.native_ad_social_context, 36);
        VIEW_IDS.put(com.welririo.flix.R.id.native_ad_body, 37);
        VIEW_IDS.put(com.welririo.flix.R.id.native_ad_call_to_action, 38);
        VIEW_IDS.put(com.welririo.flix.R.id.recycler_view_cast_movie_detail, 39);
        VIEW_IDS.put(com.welririo.flix.R.id.planets_spinner, 40);
        VIEW_IDS.put(com.welririo.flix.R.id.recycler_view_episodes, 41);
        VIEW_IDS.put(com.welririo.flix.R.id.rv_mylike, 42);
        VIEW_IDS.put(com.welririo.flix.R.id.related_not_found, 43);
        // Also keyed by another library's R id, for slot 44, which the private constructor casts
        // to ProgressBar.
        VIEW_IDS.put(com.facebook.R.id.progress_bar, 44);
        VIEW_IDS.put(com.welririo.flix.R.id.maxAdView, 45);
        VIEW_IDS.put(com.welririo.flix.R.id.ad_view_container, 46);
        VIEW_IDS.put(com.welririo.flix.R.id.banner_container, 47);
        VIEW_IDS.put(com.welririo.flix.R.id.unity_banner_view_container, 48);
        VIEW_IDS.put(com.welririo.flix.R.id.VungleBannerContainerIron, 49);
        VIEW_IDS.put(com.welririo.flix.R.id.startAppBanner, 50);
        VIEW_IDS.put(com.welririo.flix.R.id.appodealBannerView, 51);
        VIEW_IDS.put(com.welririo.flix.R.id.bannerAppNext, 52);
        VIEW_IDS.put(com.welririo.flix.R.id.bannerContainerIron, 53);
    }


    public SeriesDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Worked example: the view with id serie_name is mapped to 4, so it lands in bindings[4],
        // which the private constructor passes on as a TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, VIEW_IDS));
    }

    private SeriesDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the superclass's parameter order, not slot order, so the casts jump
        // around the array; a view whose type differs from its cast throws ClassCastException
        // here, and a slot with no view found passes through as null.
        super(bindingComponent, root, 0, (Button) bindings[24], (LinearLayout) bindings[23], (FrameLayout) bindings[49], (LinearLayout) bindings[34], (FrameLayout) bindings[46], (AppBarLayout) bindings[1], (BannerView) bindings[51], (ImageView) bindings[3], (com.appnext.banners.BannerView) bindings[52], (LinearLayout) bindings[47], (FrameLayout) bindings[53], (ConstraintLayout) bindings[0], (TextView) bindings[19], (ImageView) bindings[26], (FrameLayout) bindings[25], (ImageView) bindings[6], (LinearLayout) bindings[12], (FrameLayout) bindings[45], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[37], (Button) bindings[38], (MediaView) bindings[31], (NativeAdLayout) bindings[29], (LinearLayout) bindings[30], (MediaView) bindings[35], (TextView) bindings[36], (TextView) bindings[33], (TextView) bindings[32], (SmartMaterialSpinner) bindings[40], (ProgressBar) bindings[44], (AppCompatRatingBar) bindings[15], (RecyclerView) bindings[39], (RecyclerView) bindings[41], (LinearLayout) bindings[43], (ImageView) bindings[27], (LinearLayout) bindings[9], (TextView) bindings[10], (ProgressBar) bindings[13], (RecyclerView) bindings[42], (NestedScrollView) bindings[7], (CoordinatorLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[14], (ImageView) bindings[28], (Banner) bindings[50], (TextView) bindings[11], (Toolbar) bindings[2], (LinearLayout) bindings[8], (RelativeLayout) bindings[48], (TextView) bindings[17], (TextView) bindings[16]);
        // rootLayout is a superclass field; its tag is cleared because mapBindings has already
        // read it.
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // from the root view later.
        root.setTag(com.welririo.flix.R.id.dataBinding, this);
        // Runs after the field initializer has set dirtyFlags to -1L, since Java runs initializers
        // once the superclass constructor returns; it lowers the value to 1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions to run.
     */
    @Override
    public void executeBindings()
    {
        // Every read and write of dirtyFlags in this class holds this lock. A plain long write is
        // not guaranteed atomic in Java, so the lock also keeps hasPendingBindings() from seeing half of one.
        synchronized (this)
        {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }

    }

    /*
     * @return true if any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Both -1L and 1L count as pending; only 0 reads as clean.
            return dirtyFlags != 0;
        }
    }

    /*
     * Marks the layout as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // One bit is enough because no variables are bound; hasPendingBindings() treats any non-zero value as
            // dirty.
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so it runs without holding this binding's monitor.
        requestRebind();
    }

    /*
     * No observable fields are bound, so a field change never requires a rebind.
     */
    @Override
    public boolean onFieldChange(int propertyId, Object value, int variableId)
    {
        // With a local field count of 0 passed to the superclass, this binding registers no
        // observable fields to report on.
        return false;
    }

}
