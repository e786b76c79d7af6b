// Stand-in for Vungle's JobRunner (filed under an app package): runs jobs by their info.
package app.jobs;

/** Runs the job the info describes. */
public interface JobDispatcher {
    void dispatch(Object jobInfo);
}
