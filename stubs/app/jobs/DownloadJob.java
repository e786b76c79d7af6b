// Stand-in for Vungle's DownloadJob, kept under app.jobs.
package app.jobs;

import cg.ConfigProvider;

import com.vungle.warren.c_2;

public class DownloadJob implements Job {
    public DownloadJob(c_2 adLoader, ConfigProvider api) {
    }
}
