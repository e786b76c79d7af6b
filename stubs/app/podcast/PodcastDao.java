// Stand-in for an unidentified library's DAO that WrapperAdapter kind 16 wraps.
package app.podcast;

/** Wrapped by WrapperAdapter kind 16; nothing is called on it. */
public interface PodcastDao {
}
