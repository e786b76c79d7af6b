// Stand-in for Vungle's AnalyticsJob, kept under app.jobs.
package app.jobs;

import dg.CacheManager;

public class AdJob implements Job {
    /** The tag JobFactory maps to this job. */
    public static final String TAG = "a";

    public AdJob(CacheManager analytics) {
    }

    /** The job to run for an analytics action: its tag (the stand-in keeps no extras). */
    public static Object create(int action, String body, String[] urls, int priority) {
        return TAG;
    }
}
