/*
 * Sets a tab's label from a string resource looked up through the given context.
 */
package app.clicks;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

public final class TabUtils {
    public static void setTabTitle(Context ctx, int titleRes, TabLayout.Tab tab){
        tab.setText(ctx.getResources().getString(titleRes));
    }

}
