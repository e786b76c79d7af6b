package com.welririo.flix.ui.downloadmanager.ui.adddownload;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The add-download dialog's state: its repository and the background jobs it started, disposed
 * with the dialog.
 */
public class AddDownloadHolder {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AddDownloadRepository repository;

    public AddDownloadHolder(AddDownloadRepository repository) {
        this.repository = repository;
    }
}
