package app.ui.list;

import android.content.Context;

import com.welririo.flix.data.manager.TokenManager;

import repository.MediaRepository;

/**
 * The favourites list under the name RemoveHistoryClickListener 11 uses: library's
 * MediaDeleteAdapter.
 */
public class MediaDeleteAdapter extends library.MediaDeleteAdapter {

    public MediaDeleteAdapter(Context context, MediaRepository repository, TokenManager tokenManager) {
        super(context, repository, tokenManager);
    }
}
