package app.clicks;

import app.ui.ResourceHost;

import com.google.android.material.tabs.TabLayout;

public final class TabUtils {
    /**
     * Sets the tab text from titleRes, resolved through the host's resources.
     */
    public static void setTabTitle(ResourceHost ctx, int titleRes, TabLayout.Tab tab){
        tab.b(ctx.getResources().getString(titleRes));
    }

}
