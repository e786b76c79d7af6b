// Stand-in for Vungle's job creator (com.vungle.warren.tasks.JobCreator), kept under app.jobs.
package app.jobs;

public interface JobCreator {
    Job create(String tag) throws JobException;
}
