package browse;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickActionListener;

import com.welririo.flix.data.local.entity.Media;

/**
 * A browse list whose tapped title opens the details screen of its type (anime, movie or serie):
 * a genre's series (ClickActionListener 16).
 */
public class MediaTypeRouter extends TitlesAdapter {

    public MediaTypeRouter(Context context) {
        super(context);
    }

    @Override
    protected View.OnClickListener listener(RecyclerView.ViewHolder holder, Media media) {
        return new ClickActionListener(this, media);
    }
}
