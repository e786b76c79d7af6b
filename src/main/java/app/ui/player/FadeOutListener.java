package app.ui.player;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends the player's fade-out: once the animation is over, the fade view is gone.
 */
public class FadeOutListener implements Animation.AnimationListener {
    public final PlayerFragment fragment;

    public FadeOutListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.binding.fadeView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
