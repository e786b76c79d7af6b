/*
 * Shows FileEntry rows in the platform's single-text row layout. submit replaces the whole list.
 * Each row's click goes to a ClickActionListener built from the host and that row's entry.
 */
package com.welririo.flix.ui.downloadmanager.ui.filemanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.clicks.ClickActionListener;
import files.FileEntry;

/**
 * The file picker's list of directory entries; a tapped entry goes to its host (ClickActionListener
 * 5).
 */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.EntryHolder> {

    /** The screen hosting the list (FileManagerDialog). */
    public interface FileManagerItemHolder {
    }

    /**
     * Passed to every row's click listener.
     */
    private final FileManagerItemHolder host;
    private List<FileEntry> entries = new ArrayList<>();

    public FileManagerAdapter(FileManagerItemHolder host) {
        this.host = host;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    public void submit(List<FileEntry> entries) {
        this.entries = entries;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EntryHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EntryHolder holder, int position) {
        FileEntry entry = entries.get(position);
        // A directory gets a trailing slash, except for the parent entry. For example, "Music"
        // shows as "Music/" and ".." stays "..".
        holder.name.setText(entry.type == FileEntry.DIRECTORY && !entry.name.equals("..")
                ? entry.name + "/" : entry.name);
        // A new listener is set on each bind, so a recycled row acts on the entry it now shows.
        holder.itemView.setOnClickListener(new ClickActionListener(host, entry));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /** One entry's row: its name, folders ending in "/". */
    public static class EntryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        EntryHolder(View view) {
            super(view);
            // text1 is the text view in simple_list_item_1.
            name = view.findViewById(android.R.id.text1);
        }
    }
}
