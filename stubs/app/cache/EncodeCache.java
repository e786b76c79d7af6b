// Stand-in for a Glide-like encode cache that an unidentified library role of WrapperAdapter wraps.
package app.cache;

/** Wrapped by WrapperAdapter kind 18; nothing is called on it. */
public class EncodeCache {
}
