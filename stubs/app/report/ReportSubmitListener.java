// Stand-in for OkHttp 4's Request (filed under an app package).
package app.report;

/** A request to be called. */
public class ReportSubmitListener {
}
