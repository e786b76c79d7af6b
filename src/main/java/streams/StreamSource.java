package streams;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One playable source (server) of a title as the backend sends it. An embed source opens in the
 * web player; a source on a supported host is resolved to its stream url first; any other source
 * is a direct stream link.
 */
public class StreamSource implements Serializable {

    private String server;
    private String link;
    private int embed;
    @SerializedName("supported_hosts")
    private int supportedHosts;
    /** The HTTP header and user agent the player sends for this source (empty = none). */
    private String header;
    @SerializedName("useragent")
    private String userAgent;
    /** 1 = an HLS stream. */
    @SerializedName("hls")
    private int streamType;
    private int quality;
    /** The purchase a paid source belongs to, if any. */
    @SerializedName("purchase_id")
    private String purchaseId;

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getEmbed() {
        return embed;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public void setSupportedHosts(int supportedHosts) {
        this.supportedHosts = supportedHosts;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getStreamType() {
        return streamType;
    }

    /** getLink() and getEmbed() under the names the episode and quality lists use. */
    public String getUrl() {
        return link;
    }

    public int getKind() {
        return embed;
    }

    /** getSupportedHosts() as the carousel reads it: 1 = resolve the link first. */
    public int getUseLoader() {
        return supportedHosts;
    }

    public int getQuality() {
        return quality;
    }

    public String getPurchaseId() {
        return purchaseId;
    }
}
