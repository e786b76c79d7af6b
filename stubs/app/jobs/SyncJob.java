// Stand-in for Vungle's CacheBustJob, kept under app.jobs.
package app.jobs;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;

import java.util.concurrent.ExecutorService;

import kg.Store;

public class SyncJob implements Job {
    public SyncJob(VungleApiClient apiClient, Store store, ExecutorService executor, c_2 adLoader) {
    }
}
