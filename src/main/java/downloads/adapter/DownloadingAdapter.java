package downloads.adapter;

import app.clicks.ClickActionListener;

/** The downloads in progress (and failed ones); a row's menu goes to {@code listener}. */
public class DownloadingAdapter extends DownloadRowAdapter {

    public DownloadingAdapter(DownloadingItemListener listener) {
        super(item -> new ClickActionListener(listener, item));
    }
}
