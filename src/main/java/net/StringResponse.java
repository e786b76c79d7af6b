package net;

/**
 * A text HTTP response, delivered to a Listener.
 */
public final class StringResponse {

    private StringResponse() {
    }

    /** Receives the response body. */
    public interface Listener<T> {

        void onResponse(T response);
    }
}
