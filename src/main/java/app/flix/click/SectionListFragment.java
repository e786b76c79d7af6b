package app.flix.click;

import androidx.fragment.app.Fragment;

/**
 * A see-all list of a home section; its Appnext ad callbacks (AdLoadedListener2,
 * AdOpenedListener2 type 2) name its list.
 */
public class SectionListFragment extends Fragment {

    /** The list. */
    public static class SectionListAdapter {
        public static final int CLASS_INIT = 0;
    }
}
