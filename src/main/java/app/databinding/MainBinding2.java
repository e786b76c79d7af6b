package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welririo.flix.R;
import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Binding for a layout with a ViewPager, a BottomNavigationView and several banner containers, and
 * no binding expressions.
 */
public class MainBinding2 extends AbstractMainBinding
{
    /**
     * Slots 1 to 13 are mapped. Index 0 is the root ConstraintLayout, which this class casts but
     * never stores.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * All bits are set, so the binding counts as dirty until the constructor's invalidateAll() sets the value
     * to 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar_layout, 1);
        VIEW_IDS.put(R.id.view_pager, 2);
        VIEW_IDS.put(R.id.fragment_container, 3);
        VIEW_IDS.put(R.id.VungleBannerContainerIron, 4);
        VIEW_IDS.put(R.id.bannerAppNext, 5);
        VIEW_IDS.put(R.id.maxAdView, 6);
        VIEW_IDS.put(R.id.bannerContainerIron, 7);
        VIEW_IDS.put(R.id.unity_banner_view_container, 8);
        VIEW_IDS.put(R.id.banner_container, 9);
        VIEW_IDS.put(R.id.ad_view_container, 10);
        VIEW_IDS.put(R.id.appodealBannerView, 11);
        VIEW_IDS.put(R.id.startAppBanner, 12);
        VIEW_IDS.put(R.id.navigation, 13);
    }


    public MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 14 covers slots 1 to 13 in VIEW_IDS plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Five FrameLayouts are passed here, and only their indices tell them apart. A swapped
        // index compiles and binds the wrong container.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (FrameLayout) bindings[10], (AppBarLayout) bindings[1], (BannerView) bindings[11], (com.appnext.banners.BannerView) bindings[5], (LinearLayout) bindings[9], (FrameLayout) bindings[7], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (BottomNavigationView) bindings[13], (Banner) bindings[12], (RelativeLayout) bindings[8], (ViewPager) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view find this binding through the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions to run.
     */
    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /*
     * No observable fields are bound, so a field change never requires a rebind.
     */
    @Override
    public boolean onFieldChange(int propertyId, Object value, int variableId)
    {
        return false;
    }

}
