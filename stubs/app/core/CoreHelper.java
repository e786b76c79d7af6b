// Stand-in for the unidentified library helper WrapperAdapter.getInstance() keeps beside its singleton.
package app.core;

/** Created once with the WrapperAdapter singleton; nothing is called on it. */
public class CoreHelper {
}
