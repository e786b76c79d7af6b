package app.util;

/** utils.ApiConstants under the name this package's callers use. */
public final class ApiConstants extends utils.ApiConstants {

    private ApiConstants() {
    }
}
