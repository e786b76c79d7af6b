package app.ui.content;

import androidx.fragment.app.Fragment;

import app.ui.list.RefreshCallback;

/**
 * A screen part that shows a content list; {@link #refresh()} (posted by
 * RemoveHistoryClickListener kind 12) reloads it through {@code loader}.
 */
public class ContentFragment extends Fragment {
    public static String TAG = "ContentFragment";

    public RefreshCallback loader;

    public void refresh() {
        if (loader != null) {
            loader.onRefresh(true);
        }
    }
}
