package app.home;

import android.view.View;

/**
 * The subscribe button once HomeClickListener 25 has armed it: runs the subscribe action
 * (HomeClickListener 0). {@code code} tells which button it is.
 */
public class SubscribeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int code;

    public SubscribeClickListener(HomeFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        new HomeClickListener(fragment, 0).onClick(view);
    }
}
