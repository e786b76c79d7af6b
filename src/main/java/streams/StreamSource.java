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
}
