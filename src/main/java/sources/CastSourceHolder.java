package sources;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video source of an episode: the address its stream plays from.
 */
public class CastSourceHolder implements Serializable {
    @SerializedName(value = "url", alternate = "link")
    private String url;

    public CastSourceHolder(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** getUrl() under the name the search rows use. */
    public String getLink() {
        return url;
    }
}
