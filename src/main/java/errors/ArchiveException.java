package errors;

import java.io.IOException;

/**
 * An archive could not be read or an entry could not be extracted.
 */
public class ArchiveException extends IOException {

    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
