package app.home;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same list observer as GenreListObserver for the other "see all" dialogs; here code 3 is
 * the episodes list.
 */
public class DismissClickListener extends GenreListObserver {

    public DismissClickListener(HomeFragment fragment, RecyclerView recyclerView, int code) {
        super(fragment, recyclerView, code, code == 3);
    }
}
