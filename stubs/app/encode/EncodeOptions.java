// Stand-in for Glide's Options (filed under an app package): the options of an encode.
package app.encode;

/** Passed along to encoders and transcoders; they read nothing from it here. */
public final class EncodeOptions {
}
