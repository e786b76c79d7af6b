// Stand-in for two Smaato SDK rich-media builder lambdas (filed under an app-looking name): role 0 maps, role 1 is the error hook.
package ads;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.richmedia.ad.c_2;

public final class PosterLongClickListener implements Function1<Object, Object>, Action1<Throwable> {

    public final c_2 builder;
    public final int role;

    public PosterLongClickListener(c_2 builder, int role) {
        this.builder = builder;
        this.role = role;
    }

    /** Role 0: passes the mapped value on. */
    @Override
    public Object apply(Object value) {
        return value;
    }

    /** Role 1: the failure is left to the flow's error. */
    @Override
    public void invoke(Throwable error) {
    }
}
