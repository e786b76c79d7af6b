package app.ui.list;

/**
 * The host handler MediaAdapter is given alongside its repositories; the list itself calls
 * nothing on it.
 */
public interface ReportSubmitListener {
}
