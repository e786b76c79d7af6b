// Stand-in for Vungle's SendLogsJob, kept under app.jobs.
package app.jobs;

import fg.ConsentManager;

public class JobWithGateway implements Job {
    public JobWithGateway(ConsentManager logManager) {
    }
}
