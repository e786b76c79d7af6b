// Stand-in for the Vungle SDK's holder of the jobs' shared dependencies (obfuscated cg).
package cg;

import app.jobs.InitJob;

public final class JobDependencies {
    public static InitJob.Callback initJobDependency;
    public static ConfigProvider downloadJobDependency;

    private JobDependencies() {
    }
}
