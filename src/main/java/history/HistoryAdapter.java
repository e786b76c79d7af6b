package history;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flix.click.ClickHandler;
import app.settings.ActionRunner;

import com.welririo.flix.data.local.entity.History;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import prefs.AnimeHolder;
import repository.HistoryRepository;
import repository.MediaRepository;

/**
 * The "continue watching" row: one entry per watched title. A tap looks the title up and opens
 * its details (ClickHandler 10); a long press removes the entry from the history (ActionRunner 13).
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    public final Context context;
    public final HistoryRepository repository;
    public final MediaRepository mediaRepository;
    /** Anime lookups go through the same catalogue repository. */
    public final MediaRepository animeRepository;
    public final AnimeHolder settingsManager;
    public final List<History> histories = new ArrayList<>();

    public HistoryAdapter(Context context, HistoryRepository repository, MediaRepository mediaRepository,
                          AnimeHolder settingsManager) {
        this.context = context;
        this.repository = repository;
        this.mediaRepository = mediaRepository;
        this.animeRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    public void setHistories(List<History> items) {
        histories.clear();
        histories.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new HistoryHolder(this, view);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        History history = histories.get(position);
        holder.title.setText(history.getTitle());
        holder.itemView.setOnClickListener(new ClickHandler(holder, history));
        holder.itemView.setOnLongClickListener(v -> {
            Completable.fromAction(new ActionRunner(holder, history)).subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, error -> Log.w("HistoryAdapter", "Removing history failed", error));
            int index = histories.indexOf(history);
            if (index >= 0) {
                histories.remove(index);
                notifyItemRemoved(index);
            }
            return true;
        });
    }

    /** One history row. */
    public static class HistoryHolder extends RecyclerView.ViewHolder {

        public final HistoryAdapter outer;
        public final TextView title;

        public HistoryHolder(HistoryAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.title = itemView.findViewById(android.R.id.text1);
        }

        /** Sends a history row's stream to an external cast app (ClickHandler 12). */
        public static class CastPlayerHolder {

            public final HistoryHolder holder;

            public CastPlayerHolder(HistoryHolder holder) {
                this.holder = holder;
            }
        }
    }
}
