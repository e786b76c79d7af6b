// Stand-in for OkHttp 4's RealCall (filed under an app package).
package app.net;

import app.report.ReportSubmitListener;

/** A request bound to its client. */
public class RealRequestCall implements RequestCall {

    public final ReportSubmitListener request;
    public final RequestClient client;

    public RealRequestCall(ReportSubmitListener request, RequestClient client) {
        this.request = request;
        this.client = client;
    }
}
