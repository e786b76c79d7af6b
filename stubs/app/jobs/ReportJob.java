// Stand-in for Vungle's SendReportsJob, kept under app.jobs.
package app.jobs;

import com.vungle.warren.VungleApiClient;

import kg.Store;

public class ReportJob implements Job {
    public ReportJob(Store store, VungleApiClient apiClient) {
    }
}
