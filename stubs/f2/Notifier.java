// Stand-in for an unidentified SDK registry of named functions (f2.Notifier).
package f2;

import xm.Function;
import xm.FunctionHandle;

public interface Notifier {
    FunctionHandle register(Function fn, String label);
}
