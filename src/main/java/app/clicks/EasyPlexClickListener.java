package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.animes.AnimeEpisodeStreamCallback;
import com.welririo.flix.ui.animes.AnimeStreamCallback;
import com.welririo.flix.ui.vallevo.SerieEpisodeStreamCallback;
import com.welririo.flix.ui.vallevo.SerieStreamCallback;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import media.CastMediaHolder;
import streams.MediaOption;

import java.util.ArrayList;

/**
 * The in-app (EasyPlex) row of an anime's or series' player chooser (DialogOptionClickListener
 * variants 0 to 3): plays the chosen link there, then hides the chooser.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final Object holder;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final CastMediaHolder config;
    public final Media media;
    public final Dialog dialog;

    public EasyPlexClickListener(AnimeStreamCallback holder, ArrayList items, int position, History history,
                                 CastMediaHolder config, Media media, Dialog dialog) {
        this(holder.owner.activity, items, position, history, config, media, dialog);
    }

    public EasyPlexClickListener(AnimeEpisodeStreamCallback holder, ArrayList items, int position, History history,
                                 CastMediaHolder config, Media media, Dialog dialog) {
        this(holder.owner.activity, items, position, history, config, media, dialog);
    }

    public EasyPlexClickListener(SerieStreamCallback holder, ArrayList items, int position, History history,
                                 CastMediaHolder config, Media media, Dialog dialog) {
        this(holder.owner.activity, items, position, history, config, media, dialog);
    }

    public EasyPlexClickListener(SerieEpisodeStreamCallback holder, ArrayList items, int position, History history,
                                 CastMediaHolder config, Media media, Dialog dialog) {
        this(holder.owner.activity, items, position, history, config, media, dialog);
    }

    private EasyPlexClickListener(Object activity, ArrayList items, int position, History history,
                                  CastMediaHolder config, Media media, Dialog dialog) {
        this.holder = activity;
        this.items = items;
        this.position = position;
        this.history = history;
        this.config = config;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((MediaOption) items.get(position)).url;
        if (holder instanceof AnimeDetailsActivity) {
            AnimeDetailsActivity.playStream((AnimeDetailsActivity) holder, url, history, config, media);
        } else {
            ValleVoActivity.playStream((ValleVoActivity) holder, url, history, config, media);
        }
        dialog.hide();
    }
}
