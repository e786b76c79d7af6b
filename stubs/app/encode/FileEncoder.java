// Stand-in for Glide's Encoder (filed under an app package): writes data to a file.
package app.encode;

import java.io.File;

/** Writes data to a file; true on success. */
public interface FileEncoder {
    boolean writeToFile(Object data, File file, EncodeOptions options);
}
