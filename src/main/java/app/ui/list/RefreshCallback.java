package app.ui.list;

/**
 * The screen that shows a list: asked to reload it, e.g. after one of its rows was deleted.
 */
public interface RefreshCallback {
    void onRefresh(boolean force);
}
