// Stand-in: the shortened name under which some bindings take the DataBindingComponent.
package androidx.databinding;

public interface f_2 extends DataBindingComponent {
}
