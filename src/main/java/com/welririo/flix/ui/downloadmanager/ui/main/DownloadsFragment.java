/*
 * Splits the stored downloads into finished and not-finished items and gives them to two row
 * adapters, shown on a two-page ViewPager with tabs. Selection is one map keyed by id: both
 * adapters read its key set, a tap toggles an item's membership, and every change calls
 * showSelection. That method updates the toolbar and redraws both lists. The toolbar's delete
 * action passes each selected download to DownloadEngine.delete and then clears the selection. A
 * row's menu either opens a finished file with an ACTION_VIEW intent or deletes that one download.
 * Each page shows its own empty view through EmptyRecyclerView.
 */
package com.welririo.flix.ui.downloadmanager.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;
import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.core.DownloadEngine;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.welririo.flix.ui.downloadmanager.ui.browser.BrowserActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.clicks.TabUtils;
import app.databinding.DownloadListBinding;
import app.databinding.TabbedBinding;
import downloads.adapter.DownloadRowAdapter;
import downloads.adapter.DownloadingAdapter;
import downloads.adapter.DownloadingItemListener;
import downloads.adapter.FinishedAdapter;
import downloads.adapter.FinishedItemListener;
import downloads.adapter.SelectItemListener;
import utils.Toasts;

/**
 * The downloads screen: the downloads in progress and the finished ones on two tabs, each page a
 * list with its empty state. A row's menu opens a finished file in an app that views it, or deletes
 * the download with its file; a long press starts selecting rows, which the bar then deletes; the
 * floating button opens the in-app browser.
 */
public class DownloadsFragment extends Fragment implements DownloadingItemListener, FinishedItemListener,
        SelectItemListener {

    /**
     * Indexed by tab position: 0 is the queue, 1 is the completed list.
     */
    private static final int[] TITLES = {R.string.download_title_queue, R.string.download_title_completed};

    public TabbedBinding binding;
    /** The tabs' pages: downloading (0) and finished (1), once shown. */
    public final DownloadListBinding[] pages = new DownloadListBinding[2];
    public final DownloadingAdapter downloading = new DownloadingAdapter(this);
    public final FinishedAdapter finished = new FinishedAdapter(this);
    /** The selected downloads by id; selection mode lasts while it holds any. */
    public final Map<Long, DownloadItem> selected = new LinkedHashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new TabbedBinding(null, inflater.inflate(R.layout.fragment_downloads, container, false));
        // Both adapters get this fragment as selector and the map's key-set view. That view
        // follows later changes to the map, so it never has to be handed over again.
        for (DownloadRowAdapter rows : new DownloadRowAdapter[] {downloading, finished}) {
            rows.selector = this;
            rows.selection = selected.keySet();
        }
        // With only two pages, a limit of 1 keeps both pages created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(new PagesAdapter());
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> TabUtils.setTabTitle(requireContext(), TITLES[position], tab)).attach();
        binding.toolbar.inflateMenu(R.menu.downloads_selection);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            // Goes through the selected downloads in the order they were selected, since the map
            // keeps insertion order.
            for (DownloadItem download : selected.values()) {
                DownloadEngine.delete(requireContext(), download);
            }
            endSelection();
            return true;
        });
        binding.toolbar.setNavigationOnClickListener(v -> endSelection());
        // Sets the idle title and hides the delete action before any data arrives.
        showSelection();
        // Tied to the view's lifecycle, so updates stop when the view is destroyed. Each update
        // splits the whole list again.
        AppDatabase.getInstance(inflater.getContext()).downloadDao().getAll().observe(getViewLifecycleOwner(), this::show);
        return binding.getRoot();
    }

    private void show(List<DownloadItem> items) {
        List<DownloadItem> running = new ArrayList<>();
        List<DownloadItem> done = new ArrayList<>();
        for (DownloadItem item : items) {
            (item.isFinished() ? done : running).add(item);
        }
        downloading.submit(running);
        finished.submit(done);
    }

    /** A row tapped in selection mode, or long pressed: it is selected, or no longer. */
    @Override
    public void onItemClicked(DownloadItem item) {
        // remove returns null only when the id was not selected, so the item is added. This makes
        // each call a toggle.
        if (selected.remove(item.id) == null) {
            selected.put(item.id, item);
        }
        showSelection();
    }

    private void endSelection() {
        selected.clear();
        showSelection();
    }

    /** The bar: the count and the delete action while rows are selected. */
    private void showSelection() {
        boolean selecting = !selected.isEmpty();
        // While selecting, the title shows the count, for example 3 for three rows.
        binding.toolbar.setTitle(selecting ? getString(R.string.downloads_selected, selected.size()) : getString(R.string.downloads));
        binding.toolbar.setNavigationIcon(selecting ? requireContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel) : null);
        binding.toolbar.getMenu().findItem(R.id.delete_menu).setVisible(selecting);
        // Both lists are redrawn so every row shows its current selection state.
        downloading.notifyDataSetChanged();
        finished.notifyDataSetChanged();
    }

    @Override
    public void onMenuItemClicked(int menuId, DownloadItem item) {
        if (menuId == R.id.open_details_menu) {
            open(item);
        } else if (menuId == R.id.delete_menu) {
            // Deletes the single download, and the toast names it by item.name.
            DownloadEngine.delete(requireContext(), item);
            Toasts.show(requireContext(), getString(R.string.download_deleted, item.name));
        }
    }

    /** Opens the finished file in an app that views its type. */
    private void open(DownloadItem item) {
        if (!item.isFinished()) {
            Toasts.show(requireContext(), getString(R.string.download_not_finished));
            return;
        }
        File file = new File(item.path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the intent.
            Toasts.show(requireContext(), getString(R.string.download_no_app));
        }
    }

    /** The two tabs' pages, each the downloads list layout with its tab's rows and empty message. */
    private final class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // One page for each slot of pages, which is two.
            return pages.length;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the position, so onCreateViewHolder receives the position as its
            // viewType and builds each page once for its own tab.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            DownloadListBinding page = new DownloadListBinding(null,
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_download_list, parent, false));
            // Keeps the page's binding at its tab index.
            pages[position] = page;
            page.downloadList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            page.downloadList.setAdapter(position == 0 ? downloading : finished);
            page.downloadList.setEmptyView(page.emptyViewDownloadList);
            page.fragmentTitleDownloadQueue.setVisibility(View.GONE);
            page.fragmentTitleDownloadCompleted.setVisibility(View.GONE);
            (position == 0 ? page.messageCompletedDownloadsEmpty : page.messageQueueDownloadsEmpty).setVisibility(View.GONE);
            page.getRoot().findViewById(R.id.open_browser).setOnClickListener(v ->
                    startActivity(new Intent(v.getContext(), BrowserActivity.class)));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(page.getRoot()) { };
        }

        /**
         * Nothing to bind, since each page is fully set up when it is created.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }
}
