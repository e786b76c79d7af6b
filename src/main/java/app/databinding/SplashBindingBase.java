/*
 * Abstract holder for the splash layout's views: a subclass passes the views it located, and the
 * constructor keeps the logo and splash images in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.ImageView splashImage;

    /**
     * logoImage comes before splashImage and both are ImageViews, so swapping them at the call
     * site still compiles and fills each field with the other view.
     */
    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView logoImage, android.widget.ProgressBar progressBar, android.widget.ImageView splashImage, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineBottom, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineLeft, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineRight, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekLeft, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekRight, androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineTop) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.splashImage = splashImage;
    }
}
