/*
 * Abstract holder for a streaming home item layout's views, with no bound variables: a subclass
 * passes the views it found to the constructor, which keeps the two poster images, the title and
 * subtitle text and the container in final fields, and inflate() builds the layout and returns its
 * binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.welririo.flix.util.GridItemImageView;

public abstract class ShowStreamingHomeBinding extends ViewDataBinding {
    @NonNull
    public final GridItemImageView firstPosterImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final GridItemImageView secondPosterImage;

    /**
     * Three TextView parameters share a type, so their order at the call site must match exactly;
     * a swap still compiles.
     */
    public ShowStreamingHomeBinding(Object bindingComponent, View root, int localFieldCount, GridItemImageView firstPosterImage, GridItemImageView secondPosterImage, android.widget.TextView mtitle, android.widget.TextView titleText, android.widget.LinearLayout container, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstPosterImage = firstPosterImage;
        this.secondPosterImage = secondPosterImage;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public static ShowStreamingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ShowStreamingHomeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_show_streaming_home, root, attachToRoot, null);
    }
}
