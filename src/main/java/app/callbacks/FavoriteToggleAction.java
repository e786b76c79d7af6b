package app.callbacks;

import io.reactivex.functions.Action;

import repository.MediaRepository;

/**
 * The local favourite write of a featured serie or anime (run off the main thread): code 1 removes
 * the fragment's anime, 2 adds it, 3 removes the fragment's series, 4 adds it. The adds are the
 * fragment's local writes of the same kinds (DatabaseWriteTask 2 and 4).
 */
public final class FavoriteToggleAction implements Action {
    public final MediaListFragment.MediaListAdapter holder;
    public final int code;

    public FavoriteToggleAction(MediaListFragment.MediaListAdapter holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void run() {
        MediaListFragment fragment = holder.fragment;
        MediaRepository repository = fragment.mediaRepository;
        switch (code) {
            case 1:
                repository.animesDao.deleteAnime(fragment.animes);
                break;
            case 3:
                repository.removeSeries(fragment.series);
                break;
            default:
                new DatabaseWriteTask(holder, code).run();
                break;
        }
    }
}
