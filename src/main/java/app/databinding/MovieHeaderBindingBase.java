/*
 * Holds the upcoming-title screen's views as public final fields that a generated subclass fills
 * once through the protected constructor, after ViewDataBinding's constructor has taken the
 * binding component, root view and local field count. Each argument is copied into the field of
 * the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

/**
 * Base of the upcoming-title binding (activity_upcoming_title): its views in the ids'
 * alphabetical order (the binding keeps the root).
 */
public abstract class MovieHeaderBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView logoImageTop;
    public final LinearLayout lytProgress;
    /**
     * mReleaseDate, movietitle, mplot and mtv are TextViews spread over adjacent parameters, so a
     * swap of any two of them compiles unnoticed.
     */
    public final TextView mReleaseDate;
    public final ImageView movieImage;
    public final TextView movietitle;
    public final TextView mplot;
    public final TextView mtv;
    /**
     * Typed TubiLoadingView, not ProgressBar, so code written against ProgressBar cannot take this
     * field despite its name.
     */
    public final TubiLoadingView progressBar;
    public final Toolbar toolbar;

    protected MovieHeaderBindingBase(Object bindingComponent, View view, int localFieldCount,
            AppBarLayout appBarLayout, ImageView logoImageTop, LinearLayout lytProgress,
            TextView mReleaseDate, ImageView movieImage, TextView movietitle, TextView mplot, TextView mtv,
            TubiLoadingView progressBar, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.logoImageTop = logoImageTop;
        this.lytProgress = lytProgress;
        this.mReleaseDate = mReleaseDate;
        this.movieImage = movieImage;
        this.movietitle = movietitle;
        this.mplot = mplot;
        this.mtv = mtv;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
