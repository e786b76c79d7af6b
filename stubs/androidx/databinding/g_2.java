// Stand-in: DataBindingUtil under the shortened name the bindings use; a is its layout mapper.
package androidx.databinding;

public class g_2 extends DataBindingUtil {
    public static final e_2 a = MAPPER;
}
