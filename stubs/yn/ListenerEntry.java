// Stand-in for an unidentified SDK pair of a function and its registration handle (yn.ListenerEntry).
package yn;

import xm.Function;
import xm.FunctionHandle;

public class ListenerEntry {
    public final Function fn;
    public final FunctionHandle handle;

    public ListenerEntry(Function fn, FunctionHandle handle) {
        this.fn = fn;
        this.handle = handle;
    }
}
