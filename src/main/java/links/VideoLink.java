package links;

/**
 * One quality a link converter offers for a video: its label, the video id and the key that
 * selects this quality.
 */
public final class VideoLink {

    public final String quality;
    public final String videoId;
    public final String key;

    public VideoLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
