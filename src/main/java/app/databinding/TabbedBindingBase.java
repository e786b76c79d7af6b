/*
 * Holds the tabbed page's app bar, logo, tab strip, toolbar and pager as public final fields, set
 * once by the constructor from references a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the tabbed page binding (TabbedBinding): its views in the ids' alphabetical order.
 */
public abstract class TabbedBindingBase extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final ImageView logoImageTop;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Each parameter has its own view type, none a subtype of another, so passing the views out of
     * order fails to compile instead of binding the wrong one.
     */
    protected TabbedBindingBase(Object bindingComponent, View view, int localFieldCount,
            AppBarLayout appbar, ImageView logoImageTop, TabLayout tabLayout, Toolbar toolbar,
            ViewPager2 viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.appbar = appbar;
        this.logoImageTop = logoImageTop;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
