// Stand-in for androidx.databinding's DataBindingComponent (the served runtime needs lifecycle 2.6,
// which this build's library set cannot take): the component type the bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}
