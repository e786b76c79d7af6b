// Stand-in for Vungle's CleanupJob, kept under app.jobs.
package app.jobs;

import com.vungle.warren.c_2;

import kg.Dao;
import kg.Store;

public class CleanupJob implements Job {
    public CleanupJob(Dao dao, Store store, c_2 adLoader) {
    }
}
