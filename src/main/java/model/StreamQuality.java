package model;

/**
 * One playable stream of a video: its quality label and URL.
 */
public class StreamQuality {

    public String label;
    public String url;
}
