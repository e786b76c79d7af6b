/*
 * Hosts a WebView that reports its page URL and load progress into BrowserViewModel, with the data
 * binding redrawn on each change. A typed address goes through viewModel.open, which returns the
 * URL to load or null. A download the page itself starts goes straight to AddDownloadDialog, named
 * from the URL, the headers and the MIME type. The toolbar's download action instead passes the
 * current page to LinkResolver and lets the user pick one of the links found. Back moves through
 * the WebView history before it leaves the screen.
 */
package com.welririo.flix.ui.downloadmanager.ui.browser;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;

import java.util.ArrayList;

import app.databinding.BrowserBinding;
import browser.BrowserViewModel;
import clicks.ResolvedLinksCallback;
import links.ResolvedLink;
import resolvers.LinkResolver;

/**
 * The download manager's in-app browser: opens the address typed in its bottom bar, shows the
 * page's loading progress, and hands what the page offers for download (a file the page links
 * to, or the videos found on it) to the add-download dialog.
 */
public class BrowserActivity extends AppCompatActivity {
    public BrowserBinding binding;
    public BrowserViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        binding.setViewModel(viewModel);
        // Both observers invalidate the whole binding, so every bound expression reads the view
        // model again.
        viewModel.url.observe(this, url -> binding.invalidateAll());
        viewModel.progress.observe(this, progress -> binding.invalidateAll());

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                viewModel.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.onPageFinished(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // setValue needs the main thread, which is where WebView delivers this callback.
                viewModel.progress.setValue(newProgress);
            }
        });
        // URLUtil.guessFileName builds the name from the URL, the Content-Disposition header and
        // the MIME type.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) -> AddDownloadDialog.show(
                this, url, URLUtil.guessFileName(url, contentDisposition, mimeType)));

        binding.addressBar.editText.setOnEditorActionListener((view, actionId, event) -> {
            // Returns true for any editor action, so the key is always consumed.
            open(view.getText().toString());
            return true;
        });
        binding.appBar.inflateMenu(R.menu.browser);
        binding.appBar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    /** Opens what the user typed in the address bar. */
    private void open(String typed) {
        binding.webView.requestFocus();
        // A null result means the typed text gave nothing to load, and the page stays as it is.
        String url = viewModel.open(typed);
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    private boolean onMenuItemClick(MenuItem item) {
        WebView webView = binding.webView;
        String url = viewModel.url.getValue();
        int id = item.getItemId();
        // Each action runs only when it can. Otherwise the click is still consumed and nothing
        // happens. Refresh and download need a page URL that the view model has recorded.
        if (id == R.id.browser_back && webView.canGoBack()) {
            webView.goBack();
        } else if (id == R.id.browser_forward && webView.canGoForward()) {
            webView.goForward();
        } else if (id == R.id.browser_refresh && url != null) {
            webView.reload();
        } else if (id == R.id.browser_download && url != null) {
            findVideos(url);
        }
        return true;
    }

    /** Finds the videos the page links to: one is downloaded, of several the user picks one. */
    private void findVideos(String page) {
        LinkResolver resolver = new LinkResolver(this);
        resolver.callback = new ResolvedLinksCallback(this) {
            @Override
            protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
                // Here the name is guessed from the link alone, with no header or type.
                return (dialog, which) -> AddDownloadDialog.show(context, links.get(which).url,
                        URLUtil.guessFileName(links.get(which).url, null, null));
            }

            @Override
            public void onError() {
                // Reports that no video was found on the page.
                Toast.makeText(context, R.string.browser_no_video, Toast.LENGTH_SHORT).show();
            }
        };
        resolver.load(page);
    }

    @Override
    public void onBackPressed() {
        // Steps back in the page history first, and leaves the activity only when there is no
        // history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
