package results;

/**
 * The backend's reply to adding or removing a watch-list or favourite entry.
 */
public class FavoriteResult {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
