// Stand-in for the app's backend: the catalogue, accounts and per-user lists behind FlixServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.FlixServer.Request;

/**
 * Computes each answer from the data file and the request. Titles of every kind share one id
 * space; accounts, tokens, lists, resume points and reports live in memory for the server's life.
 */
final class Catalog {

    private static final List<String> KINDS = List.of("movies", "series", "animes", "streams");
    /** The on-demand kinds (not live channels): the home lists are made of these. */
    private static final List<String> VOD = List.of("movie", "serie", "anime");
    private static final LocalDateTime EPOCH = LocalDateTime.of(1970, 1, 1, 0, 0);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The latest-episodes category for each kind, under every name the app sends. */
    private static final Map<String, String> EPISODE_KINDS = Map.of("serie", "serie", "series", "serie",
            "seriesepisodesall", "serie", "anime", "anime", "animes", "anime", "animesepisodesall", "anime");

    private final JsonObject data;
    private final Map<String, JsonObject> titles = new LinkedHashMap<>();
    /** Episode id to {episode, season, title}. */
    private final Map<String, JsonObject[]> episodes = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** The newest addition (title or episode): "this week" is the seven days up to it. */
    private LocalDateTime newest = EPOCH;

    Catalog(JsonObject source) {
        data = source.deepCopy();
        for (String kind : KINDS) {
            for (JsonObject title : objects(data.getAsJsonArray(kind))) {
                titles.put(text(title, "id"), title);
                newest = max(newest, added(title));
                for (JsonObject season : objects(title.getAsJsonArray("seasons"))) {
                    for (JsonObject episode : objects(season.getAsJsonArray("episodes"))) {
                        episodes.put(text(episode, "id"), new JsonObject[] {episode, season, title});
                        newest = max(newest, added(episode));
                    }
                }
            }
        }
    }

    /** An HTTP error answer: status and message. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    // Pages and titles.

    /** A page of one kind; a category naming a home list pages that whole list (every kind) instead. */
    synchronized JsonElement page(String kind, Request r) {
        String category = r.param("category");
        List<JsonElement> items = new ArrayList<>();
        if (category != null && isList(category)) {
            homeList(category, r).forEach(t -> items.add(view(t)));
        } else {
            for (JsonObject title : objects(data.getAsJsonArray(kind))) {
                if (inCategory(title, category)) {
                    items.add(view(title));
                }
            }
        }
        return pageOf(items, r.param("page"));
    }

    /**
     * A home list by name: every title of it without a page, else that page. The "thisweek" row
     * shows each title's name, so there a movie has its title as its name too.
     */
    synchronized JsonElement list(Request r) {
        String name = r.arg("name");
        if (!isList(name)) {
            throw new Failure(404, "No list named " + name + ".");
        }
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject title : homeList(name, r)) {
            JsonObject o = view(title);
            if (name.equalsIgnoreCase("thisweek")) {
                o.addProperty("name", name(title));
            }
            items.add(o);
        }
        return listOrPage(items, r.param("page"));
    }

    /** The featured carousel: each featured title with its featured_id and its own link, if any. */
    synchronized JsonElement featuredItems() {
        JsonArray out = new JsonArray();
        for (JsonObject f : objects(data.getAsJsonArray("featured"))) {
            JsonObject o = view(find(text(f, "type"), text(f, "id")));
            o.add("featured_id", f.get("featured_id"));
            o.add("link", f.get("link"));
            out.add(o);
        }
        return wrap("data", out);
    }

    /**
     * The cast members, most popular first (the summed views of the titles they play in), under
     * "casters"; every selection the app sends (popular, allCasters) gets this order.
     */
    synchronized JsonElement popularCasters(Request r) {
        List<JsonObject> casters = new ArrayList<>();
        for (JsonObject person : objects(data.getAsJsonArray("casts"))) {
            long sum = 0;
            int roles = 0;
            for (JsonObject title : titles.values()) {
                for (JsonObject role : objects(title.getAsJsonArray("cast"))) {
                    if (person.get("id").equals(role.get("id"))) {
                        sum += number(title, "views");
                        roles++;
                    }
                }
            }
            JsonObject o = person.deepCopy();
            o.addProperty("views", sum);
            o.addProperty("titles", roles);
            casters.add(o);
        }
        List<JsonElement> items = new ArrayList<>(
                sorted(casters, Comparator.comparingLong((JsonObject o) -> number(o, "views")).reversed()));
        JsonObject o = listOrPage(items, r.param("page"));
        o.add("casters", o.remove("data"));
        return o;
    }

    /**
     * Episodes of series and anime, newest first; category is a kind (EPISODE_KINDS) or a genre.
     * Every episode without a page, else that page.
     */
    synchronized JsonElement latestEpisodes(Request r) {
        String category = r.param("category");
        String kind = category == null ? null : EPISODE_KINDS.get(category.toLowerCase(Locale.ROOT));
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject[] e : episodes.values()) {
            if (kind != null ? text(e[2], "type").equals(kind) : inCategory(e[2], category)) {
                found.add(e);
            }
        }
        found.sort(Comparator.comparing((JsonObject[] e) -> text(e[0], "created_at"))
                .thenComparing(e -> e[0].get("id").getAsLong()).reversed());
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject[] e : found) {
            JsonObject o = new JsonObject();
            o.add("episode_id", e[0].get("id"));
            o.add("premium", e[0].get("premium"));
            o.add("videos", e[0].get("videos"));
            o.add("name", e[0].get("name"));
            o.add("overview", e[0].get("overview"));
            o.add("season_number", e[1].get("season_number"));
            o.add("episode_number", e[0].get("episode_number"));
            o.add("still_path", e[0].get("still_path"));
            o.add("serie_id", e[2].get("id"));
            o.add("serie_name", e[2].get("name"));
            o.add("type", e[2].get("type"));
            o.add("genres", view(e[2]).get("genres"));
            items.add(o);
        }
        return listOrPage(items, r.param("page"));
    }

    /** The title with that id, of that type unless type is null. */
    synchronized JsonElement title(String type, String id) {
        return view(find(type, id));
    }

    synchronized JsonElement episode(String id) {
        JsonObject[] e = findEpisode(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", text(e[0], "id"));
        o.add("name", e[0].get("name"));
        o.add("title", e[0].get("name"));
        o.addProperty("type", "episode");
        o.add("overview", e[0].get("overview"));
        o.add("poster_path", e[0].get("still_path"));
        o.add("premium", e[0].get("premium"));
        o.add("videos", e[0].get("videos"));
        o.add("season_number", e[1].get("season_number"));
        o.add("episode_number", e[0].get("episode_number"));
        o.add("serie_id", e[2].get("id"));
        return o;
    }

    synchronized JsonElement episodeTitle(String id) {
        return view(findEpisode(id)[2]);
    }

    /** The signed-in user's resume point for the title, or {} when there is none. */
    synchronized JsonElement resume(Request r) {
        JsonObject user = tokens.get(r.token());
        String id = r.arg("id");
        for (JsonObject resume : user == null ? List.<JsonObject>of() : objects(user.getAsJsonArray("resumes"))) {
            if (id.equals(text(resume, "tmdb"))) {
                JsonObject o = resume.deepCopy();
                o.add("user_id", user.get("id"));
                return o;
            }
        }
        return new JsonObject();
    }

    /** Keeps the signed-in user's resume point of a title or an episode, replacing the earlier one. */
    synchronized JsonElement saveResume(Request r) {
        JsonObject user = user(r.token());
        JsonArray resumes = user.getAsJsonArray("resumes");
        String id = r.arg("id");
        for (int i = resumes.size() - 1; i >= 0; i--) {
            if (id.equals(text(resumes.get(i).getAsJsonObject(), "tmdb"))) {
                resumes.remove(i);
            }
        }
        JsonObject resume = new JsonObject();
        resume.addProperty("tmdb", id);
        resume.addProperty("resume_position", Integer.parseInt(r.param("resume_position")));
        resume.addProperty("movie_duration", Integer.parseInt(r.param("movie_duration")));
        resume.addProperty("device_id", r.param("device_id"));
        resumes.add(resume);
        return resume(r);
    }

    synchronized JsonElement credits(String id) {
        JsonObject o = new JsonObject();
        o.add("cast", castOf(find(null, id)));
        return o;
    }

    /** A cast member with their summed views and the titles they play in ("media", data order). */
    synchronized JsonElement castMember(String id) {
        for (JsonObject person : objects(data.getAsJsonArray("casts"))) {
            if (id.equals(text(person, "id"))) {
                JsonObject o = person.deepCopy();
                JsonArray media = new JsonArray();
                long sum = 0;
                for (JsonObject title : titles.values()) {
                    for (JsonObject role : objects(title.getAsJsonArray("cast"))) {
                        if (person.get("id").equals(role.get("id"))) {
                            sum += number(title, "views");
                            media.add(view(title));
                        }
                    }
                }
                o.addProperty("views", sum);
                o.add("media", media);
                return o;
            }
        }
        throw new Failure(404, "No cast member " + id + ".");
    }

    /** The cast of the title with that external (tmdb) id. */
    synchronized JsonElement casters(String externalId) {
        for (JsonObject title : titles.values()) {
            if (externalId.equals(text(title, "external_id"))) {
                JsonObject o = new JsonObject();
                o.add("casters", castOf(title));
                return o;
            }
        }
        throw new Failure(404, "No title with external id " + externalId + ".");
    }

    synchronized JsonElement genres() {
        JsonObject o = new JsonObject();
        o.add("genres", data.getAsJsonArray("genres").deepCopy());
        return o;
    }

    /** Every title whose title or name holds the query, ignoring case. */
    synchronized JsonElement search(String query) {
        JsonArray media = new JsonArray();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (JsonObject title : q.isEmpty() ? List.<JsonObject>of() : titles.values()) {
            if ((text(title, "title") + "\n" + text(title, "name")).toLowerCase(Locale.ROOT).contains(q)) {
                media.add(found(title));
            }
        }
        return wrap("media", media);
    }

    /** The featured titles, in featured order. */
    synchronized JsonElement featured() {
        JsonArray media = new JsonArray();
        for (JsonObject f : objects(data.getAsJsonArray("featured"))) {
            media.add(found(find(text(f, "type"), text(f, "id"))));
        }
        return wrap("media", media);
    }

    /** A title as the search answers give it: its type named "Movie", "Serie", "Anime" or "Streaming". */
    private JsonObject found(JsonObject title) {
        JsonObject o = view(title);
        String type = text(title, "type");
        o.addProperty("type", type.equals("stream") ? "Streaming"
                : type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1));
        return o;
    }

    // The signed-in user's lists.

    /** Adds the title to (or removes it from) the user's watch list or favourites of a type. */
    synchronized JsonElement list(Request r, String list, String type, boolean add) {
        JsonObject user = user(r.token());
        JsonObject title = find(type, r.arg("id"));
        JsonArray entries = user.getAsJsonArray(list);
        int index = indexOf(entries, title);
        String what = list.equals("watchlist") ? "your watch list" : "your favourites";
        String name = name(title);
        if (add && index < 0) {
            JsonObject entry = new JsonObject();
            entry.add("type", title.get("type"));
            entry.add("id", title.get("id"));
            entries.add(entry);
        } else if (!add && index >= 0) {
            entries.remove(index);
        }
        String done = add ? (index < 0 ? "Added " + name + " to " : name + " was already in ")
                : (index >= 0 ? "Removed " + name + " from " : name + " was not in ");
        return status(1, done + what + ".");
    }

    /** Whether the title is on the user's watch list (type null) or favourites of a type: status 1 or 0. */
    synchronized JsonElement isListed(Request r, String list, String type) {
        JsonObject user = user(r.token());
        JsonObject title = find(type, r.arg("id"));
        boolean in = indexOf(user.getAsJsonArray(list), title) >= 0;
        String what = list.equals("watchlist") ? " your watch list." : " your favourites.";
        return status(in ? 1 : 0, name(title) + (in ? " is in" : " is not in") + what);
    }

    // Accounts, settings and reports.

    synchronized JsonElement login(String email, String password) {
        JsonObject user = byEmail(email);
        if (user == null || !password.equals(text(user, "password"))) {
            throw new Failure(401, "These credentials do not match our records.");
        }
        return issueToken(user);
    }

    synchronized JsonElement register(String name, String email, String password) {
        if (byEmail(email) != null) {
            throw new Failure(409, "The email has already been taken.");
        }
        JsonArray users = data.getAsJsonArray("users");
        long id = 0;
        for (JsonObject u : objects(users)) {
            id = Math.max(id, u.get("id").getAsLong());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("name", name.trim());
        user.addProperty("email", email.trim());
        user.addProperty("password", password);
        user.addProperty("premium", 0);
        user.add("favorites", new JsonArray());
        user.add("watchlist", new JsonArray());
        user.add("resumes", new JsonArray());
        users.add(user);
        return issueToken(user);
    }

    synchronized JsonElement user(Request r) {
        JsonObject user = user(r.token());
        JsonObject o = new JsonObject();
        for (String field : List.of("id", "name", "email", "premium")) {
            o.add(field, user.get(field));
        }
        o.addProperty("token", r.token());
        return o;
    }

    /** The user's watch list, then favourites, each title once. */
    synchronized JsonElement userLists(Request r) {
        JsonObject user = user(r.token());
        Map<String, JsonElement> media = new LinkedHashMap<>();
        for (String list : List.of("watchlist", "favorites")) {
            for (JsonObject entry : objects(user.getAsJsonArray(list))) {
                JsonObject title = titles.get(text(entry, "id"));
                if (title != null) {
                    media.putIfAbsent(text(title, "id"), view(title));
                }
            }
        }
        JsonArray out = new JsonArray();
        media.values().forEach(out::add);
        return wrap("media", out);
    }

    synchronized JsonElement rename(Request r, String name) {
        JsonObject user = user(r.token());
        user.addProperty("name", name.trim());
        return status(1, "Your name is now " + name.trim());
    }

    /** Changes the signed-in user's name and e-mail; both are required, the e-mail not another user's. */
    synchronized JsonElement updateProfile(Request r, String name, String email) {
        JsonObject user = user(r.token());
        if (name == null || name.isBlank() || email == null || email.isBlank()) {
            throw new Failure(422, "The name and the e-mail are required.");
        }
        JsonObject other = byEmail(email);
        if (other != null && other != user) {
            throw new Failure(409, "The e-mail is already taken.");
        }
        user.addProperty("name", name.trim());
        user.addProperty("email", email.trim());
        return user(r);
    }

    /** Ends the signed-in user's running plan: no subscription, no premium. */
    synchronized JsonElement cancelSubscription(Request r) {
        JsonObject user = user(r.token());
        if (!user.has("subscription") || number(user, "premium") != 1) {
            return status(0, "You have no subscription to cancel.");
        }
        user.remove("subscription");
        user.addProperty("premium", 0);
        return status(1, "Your subscription was cancelled.");
    }

    synchronized JsonElement settings() {
        return data.getAsJsonObject("settings").deepCopy();
    }

    synchronized JsonElement report(Request r, String title, String message) {
        JsonObject user = tokens.get(r.token());
        JsonObject report = new JsonObject();
        report.add("user_id", user == null ? null : user.get("id"));
        report.addProperty("title", title);
        report.addProperty("message", message);
        reports.add(report);
        return status(1, "Thank you, your report was received.");
    }

    synchronized JsonElement languages() {
        return data.getAsJsonArray("languages").deepCopy();
    }

    /** The titles announced as coming soon, the nearest release first, with their genres' names as "genre". */
    synchronized JsonElement upcoming() {
        List<JsonObject> soon = new ArrayList<>(objects(data.getAsJsonArray("upcoming")));
        soon.sort(Comparator.comparing((JsonObject t) -> text(t, "release_date")));
        JsonArray out = new JsonArray();
        for (JsonObject title : soon) {
            List<String> genres = new ArrayList<>();
            for (JsonObject genre : objects(data.getAsJsonArray("genres"))) {
                if (title.getAsJsonArray("genre_ids").contains(genre.get("id"))) {
                    genres.add(text(genre, "name"));
                }
            }
            JsonObject o = title.deepCopy();
            o.remove("genre_ids");
            o.addProperty("genre", String.join(", ", genres));
            out.add(o);
        }
        return out;
    }

    synchronized JsonElement plans() {
        return wrap("data", data.getAsJsonArray("plans").deepCopy());
    }

    /**
     * The signed-in user's subscription (premium flag, active, plan id and name, dates) with the
     * plans on offer under "data".
     */
    synchronized JsonElement subscription(Request r) {
        JsonObject user = user(r.token());
        JsonObject sub = user.has("subscription") ? user.getAsJsonObject("subscription") : new JsonObject();
        JsonObject o = (JsonObject) plans();
        o.add("user_id", user.get("id"));
        o.add("premium", user.get("premium"));
        o.addProperty("active", 0);
        for (JsonObject plan : objects(data.getAsJsonArray("plans"))) {
            if (plan.get("id").equals(sub.get("plan_id"))) {
                o.addProperty("active", number(user, "premium") == 1 ? 1 : 0);
                o.add("plan_id", plan.get("id"));
                o.add("plan_name", plan.get("name"));
                o.add("started_at", sub.get("started_at"));
                o.add("expires_at", sub.get("expires_at"));
            }
        }
        return o;
    }

    // Home lists.

    private static final List<String> LISTS = List.of("featured", "choosed", "chosen", "pinned", "thisweek", "new",
            "latest", "latestmovies", "latestseries", "latestanimes", "streaming", "trending", "popular", "topteen",
            "top", "recommended");

    private static boolean isList(String name) {
        return LISTS.contains(name.toLowerCase(Locale.ROOT));
    }

    /** The titles of a home list, in its order (see endpoints.md for each list's rule). */
    private List<JsonObject> homeList(String name, Request r) {
        Comparator<JsonObject> byAdded = Comparator.comparing(Catalog::added).reversed();
        Comparator<JsonObject> byViews = Comparator.comparingLong((JsonObject t) -> number(t, "views")).reversed();
        Comparator<JsonObject> byVote = Comparator.comparingDouble((JsonObject t) -> decimal(t, "vote_average"))
                .reversed();
        List<JsonObject> vod = new ArrayList<>();
        titles.values().stream().filter(t -> VOD.contains(text(t, "type"))).forEach(vod::add);
        LocalDateTime week = newest.minusDays(7);
        switch (name.toLowerCase(Locale.ROOT)) {
            case "featured":
                return picked(data.getAsJsonArray("featured"));
            case "choosed":
            case "chosen":
                return picked(data.getAsJsonArray("chosen"));
            case "pinned":
                return picked(data.getAsJsonArray("pinned"));
            case "thisweek":
                return sorted(vod.stream().filter(t -> added(t).isAfter(week)).toList(), byAdded);
            case "new":
                return sorted(vod, Comparator.comparing((JsonObject t) -> text(t, "release_date")).reversed());
            case "latest":
                return sorted(vod, byAdded);
            case "latestmovies":
                return sorted(kind("movie"), byAdded);
            case "latestseries":
                return sorted(kind("serie"), byAdded);
            case "latestanimes":
                return sorted(kind("anime"), byAdded);
            case "streaming":
                return sorted(kind("stream"), byAdded);
            case "trending":
                LocalDateTime fortnight = newest.minusDays(14);
                return sorted(vod.stream().filter(t -> added(t).isAfter(fortnight)).toList(), byViews);
            case "popular":
                return sorted(vod, byViews);
            case "topteen":
            case "top":
                List<JsonObject> top = sorted(vod, byVote);
                return top.subList(0, Math.min(10, top.size()));
            default:
                return recommended(r, vod, byVote);
        }
    }

    /**
     * For a signed-in user with favourites or a watch list: the other titles sharing a genre with
     * them, best rated first. Otherwise (or when nothing shares one) every title, best rated first.
     */
    private List<JsonObject> recommended(Request r, List<JsonObject> vod, Comparator<JsonObject> byVote) {
        JsonObject user = r.token() == null ? null : tokens.get(r.token());
        List<String> own = new ArrayList<>();
        JsonArray genres = new JsonArray();
        for (String list : user == null ? List.<String>of() : List.of("favorites", "watchlist")) {
            for (JsonObject entry : objects(user.getAsJsonArray(list))) {
                JsonObject title = titles.get(text(entry, "id"));
                if (title != null && title.has("genre_ids")) {
                    own.add(text(title, "id"));
                    title.getAsJsonArray("genre_ids").forEach(genres::add);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : vod) {
            if (!own.contains(text(t, "id")) && t.has("genre_ids")) {
                for (JsonElement g : t.getAsJsonArray("genre_ids")) {
                    if (genres.contains(g) && !out.contains(t)) {
                        out.add(t);
                    }
                }
            }
        }
        return sorted(out.isEmpty() ? vod : out, byVote);
    }

    /** The titles named by a data list of ids (or of {type, id} entries), in its order. */
    private List<JsonObject> picked(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids == null ? new JsonArray() : ids) {
            JsonObject title = titles.get(e.isJsonObject() ? text(e.getAsJsonObject(), "id") : e.getAsString());
            if (title != null) {
                out.add(title);
            }
        }
        return out;
    }

    private List<JsonObject> kind(String type) {
        List<JsonObject> out = new ArrayList<>();
        titles.values().stream().filter(t -> type.equals(text(t, "type"))).forEach(out::add);
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(order);
        return out;
    }

    // Helpers.

    private JsonObject find(String type, String id) {
        JsonObject title = titles.get(id);
        if (title == null || type != null && !type.equals(text(title, "type"))) {
            throw new Failure(404, "No " + (type == null ? "title" : type) + " with id " + id + ".");
        }
        return title;
    }

    private JsonObject[] findEpisode(String id) {
        JsonObject[] e = episodes.get(id);
        if (e == null) {
            throw new Failure(404, "No episode with id " + id + ".");
        }
        return e;
    }

    private JsonObject user(String token) {
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) {
            throw new Failure(401, "Unauthenticated.");
        }
        return user;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : objects(data.getAsJsonArray("users"))) {
            if (text(u, "email").equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    private JsonObject issueToken(JsonObject user) {
        String token = new BigInteger(160, random).toString(36);
        tokens.put(token, user);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        return o;
    }

    /**
     * A title as the app reads it: genres spelled out; a movie has only "title" (the rows take a
     * "name" for a serie, anime or stream), the other kinds both.
     */
    private JsonObject view(JsonObject title) {
        JsonObject o = title.deepCopy();
        o.remove("genre_ids");
        o.remove("cast");
        if (title.has("cast")) {
            o.add("casters", castOf(title));
        }
        o.addProperty("title", name(title));
        if ("movie".equals(text(title, "type"))) {
            o.remove("name");
        } else {
            o.addProperty("name", name(title));
        }
        JsonArray genres = new JsonArray();
        for (JsonObject genre : objects(data.getAsJsonArray("genres"))) {
            if (title.has("genre_ids") && title.getAsJsonArray("genre_ids").contains(genre.get("id"))) {
                genres.add(genre.deepCopy());
            }
        }
        o.add("genres", genres);
        // Flags the rows show: badge = added this week, label and new_episodes = has episodes added this week.
        LocalDateTime week = newest.minusDays(7);
        int fresh = 0;
        for (JsonObject[] e : episodes.values()) {
            if (e[2] == title && added(e[0]).isAfter(week)) {
                fresh++;
            }
        }
        o.addProperty("badge_flag", added(title).isAfter(week) ? 1 : 0);
        o.addProperty("label_flag", fresh > 0 ? 1 : 0);
        o.addProperty("new_episodes", fresh > 0 ? 1 : 0);
        o.addProperty("serie_flag", List.of("serie", "anime").contains(text(title, "type")) ? 1 : 0);
        if (title.has("seasons")) {
            int count = 0;
            for (JsonObject[] e : episodes.values()) {
                count += e[2] == title ? 1 : 0;
            }
            int seasons = title.getAsJsonArray("seasons").size();
            o.addProperty("info", seasons + (seasons == 1 ? " Season, " : " Seasons, ") + count
                    + (count == 1 ? " Episode" : " Episodes"));
        }
        return o;
    }

    private JsonArray castOf(JsonObject title) {
        JsonArray out = new JsonArray();
        for (JsonObject role : objects(title.getAsJsonArray("cast"))) {
            for (JsonObject person : objects(data.getAsJsonArray("casts"))) {
                if (person.get("id").equals(role.get("id"))) {
                    JsonObject o = person.deepCopy();
                    o.add("character", role.get("character"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** Missing, empty or "all" takes every title; otherwise a genre id or name must match. */
    private boolean inCategory(JsonObject title, String category) {
        if (category == null || category.isBlank() || category.equalsIgnoreCase("all")) {
            return true;
        }
        for (JsonObject genre : objects(data.getAsJsonArray("genres"))) {
            if ((text(genre, "id").equals(category) || text(genre, "name").equalsIgnoreCase(category))
                    && title.has("genre_ids") && title.getAsJsonArray("genre_ids").contains(genre.get("id"))) {
                return true;
            }
        }
        return false;
    }

    /** One 1-based page of the items: {"data":[...], "current_page", "last_page", "per_page", "total"}. */
    private JsonObject pageOf(List<JsonElement> items, String pageParam) {
        long page;
        try {
            page = pageParam == null ? 1 : Long.parseLong(pageParam.trim());
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            throw new Failure(422, "The page must be a number from 1 up.");
        }
        int size = data.has("page_size") ? data.get("page_size").getAsInt() : 12;
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            out.add(items.get((int) i));
        }
        JsonObject o = wrap("data", out);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (items.size() + size - 1) / size));
        o.addProperty("per_page", size);
        o.addProperty("total", items.size());
        return o;
    }

    /** Every item without a page ({"data":[...], "total"}), else that page as pageOf gives it. */
    private JsonObject listOrPage(List<JsonElement> items, String pageParam) {
        if (pageParam != null) {
            return pageOf(items, pageParam);
        }
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        JsonObject o = wrap("data", out);
        o.addProperty("total", items.size());
        return o;
    }

    /** When a title or episode was added (created_at), or the earliest time when it has none. */
    private static LocalDateTime added(JsonObject o) {
        String stamp = text(o, "created_at");
        return stamp.isEmpty() ? EPOCH : LocalDateTime.parse(stamp, STAMP);
    }

    private static LocalDateTime max(LocalDateTime a, LocalDateTime b) {
        return a.isAfter(b) ? a : b;
    }

    private static long number(JsonObject o, String field) {
        String value = text(o, field);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static double decimal(JsonObject o, String field) {
        String value = text(o, field);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static int indexOf(JsonArray entries, JsonObject title) {
        for (int i = 0; i < entries.size(); i++) {
            if (text(entries.get(i).getAsJsonObject(), "id").equals(text(title, "id"))) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = message(message);
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static String name(JsonObject title) {
        return title.has("title") ? text(title, "title") : text(title, "name");
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }
}
