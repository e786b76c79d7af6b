package com.welririo.flix.ui.player.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.R;

import app.databinding.WebViewBinding;

/**
 * Plays an embedded (web page) source, given as the "link" extra, in a full-screen web view
 * (WebViewBinding on activity_embed).
 */
public class EmbedActivity extends AppCompatActivity {

    public WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new WebViewBinding(null, getLayoutInflater().inflate(R.layout.activity_embed, null));
        setContentView(binding.getRoot());
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
