/*
 * Abstract holder for the loading overlay's views, with no bound variables. A subclass locates the
 * layout's views and hands them all to the constructor, which keeps the retry button, the
 * overlay's constraint layout and the background and logo images in final fields for callers to
 * use directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingOverlayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backgroundImage;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.Button retryButton;

    /**
     * Argument order must match the subclass's call exactly: several parameters share a type, so a
     * swapped pair such as the two images would still compile.
     */
    public LoadingOverlayBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button retryButton, androidx.constraintlayout.widget.ConstraintLayout overlayLayout, android.widget.LinearLayout loadingContainer, android.widget.ProgressBar loadingIndicator, android.widget.ImageView backgroundImage, android.widget.ImageView logoImage, androidx.constraintlayout.widget.Guideline guidelineBottom, androidx.constraintlayout.widget.Guideline guidelineBottomButton, androidx.constraintlayout.widget.Guideline guidelineLeft, androidx.constraintlayout.widget.Guideline guidelineRight, androidx.constraintlayout.widget.Guideline guidelineLoading, androidx.constraintlayout.widget.Guideline guidelineTop) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.overlayLayout = overlayLayout;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;
}
