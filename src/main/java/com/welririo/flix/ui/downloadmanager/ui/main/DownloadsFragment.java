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
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.core.DownloadEngine;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.welririo.flix.ui.downloadmanager.ui.browser.BrowserActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadListBinding;
import downloads.adapter.DownloadingAdapter;
import downloads.adapter.DownloadingItemListener;
import downloads.adapter.FinishedAdapter;
import downloads.adapter.FinishedItemListener;
import utils.Toasts;

/**
 * The downloads list: the downloads in progress, then the finished ones, or the empty state. A
 * row's menu opens a finished file in an app that views it, or deletes the download with its file;
 * the floating button opens the in-app browser.
 */
public class DownloadsFragment extends Fragment implements DownloadingItemListener, FinishedItemListener {

    public DownloadListBinding binding;
    public final DownloadingAdapter downloading = new DownloadingAdapter(this);
    public final FinishedAdapter finished = new FinishedAdapter(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new DownloadListBinding(null, inflater.inflate(R.layout.fragment_download_list, container, false));
        binding.downloadList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.downloadList.setAdapter(new ConcatAdapter(downloading, finished));
        binding.downloadList.setEmptyView(binding.emptyViewDownloadList);
        AppDatabase.getInstance(inflater.getContext()).downloadDao().getAll().observe(getViewLifecycleOwner(), this::show);
        binding.getRoot().findViewById(R.id.open_browser).setOnClickListener(v ->
                startActivity(new Intent(v.getContext(), BrowserActivity.class)));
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

    @Override
    public void onMenuItemClicked(int menuId, DownloadItem item) {
        if (menuId == R.id.open_details_menu) {
            open(item);
        } else if (menuId == R.id.delete_menu) {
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
            Toasts.show(requireContext(), getString(R.string.download_no_app));
        }
    }
}
