// Stand-in for the data binding runtime's ObservableField: only the members this app's code calls.
package androidx.databinding;

/** A value that views bound to it follow. */
public class ObservableField<T> {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
