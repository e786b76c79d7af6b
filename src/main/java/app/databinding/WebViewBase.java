package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/** Base of WebViewBinding: a layout that is one WebView. */
public abstract class WebViewBase extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBase(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
