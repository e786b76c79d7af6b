// Stand-in for the app's backend: a small HTTP server that answers every api.FlixApi endpoint.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the paths of api.FlixApi on 127.0.0.1 from the data file named by the system property
 * flix.server.data (default stubs/server/data.json), plus its own media under files/, a video
 * host's page per video under host/ (its other answers from {@link VideoHost}) and the web-page ad
 * at webview. Every
 * answer is computed by {@link Catalog} from the data and the request; "{server}" in the data
 * becomes this server's address. Start with {@link #start(int)} (0 = any free port), end with
 * {@link #stop()}; {@link #url()} is the base URL for the property flix.server.url.
 */
public final class FlixServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalog catalog;
    private final String origin;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * The one sample clip is built once and served for every .mp4 name, so each title and each
     * quality plays the same ten-minute grey video, unlike a real host where each file name gives
     * its own video.
     */
    private final byte[] mp4 = SampleMedia.mp4();
    private final byte[] png = SampleMedia.png();

    private FlixServer(int port, JsonObject data) throws IOException {
        catalog = new Catalog(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "flix-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        addRoutes();
    }

    /** Starts a server with the data file on the given port (0 picks a free one). */
    public static FlixServer start(int port) throws IOException {
        String path = System.getProperty("flix.server.data", "stubs/server/data.json");
        String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        FlixServer server = new FlixServer(port, GSON.fromJson(json, JsonObject.class));
        server.http.start();
        return server;
    }

    /** Runs the server until the process ends: {@code server.FlixServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        FlixServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Flix stub server at " + server.url());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, with a trailing slash. */
    public String url() {
        return origin + "/";
    }

    /** The requests received so far, as "METHOD /path?query". */
    public List<String> received() {
        return Collections.unmodifiableList(received);
    }

    /** The problem reports received so far (user_id, title, message). */
    public List<JsonObject> reports() {
        return catalog.reports();
    }

    private void addRoutes() {
        route("GET", "movies", r -> catalog.page("movies", r));
        route("GET", "series", r -> catalog.page("series", r));
        route("GET", "animes", r -> catalog.page("animes", r));
        route("GET", "streams", r -> catalog.page("streams", r));
        route("GET", "episodes/latest", catalog::latestEpisodes);
        route("GET", "lists/{name}", catalog::list);
        route("GET", "featured", r -> catalog.featuredItems());
        route("GET", "casters", catalog::popularCasters);
        route("GET", "media/{id}", r -> catalog.title(null, r.arg("id")));
        route("GET", "media/{type}/{id}", r -> catalog.title(r.arg("type"), r.arg("id")));
        route("GET", "episodes/{id}", r -> catalog.episode(r.arg("id")));
        route("GET", "episodes/{id}/title", r -> catalog.episodeTitle(r.arg("id")));
        route("GET", "resume/{type}/{id}", catalog::resume);
        route("POST", "resume/{type}/{id}", catalog::saveResume);
        route("GET", "series/{id}/credits", r -> catalog.credits(r.arg("id")));
        route("GET", "casters/{id}", r -> catalog.casters(r.arg("id")));
        route("GET", "cast/{id}", r -> catalog.castMember(r.arg("id")));
        route("GET", "genres", r -> catalog.genres());
        route("GET", "upcoming", r -> catalog.upcoming());
        route("GET", "search", r -> catalog.search(r.param("query")));
        route("GET", "search/suggestions", r -> catalog.featured());
        route("POST", "watchlist/{id}", r -> catalog.list(r, "watchlist", null, true));
        route("DELETE", "watchlist/{id}", r -> catalog.list(r, "watchlist", null, false));
        route("GET", "watchlist/{id}", r -> catalog.isListed(r, "watchlist", null));
        route("GET", "favorites/{type}/{id}", r -> catalog.isListed(r, "favorites", r.arg("type")));
        route("POST", "favorites/{type}/{id}", r -> catalog.list(r, "favorites", r.arg("type"), true));
        route("DELETE", "favorites/{type}/{id}", r -> catalog.list(r, "favorites", r.arg("type"), false));
        route("POST", "login", r -> catalog.login(r.required("email"), r.required("password")));
        route("POST", "register", r -> catalog.register(r.required("name"), r.required("email"),
                r.required("password")));
        route("GET", "user", catalog::user);
        route("GET", "user/details", catalog::userLists);
        route("POST", "user/name", r -> catalog.rename(r, r.required("name")));
        route("GET", "settings", r -> catalog.settings());
        route("POST", "report", r -> catalog.report(r, r.param("title"), r.required("message")));
        route("GET", "languages", r -> catalog.languages());
        route("GET", "plans", r -> catalog.plans());
        route("GET", "user/subscription", catalog::subscription);
        route("POST", "user/subscription/cancel", catalog::cancelSubscription);
        route("POST", "user/profile", r -> catalog.updateProfile(r, r.param("name"), r.param("email")));
    }

    private void route(String method, String template, Function<Request, JsonElement> action) {
        routes.add(new Route(method, Pattern.compile(template.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)")), action));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
            String query = exchange.getRequestURI().getRawQuery();
            received.add(method + " /" + path + (query == null ? "" : "?" + query));
            // Only .mp4, .png and .zip names are served here; any other file name gets a bare 404
            // with no JSON body, unlike the API routes further down, which answer unknown paths
            // with a JSON message.
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring(6));
                return;
            }
            // Two-segment host paths take their answers from VideoHost, and a kind it does not
            // know gives a bodiless 404. One-segment host paths fall through to the generated page
            // below, which links two file qualities named after the segment.
            Matcher host = Pattern.compile("host/([^/]+)/([^/]+)").matcher(path);
            if (host.matches()) {
                Matcher key = Pattern.compile("(?:^|&)k=([^&]+)").matcher(query == null ? "" : query);
                String answer = VideoHost.answer(origin, host.group(1), host.group(2), key.find() ? key.group(1) : null);
                byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", answer != null && answer.startsWith("{")
                        ? "application/json" : "text/html; charset=utf-8");
                exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
                return;
            }
            if (path.equals("webview") || path.startsWith("host/")) {
                servePage(exchange, path.equals("webview") ? "<p>Advertisement</p>"
                        : "<video src=\"" + origin + "/files/" + path.substring(5) + "-1080p.mp4\"></video>"
                        + "<a href=\"" + origin + "/files/" + path.substring(5) + "-720p.mp4\">720p</a>");
                return;
            }
            Request request = new Request(exchange, query);
            int status = 404;
            JsonElement body = Catalog.message("No such endpoint: " + method + " /" + path);
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (m.matches() && route.method.equals(method)) {
                    request.match = m;
                    try {
                        body = route.action.apply(request);
                        status = 200;
                    } catch (Catalog.Failure failure) {
                        status = failure.status;
                        body = Catalog.message(failure.getMessage());
                    }
                    break;
                }
            }
            byte[] bytes = GSON.toJson(body).replace("{server}", origin).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
    }

    /** Serves a page: the web-page ad ("webview"), or a video host's page with two qualities. */
    private void servePage(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** Serves the sample video or poster, with single byte ranges for players and downloads. */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = name.endsWith(".mp4") ? mp4 : name.endsWith(".png") ? png
                : name.endsWith(".zip") ? SampleMedia.subtitleZip(name.substring(0, name.length() - 4)) : null;
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type",
                bytes == mp4 ? "video/mp4" : bytes == png ? "image/png" : "application/zip");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        // Only a single range is honoured. A list such as bytes=0-1,4-5 fails the pattern, so the
        // whole file is sent with 200, which HTTP allows a server to do in place of a multipart
        // answer.
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                // A suffix range counts from the end: with a 1000-byte file, bytes=-100 gives from
                // 900 to 999, and a suffix longer than the file starts at 0.
                from = Math.max(0, bytes.length - Integer.parseInt(m.group(2)));
            } else {
                from = Integer.parseInt(m.group(1));
                to = m.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(m.group(2)));
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, to - from + 1);
        }
    }

    private record Route(String method, Pattern pattern, Function<Request, JsonElement> action) {
    }

    /** One request: its path arguments, query and form fields, and the access token it carries. */
    static final class Request {
        private final Map<String, String> params = new HashMap<>();
        private final String token;
        private Matcher match;

        Request(HttpExchange exchange, String query) throws IOException {
            parse(query);
            try (InputStream in = exchange.getRequestBody()) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parse(body);
                }
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : params.get("token");
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String arg(String name) {
            return URLDecoder.decode(match.group(name), StandardCharsets.UTF_8);
        }

        String param(String name) {
            return params.get(name);
        }

        /** A field that must be present and not blank (422 otherwise). */
        String required(String name) {
            String value = params.get(name);
            if (value == null || value.isBlank()) {
                throw new Catalog.Failure(422, "The " + name + " field is required.");
            }
            return value;
        }

        String token() {
            return token;
        }
    }
}
