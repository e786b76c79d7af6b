package app.callbacks;

/**
 * A featured item's play dialog over a stream's resolved options: the carousel holder it plays
 * through, as {@code parent} and {@code adapter}.
 */
public class CastDeviceHolder {
    public final MediaListFragment.MediaListAdapter parent;
    public final MediaListFragment.MediaListAdapter adapter;

    public CastDeviceHolder(MediaListFragment.MediaListAdapter parent) {
        this.parent = parent;
        this.adapter = parent;
    }
}
