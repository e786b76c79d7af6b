// Stand-in for Vungle's job error (com.vungle.warren.tasks.UnknownTagException), kept under app.jobs.
package app.jobs;

public class JobException extends Exception {
    public JobException(String message) {
        super(message);
    }
}
