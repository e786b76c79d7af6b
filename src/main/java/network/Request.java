package network;

/**
 * A string HTTP request of the link resolvers; its Listener receives the response body.
 */
public final class Request {

    private Request() {
    }

    /** Receives the body of a successful response (a String). */
    public interface Listener {
        void onResponse(Object response);
    }
}
