// Stand-in for Ogury's controller of an ad web view, under the shortened name.
package gc;

public class WebViewController {
    public CommandHandler commandHandler = new CommandHandler();
}
