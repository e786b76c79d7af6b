// Stand-in for the Smaato SDK's flow error functions (filed under an app-looking package).
package flowutil;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class ErrorFunctions {

    /** Keeps a failure as the flow's error. */
    public static final Function1<Throwable, Flow<Object>> ON_ERROR = Flow::error;

    private ErrorFunctions() {
    }
}
