package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.data.model.credits.Cast;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.casts.CastDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import app.callbacks.CastAdapter;
import app.callbacks.PosterAdapter;
import app.ui.list.MediaAdapter;
import app.ui.list.StreamAdapter;
import app.ui.list.StreamDetailsOpener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import library.HistoryAdapter;
import library.ListsAdapter;


/**
 * A tap on a My List row (favourite movies, the backend list, the history): a title opens the
 * details screen of its type ("serie", "anime", else movie); a favourite live channel is fetched
 * and opens in the streaming details screen (StreamDetailsOpener). Each receives the title under the "movie" extra. A
 * poster of the browse grid opens like a row; a cast member of the home casters row opens the cast
 * details screen (extra "cast").
 */
public final class CastClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;

    public CastClickListener(MediaAdapter.HistoryItemHolderV holder, Media media) {
        this.holder = holder;
        this.item = media;
    }

    public CastClickListener(ListsAdapter.ControlsHideCallback holder, Media media) {
        this.holder = holder;
        this.item = media;
    }

    public CastClickListener(HistoryAdapter.AutoHideCallback holder, Media media) {
        this.holder = holder;
        this.item = media;
    }

    public CastClickListener(StreamAdapter.StreamViewHolder holder, Stream stream) {
        this.holder = holder;
        this.item = stream;
    }

    public CastClickListener(PosterAdapter adapter, Media media) {
        this.holder = adapter;
        this.item = media;
    }

    public CastClickListener(CastAdapter.CastViewHolder holder, Cast cast) {
        this.holder = holder;
        this.item = cast;
    }

    @Override
    public void onClick(View view) {
        if (holder instanceof CastAdapter.CastViewHolder) {
            Context context = ((CastAdapter.CastViewHolder) holder).itemView.getContext();
            Intent intent = new Intent(context, CastDetailsActivity.class);
            intent.putExtra("cast", (Cast) item);
            context.startActivity(intent);
        } else if (item instanceof Media) {
            Media media = (Media) item;
            Class<?> screen = "serie".equals(media.getType()) ? ValleVoActivity.class
                    : "anime".equals(media.getType()) ? AnimeDetailsActivity.class
                    : MovieDetailsActivity.class;
            Context context = holder instanceof PosterAdapter ? ((PosterAdapter) holder).context
                    : ((RecyclerView.ViewHolder) holder).itemView.getContext();
            context.startActivity(new Intent(context, screen).putExtra("movie", media));
        } else {
            StreamAdapter adapter = ((StreamAdapter.StreamViewHolder) holder).outer;
            adapter.repository.getStream(((Stream) item).getId(), adapter.settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StreamDetailsOpener((StreamAdapter.StreamViewHolder) holder));
        }
    }
}
