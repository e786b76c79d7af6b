package subtitle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An external subtitle of a title: its language, its file format ("srt", "vtt" or "ssa") and the
 * URL of the zip that holds it.
 */
public class SubtitleTrack implements Serializable {

    private String language;
    private String format;
    @SerializedName("download_url")
    private String downloadUrl;

    public String getLanguage() {
        return language;
    }

    public String getFormat() {
        return format;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
