/*
 * Runs as an RxJava Action that writes one of the fragment's in-memory collections (history,
 * series or animes) through the fragment's repository. The variant given at construction picks the
 * collection. The fragment's fields are read through holder when run is called, not when the task
 * is built, so the values written are whatever the fragment holds at that moment.
 */
package app.callbacks;

import io.reactivex.functions.Action;

public final class DatabaseWriteTask implements Action {
    public final int variant;
    public final MediaListFragment.MediaListAdapter holder;

    public DatabaseWriteTask(MediaListFragment.MediaListAdapter holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Variants 1 and 3 both go through saveSeries, and variant 4 writes series straight to
        // seriesDao. Variant 0 and any unlisted value write history; for example, variant 7 falls
        // to default and writes history.
        switch (this.variant) {
            case 0:
                MediaListFragment mediaListFragment = this.holder.fragment;
                mediaListFragment.mediaRepository.historyDao.write(mediaListFragment.history);
                return;
            case 1:
                MediaListFragment mediaListFragment2 = this.holder.fragment;
                mediaListFragment2.mediaRepository.saveSeries(mediaListFragment2.series);
                return;
            case 2:
                MediaListFragment mediaListFragment3 = this.holder.fragment;
                mediaListFragment3.mediaRepository.animesDao.write(mediaListFragment3.animes);
                return;
            case 3:
                MediaListFragment mediaListFragment4 = this.holder.fragment;
                mediaListFragment4.mediaRepository.saveSeries(mediaListFragment4.series);
                return;
            case 4:
                MediaListFragment mediaListFragment5 = this.holder.fragment;
                mediaListFragment5.mediaRepository.seriesDao.write(mediaListFragment5.series);
                return;
            default:
                MediaListFragment mediaListFragment6 = this.holder.fragment;
                mediaListFragment6.mediaRepository.historyDao.write(mediaListFragment6.history);
                return;
        }
    }
}
