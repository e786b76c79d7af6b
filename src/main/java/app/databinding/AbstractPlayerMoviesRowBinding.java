/*
 * Holds typed references to the row_player_movies_list layout's cover image, overview text and
 * play frame, and offers a static inflate that builds the concrete binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public abstract class AbstractPlayerMoviesRowBinding extends ViewDataBinding
{

    public final FrameLayout playFrame;
    public final ImageView coverImage;
    public final TextView overviewText;

    public AbstractPlayerMoviesRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextView overviewText, FrameLayout playFrame)
    {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.overviewText = overviewText;
        this.playFrame = playFrame;
    }

    /**
     * inflateInternal is given a null binding component and its result is cast to this type; with
     * attachToParent true the inflated root is added to parent.
     */
    public static AbstractPlayerMoviesRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return (AbstractPlayerMoviesRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, parent, attachToParent, null);
    }

}
