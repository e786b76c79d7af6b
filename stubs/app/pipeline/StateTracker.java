// Stand-in for an unidentified library's state holder (WrapperAdapter kind 14).
package app.pipeline;

/** Created by WrapperAdapter kind 14; nothing is called on it. */
public class StateTracker {
}
