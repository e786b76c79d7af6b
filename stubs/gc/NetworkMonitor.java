// Stand-in for Ogury's network monitor singleton, under the shortened name.
package gc;

public class NetworkMonitor {
    public static NetworkMonitor instance = new NetworkMonitor();
}
