// Stand-in for androidx.mediarouter's MediaRouteButton (the Cast button): a plain view.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The Cast route button; there are no routes here, so it is a plain view. */
public class MediaRouteButton extends View {

    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
