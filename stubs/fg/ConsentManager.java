// Stand-in for Vungle's LogManager (obfuscated fg.ConsentManager).
package fg;

public class ConsentManager {
}
