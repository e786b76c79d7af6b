package com.welririo.flix.ui.downloadmanager.ui.adddownload;

import bindings.AddDownloadBinding;

/**
 * The add-download dialog's list of saved values (user agents): a row's delete button removes
 * the value through {@code listener}, the dialog the list belongs to.
 */
public class AddDownloadController {
    public AddDownloadBinding listener;

    public AddDownloadController(AddDownloadBinding listener) {
        this.listener = listener;
    }
}
