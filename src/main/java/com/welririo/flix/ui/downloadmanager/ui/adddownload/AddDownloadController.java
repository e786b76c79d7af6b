package com.welririo.flix.ui.downloadmanager.ui.adddownload;

import android.content.Context;
import android.widget.ArrayAdapter;

import bindings.AddDownloadBinding;

/**
 * The add-download dialog's list of saved values (user agents), shown in its spinner: the chosen
 * one fills the user agent field, and the delete button removes it (ClickActionListener 4) through
 * {@code listener}, the dialog the list belongs to.
 */
public class AddDownloadController extends ArrayAdapter<String> {
    public AddDownloadBinding listener;

    public AddDownloadController(Context context, AddDownloadBinding listener) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.listener = listener;
    }
}
