package app.clicks;

import android.content.Context;
import android.view.View;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.animes.AnimeEpisodeStreamCallback;
import com.welririo.flix.ui.animes.AnimeStreamCallback;

import history.HistoryEpisodeStreamCallback;
import history.HistoryStreamCallback;
import streams.MediaOption;
import utils.Tools;

import java.util.ArrayList;

/**
 * The Web Video Caster row of a links dialog's player chooser (DialogOptionClickListener variants
 * 0, 1, 4 and 5): hands it the chosen link.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Context context;
    public final ArrayList items;
    public final int position;
    public final String title;

    public WebCastClickListener(AnimeStreamCallback holder, ArrayList items, int position, History history) {
        this(holder.owner.activity, items, position, history.getTitle());
    }

    public WebCastClickListener(AnimeEpisodeStreamCallback holder, ArrayList items, int position, History history) {
        this(holder.owner.activity, items, position, history.getTitle());
    }

    public WebCastClickListener(HistoryStreamCallback holder, ArrayList items, int position, CharSequence[] titles) {
        this(holder.owner.parentHolder.adapter.context, items, position, String.valueOf(titles[position]));
    }

    public WebCastClickListener(HistoryEpisodeStreamCallback holder, ArrayList items, int position, CharSequence[] titles) {
        this(holder.owner.parentHolder.adapter.context, items, position, String.valueOf(titles[position]));
    }

    private WebCastClickListener(Context context, ArrayList items, int position, String title) {
        this.context = context;
        this.items = items;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        Tools.openExternal(context, 2, ((MediaOption) items.get(position)).url, title);
    }
}
