package jobs;

import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadRepository;

import downloadlinks.DownloadLinkInfo;

import io.reactivex.functions.Action;

/**
 * The background job that deletes a saved value from the add-download dialog's store.
 */
public class JobRecordBuilder implements Action {
    public final AddDownloadRepository repository;
    public final DownloadLinkInfo info;

    public JobRecordBuilder(AddDownloadRepository repository, DownloadLinkInfo info) {
        this.repository = repository;
        this.info = info;
    }

    @Override
    public void run() {
        repository.store.delete(info);
    }
}
