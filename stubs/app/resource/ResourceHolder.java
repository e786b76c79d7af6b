// Stand-in for Glide's Resource (filed under an app package): a held decoded resource.
package app.resource;

/** Holds one resource. */
public interface ResourceHolder<T> {
    T get();
}
