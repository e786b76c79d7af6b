package downloads.adapter;

import app.clicks.ClickActionListener;

/** The finished downloads; a row's menu goes to {@code listener}. */
public class FinishedAdapter extends DownloadRowAdapter {

    public FinishedAdapter(FinishedItemListener listener) {
        super(item -> new ClickActionListener(listener, item));
    }
}
