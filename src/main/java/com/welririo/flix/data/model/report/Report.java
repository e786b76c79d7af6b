package com.welririo.flix.data.model.report;

/**
 * The backend's reply to a problem report. The detail screens only hold it in a LiveData; no
 * field of it is read yet.
 */
public class Report {
}
