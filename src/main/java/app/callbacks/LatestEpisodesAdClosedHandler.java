/*
 * Runs the open action that waited behind an Appnext ad once that ad closes. The three
 * constructors reuse the generic fields in different ways. For kind 0, category is a String and
 * episode is a LatestEpisodes. For kinds 1 and 2, category is a CastItemHolder and episode is a
 * Context. onAdClosed casts them back by kind, then calls the holder or adapter that built the
 * handler.
 */
package app.callbacks;

import android.content.Context;

import sources.CastItemHolder;
import app.flix.click.SecondSectionFragment;
import app.flix.click.SectionFragment;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.appnext.core.callbacks.OnAdClosed;

import java.util.Objects;

public final class LatestEpisodesAdClosedHandler implements OnAdClosed {
    public final int kind;
    public final Object target;

    /**
     * Typed Object because its meaning depends on kind; it must be read with the cast that matches
     * the constructor that set it.
     */
    public final Object category;
    public final Object episode;
    public final int index;

    public LatestEpisodesAdClosedHandler(HomeSectionFragment.ContinueWatchingHolder target, String category, LatestEpisodes episode, int index) {
        this.kind = 0;
        this.target = target;
        this.category = category;
        this.episode = episode;
        this.index = index;
    }

    public LatestEpisodesAdClosedHandler(SectionFragment.SectionAdapter target, CastItemHolder item, int index, Context context) {
        this.kind = 1;
        this.target = target;
        this.category = item;
        this.index = index;
        this.episode = context;
    }

    public LatestEpisodesAdClosedHandler(SecondSectionFragment.SecondSectionAdapter target, CastItemHolder item, int index, Context context) {
        this.kind = 2;
        this.target = target;
        this.category = item;
        this.index = index;
        this.episode = context;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0: {
                HomeSectionFragment.ContinueWatchingHolder holder = (HomeSectionFragment.ContinueWatchingHolder) this.target;
                String category = (String) this.category;
                LatestEpisodes episode = (LatestEpisodes) this.episode;
                int index = this.index;
                Objects.requireNonNull(holder);
                // A null category throws NullPointerException here. Only the exact text "serie"
                // uses openSerieEpisode with the index; any other text calls openEpisode, which
                // ignores index.
                if (category.equals("serie")) {
                    holder.openSerieEpisode(episode, index);
                } else {
                    holder.openEpisode(episode);
                }
                return;
            }
            case 1: {
                SectionFragment.SectionAdapter adapter = (SectionFragment.SectionAdapter) this.target;
                CastItemHolder item = (CastItemHolder) this.category;
                int index = this.index;
                Context context = (Context) this.episode;
                adapter.openItem(item, index, context);
                return;
            }
            // Only kind 2 reaches this branch, with a SecondSectionAdapter target.
            default: {
                SecondSectionFragment.SecondSectionAdapter adapter = (SecondSectionFragment.SecondSectionAdapter) this.target;
                CastItemHolder item = (CastItemHolder) this.category;
                int index = this.index;
                Context context = (Context) this.episode;
                adapter.openItem(item, index, context);
                return;
            }
        }
    }
}
