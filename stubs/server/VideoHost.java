// Stand-in for the video hosts the data's links point at: their JSON answers and embed pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The answers of a video host for the link {@code host/<name>/<kind>}, computed from the name:
 * "auto" lists its streams under qualities.auto; "links" is a link converter's answer (the video
 * id and a key per quality), and the same link asked with {@code k=<key>} gives the page of that
 * quality; "frame" is a page that only embeds the host's page of the name. Other kinds are not
 * there (null).
 */
final class VideoHost {

    /** The qualities every video of the hosts has. */
    static final List<String> QUALITIES = List.of("1080p", "720p");

    private VideoHost() {
    }

    static String answer(String origin, String name, String kind, String key) {
        JsonObject out = new JsonObject();
        switch (kind) {
            case "auto": {
                JsonArray auto = new JsonArray();
                for (String quality : QUALITIES) {
                    JsonObject stream = new JsonObject();
                    stream.addProperty("url", file(origin, name, quality));
                    auto.add(stream);
                }
                JsonObject qualities = new JsonObject();
                qualities.add("auto", auto);
                out.add("qualities", qualities);
                return out.toString();
            }
            case "links": {
                if (key != null) {
                    return "<html><body><video src=\"" + file(origin, name, key) + "\"></video></body></html>";
                }
                JsonObject mp4 = new JsonObject();
                for (String quality : QUALITIES) {
                    JsonObject link = new JsonObject();
                    link.addProperty("q", quality);
                    link.addProperty("k", quality);
                    mp4.add(String.valueOf(mp4.size() + 1), link);
                }
                JsonObject links = new JsonObject();
                links.add("mp4", mp4);
                out.addProperty("vid", name);
                out.add("links", links);
                return out.toString();
            }
            case "frame":
                return "<html><body><iframe src=\"" + origin + "/host/" + name + "\"></iframe></body></html>";
            default:
                return null;
        }
    }

    private static String file(String origin, String name, String quality) {
        return origin + "/files/" + name + "-" + quality + ".mp4";
    }
}
