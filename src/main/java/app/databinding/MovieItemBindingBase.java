package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the small image-and-name row binding (MovieItemBinding): its views as the binding
 * passes them (the root LinearLayout is movieList).
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    public final ImageView imageMovie;
    public final TextView movieName;
    public final LinearLayout movieList;

    protected MovieItemBindingBase(Object bindingComponent, View view, int localFieldCount,
            ImageView imageMovie, TextView movieName, LinearLayout movieList) {
        super(bindingComponent, view, localFieldCount);
        this.imageMovie = imageMovie;
        this.movieName = movieName;
        this.movieList = movieList;
    }
}
