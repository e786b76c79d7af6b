package downloads.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import app.clicks.ClickActionListener;
import app.databinding.DownloadItemBinding;

/**
 * Rows of the downloads list: name, link and state (progress, or the size once finished); the
 * row's menu button opens its popup (ClickActionListener 6 or 7: the subclasses); a long press, or a
 * tap in selection mode, selects the row or no longer.
 */
public class DownloadRowAdapter extends RecyclerView.Adapter<DownloadRowAdapter.ViewHolder> {

    private final List<DownloadItem> items = new ArrayList<>();
    /** The click listener of a row's menu button. */
    private final Function<DownloadItem, View.OnClickListener> menuClick;
    /** Told of a row long pressed, or tapped in selection mode (ClickActionListener 8). */
    public SelectItemListener selector;
    /** The ids of the selected downloads; selection mode lasts while it holds any. */
    public Set<Long> selection = Collections.emptySet();

    public DownloadRowAdapter(Function<DownloadItem, View.OnClickListener> menuClick) {
        this.menuClick = menuClick;
    }

    public void submit(List<DownloadItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new DownloadItemBinding(null,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = items.get(position);
        holder.binding.name.setText(item.name);
        holder.binding.url.setText(item.url);
        holder.status.setText(status(holder.status.getContext(), item));
        holder.binding.menu.setOnClickListener(menuClick.apply(item));
        holder.itemView.setActivated(selection.contains(item.id));
        holder.itemView.setOnClickListener(selection.isEmpty() ? null : new ClickActionListener(selector, item));
        holder.itemView.setOnLongClickListener(v -> {
            selector.onItemClicked(item);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** "Finished · 1.2 MB", "Downloading 300 kB of 1.2 MB" or "Failed". */
    public static String status(Context context, DownloadItem item) {
        if (item.isFinished()) {
            return context.getString(R.string.download_finished, Formatter.formatFileSize(context, item.totalBytes));
        }
        if (item.status == DownloadItem.STATUS_FAILED) {
            return context.getString(R.string.download_failed);
        }
        return context.getString(R.string.download_running, Formatter.formatFileSize(context, item.downloadedBytes),
                item.totalBytes < 0 ? "?" : Formatter.formatFileSize(context, item.totalBytes));
    }

    /** One row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadItemBinding binding;
        public final TextView status;

        public ViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.status = binding.getRoot().findViewById(R.id.download_status);
        }
    }
}
