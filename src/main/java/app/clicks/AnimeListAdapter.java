/*
 * Plugs anime rows into TitlesAdapter: holder wraps each row view in an AnimeItemHolder tied back
 * to this adapter, and listener builds each row's ClickActionListener from that holder and the
 * row's Media.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import browse.TitlesAdapter;

import com.welririo.flix.data.local.entity.Media;

/**
 * An anime row list: a tapped row opens the anime details screen (ClickActionListener 0); a
 * genre's anime.
 */
public class AnimeListAdapter extends TitlesAdapter {

    public AnimeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View itemView) {
        return new AnimeItemHolder(this, itemView);
    }

    @Override
    protected View.OnClickListener listener(RecyclerView.ViewHolder holder, Media media) {
        // The cast succeeds only for AnimeItemHolder instances, as this adapter's holder method
        // makes; a holder of any other type throws ClassCastException here.
        return new ClickActionListener((AnimeItemHolder) holder, media);
    }

    /** One anime row. */
    public static class AnimeItemHolder extends RecyclerView.ViewHolder {
        public final AnimeListAdapter outer;

        public AnimeItemHolder(AnimeListAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
