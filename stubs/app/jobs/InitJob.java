// Stand-in for Vungle's ReconfigJob (its Callback: ReconfigJob.ReconfigCall), kept under app.jobs.
package app.jobs;

public class InitJob implements Job {
    public InitJob(Callback callback) {
    }

    /** Re-runs the SDK's configuration. */
    public interface Callback {
    }
}
