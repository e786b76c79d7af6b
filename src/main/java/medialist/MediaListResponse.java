package medialist;

import com.google.gson.annotations.SerializedName;
import com.welririo.flix.data.local.entity.Media;

import java.util.List;

/**
 * One page of titles as the backend returns it for a category.
 */
public class MediaListResponse {

    @SerializedName("data")
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }
}
