package episodes;

import com.google.gson.annotations.SerializedName;

import streams.StreamSource;

/**
 * One server of an episode as the episode streams answer lists it: a stream source (embed, on a
 * supported host to resolve first, or direct) with its subtitle, if any.
 */
public class EpisodeStream extends StreamSource {

    @SerializedName("subtitle_link")
    private String subtitleLink;
    @SerializedName("subtitle_name")
    private String subtitleName;
    private int external;

    public String getSubtitleLink() {
        return subtitleLink;
    }

    public String getSubtitleName() {
        return subtitleName;
    }

    public int isEmbed() {
        return getEmbed();
    }

    /** 1 when the link is on a supported host and is resolved to its stream first. */
    public int isDirect() {
        return getSupportedHosts();
    }

    /** 1 when the link opens in the system's viewer. */
    public int isExternal() {
        return external;
    }
}
