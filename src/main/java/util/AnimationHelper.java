package util;

import android.view.View;

/**
 * The entrance of a list item shown for the first time: it fades in and rises, later items a
 * little later. A position of -1 (the list is already scrolling) shows the item at once.
 */
public final class AnimationHelper {

    private static final long DURATION = 300;
    private static final long STEP = 50;

    private AnimationHelper() {
    }

    /** Animates {@code view}, the item at {@code position}, rising by {@code offset} pixels. */
    public static void animateItem(View view, int position, int offset) {
        if (position < 0) {
            view.setAlpha(1f);
            view.setTranslationY(0f);
            return;
        }
        view.setAlpha(0f);
        view.setTranslationY(offset);
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION)
                .setStartDelay(position * STEP).start();
    }
}
