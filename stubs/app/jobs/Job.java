// Stand-in for Vungle's job type (com.vungle.warren.tasks.Job), kept under app.jobs.
package app.jobs;

public interface Job {
}
