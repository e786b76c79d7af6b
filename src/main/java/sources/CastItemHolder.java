package sources;

import java.util.List;

/**
 * One episode as the backend lists it: its title, its poster and the video sources it plays from.
 */
public class CastItemHolder {
    private int id;
    private String title;
    private String poster;
    private List<CastSourceHolder> sources;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public List<CastSourceHolder> getSources() {
        return sources;
    }
}
