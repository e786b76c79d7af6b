// Stand-in for Ogury's MRAID command handler of an ad web view, under the shortened name.
package gc;

public class CommandHandler {
    public Object executor;

    public void setExecutor(Object executor) {
        this.executor = executor;
    }
}
