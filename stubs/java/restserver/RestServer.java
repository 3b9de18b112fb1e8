// Stands in for the app's REST API server (the endpoints of config/RestApiInterface under /v1/).
// State lives in memory, seeded from /restserver/seed.json on the class path.
package restserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

/**
 * Answers are {"status": true, "message": ..., "data": [...]} for lists and
 * {"status": true, "message": ..., "detail": {...}} for one record; errors are non-2xx with
 * {"status": false, "message": ...}. Lists are paged by PAGE_SIZE, page 1 first.
 */
public class RestServer {

    private static final int PAGE_SIZE = 5;
    private static final int CATEGORY_COUNT = 16;

    private final HttpServer server;
    private final List<JsonObject> users;
    private final List<JsonObject> vendors;
    private final List<JsonObject> packages;
    private final List<JsonObject> events;
    private final List<JsonObject> albums;
    private final List<JsonObject> ideas;
    private final List<JsonObject> blogs;
    private final List<JsonObject> sliders;
    private final List<JsonObject> reviews;
    /** User id (text) to the ids of that user's favourite ideas. */
    private final Map<String, Set<Integer>> favourites = new HashMap<>();
    private int reviewSeq = 0;

    private RestServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = RestServer.class.getResourceAsStream("/restserver/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        users = objects(seed, "users");
        vendors = objects(seed, "vendors");
        packages = objects(seed, "packages");
        events = objects(seed, "events");
        albums = objects(seed, "albums");
        ideas = objects(seed, "ideas");
        blogs = objects(seed, "blogs");
        sliders = objects(seed, "sliders");
        reviews = objects(seed, "reviews");
        for (JsonObject user : users) {
            Set<Integer> ids = new LinkedHashSet<>();
            for (JsonElement id : user.remove("favourites").getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
            favourites.put(user.get("id").getAsString(), ids);
        }
        for (JsonObject review : reviews) {
            review.addProperty("seq", ++reviewSeq);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
    }

    public static RestServer start(int port) {
        try {
            RestServer restServer = new RestServer(port);
            restServer.server.start();
            return restServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            String[] path = exchange.getRequestURI().getPath().substring("/v1/".length()).split("/");
            boolean post = "POST".equals(exchange.getRequestMethod());
            out = route(post, path, post ? readBody(exchange) : new JsonObject());
        } catch (Failure failure) {
            code = failure.code;
            out = message(false, failure.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = message(false, "Bad request");
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject route(boolean post, String[] path, JsonObject body) {
        List<String> args = new ArrayList<>();
        if (post) {
            if (match(path, "user/registration", args)) return register(body);
            if (match(path, "user/login", args)) return login(body);
            if (match(path, "user/forgot", args)) return forgot(body);
            if (match(path, "user/connect", args)) return connect(body);
            if (match(path, "user/favourite/ideas", args)) return favourite(body);
            if (match(path, "vendor/review", args)) return postReview(body);
        } else {
            if (match(path, "sliders/*", args)) return data(sliders(args.get(0)));
            if (match(path, "events/list/*", args)) return data(page(mapEvents(events), args.get(0)));
            if (match(path, "events/vendor/list/*/*", args)) return data(page(mapEvents(byVendor(events, vendor(args.get(0)))), args.get(1)));
            if (match(path, "ideas/list/*", args)) return data(page(mapIdeas(ideas, null), args.get(0)));
            if (match(path, "ideas/favourite/*", args)) return data(favouriteIdeas(args.get(0)));
            if (match(path, "ideas/favourite/user/*/*", args)) return data(favouriteIdea(args.get(0), args.get(1)));
            if (match(path, "vendors/category/*", args)) return data(vendorsOfCategory(args.get(0), false));
            if (match(path, "vendors/category/section/*", args)) return data(vendorsOfCategory(args.get(0), true));
            if (match(path, "vendors/detail/*/*", args)) return detail(vendorDetail(vendor(args.get(0)), user(args.get(1))));
            if (match(path, "vendor/packages/list/*/*", args)) return data(page(mapPackages(byVendor(packages, vendor(args.get(0)))), args.get(1)));
            if (match(path, "packages/timeline/list/*", args)) return data(page(mapPackages(packages), args.get(0)));
            if (match(path, "vendor/packages/detail/*", args)) return detail(packageDetail(find(packages, args.get(0), "Package")));
            if (match(path, "vendor/review/list/*/*", args)) return data(page(mapReviews(reviewsOf(vendor(args.get(0)))), args.get(1)));
            if (match(path, "vendor/albums/list/*/*", args)) return data(page(mapAlbums(byVendor(albums, vendor(args.get(0)))), args.get(1)));
            if (match(path, "vendor/albums/detail/*", args)) return albumPhotos(find(albums, args.get(0), "Album"));
            if (match(path, "blogs/list/*", args)) return data(page(sortedBlogs(), args.get(0)));
            if (match(path, "blogs/detail/*", args)) return detail(find(blogs, args.get(0), "Article"));
        }
        throw new Failure(404, "Not found");
    }

    // ---- users

    private JsonObject register(JsonObject body) {
        String name = text(body, "name");
        String email = text(body, "email");
        String password = text(body, "password");
        if (name == null || email == null || password == null) {
            throw new Failure(400, "Name, email and password are required");
        }
        if (userByEmail(email) != null) {
            throw new Failure(409, "Email " + email + " is already registered");
        }
        int id = 0;
        for (JsonObject user : users) {
            id = Math.max(id, user.get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("name", name);
        users.add(user);
        favourites.put(String.valueOf(id + 1), new LinkedHashSet<>());
        return message(true, "Registration succeeded, please log in");
    }

    private JsonObject login(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        if (email == null || password == null) {
            throw new Failure(400, "Email and password are required");
        }
        JsonObject user = userByEmail(email);
        if (user == null) {
            throw new Failure(404, "Email " + email + " is not registered");
        }
        if (!user.get("password").getAsString().equals(password)) {
            throw new Failure(401, "Wrong password");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("user_id", user.get("id").getAsString());
        detail.addProperty("email", user.get("email").getAsString());
        detail.addProperty("name", user.get("name").getAsString());
        detail.addProperty("login_provider", "email");
        detail.addProperty("social_media_photo", "");
        JsonObject out = message(true, "Welcome, " + user.get("name").getAsString());
        out.add("detail", detail);
        return out;
    }

    private JsonObject forgot(JsonObject body) {
        String email = text(body, "email");
        if (email == null) {
            throw new Failure(400, "Email is required");
        }
        if (userByEmail(email) == null) {
            throw new Failure(404, "Email " + email + " is not registered");
        }
        return message(true, "Password reset instructions were sent to " + email);
    }

    private JsonObject connect(JsonObject body) {
        JsonObject user = user(text(body, "user_id"));
        if (user == null) {
            throw new Failure(404, "User not found");
        }
        user.addProperty("token", text(body, "token"));
        return message(true, "Token saved");
    }

    /** The user with that id, or null (a guest) when none matches. */
    private JsonObject user(String id) {
        for (JsonObject user : users) {
            if (user.get("id").getAsString().equals(id)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject user : users) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    // ---- ideas and favourites

    private JsonObject favourite(JsonObject body) {
        JsonObject user = user(text(body, "user_id"));
        if (user == null) {
            throw new Failure(404, "User not found");
        }
        JsonObject idea = find(ideas, text(body, "image_id"), "Idea");
        Set<Integer> ids = favourites.get(user.get("id").getAsString());
        String action = text(body, "action");
        if ("insert".equals(action)) {
            ids.add(idea.get("id").getAsInt());
            return message(true, "Added to favourites");
        }
        if ("delete".equals(action)) {
            ids.remove(idea.get("id").getAsInt());
            return message(true, "Removed from favourites");
        }
        throw new Failure(400, "Action must be insert or delete");
    }

    private JsonArray favouriteIdeas(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        if (user(userId) != null) {
            for (JsonObject idea : ideas) {
                if (favourites.get(userId).contains(idea.get("id").getAsInt())) {
                    mine.add(idea);
                }
            }
        }
        return toArray(mapIdeas(mine, userId));
    }

    private JsonArray favouriteIdea(String userId, String imageId) {
        List<JsonObject> one = new ArrayList<>();
        one.add(find(ideas, imageId, "Idea"));
        return toArray(mapIdeas(one, userId));
    }

    private List<JsonObject> mapIdeas(List<JsonObject> list, String userId) {
        Set<Integer> mine = user(userId) != null ? favourites.get(userId) : new LinkedHashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject idea : list) {
            JsonObject album = find(albums, idea.get("album_id").getAsString(), "Album");
            JsonObject vendor = find(vendors, album.get("vendor_id").getAsString(), "Vendor");
            JsonObject o = copy(idea, "id", "title", "description", "image_url", "image_thumb_url", "placeholder");
            o.addProperty("album_title", album.get("title").getAsString());
            o.addProperty("vendor_id", vendor.get("id").getAsInt());
            o.addProperty("vendor_name", vendor.get("display_name").getAsString());
            o.addProperty("vendor_image", vendor.get("display_picture").getAsString());
            o.addProperty("image_favourite", mine.contains(idea.get("id").getAsInt()));
            out.add(o);
        }
        return out;
    }

    // ---- vendors

    private JsonObject vendor(String id) {
        return find(vendors, id, "Vendor");
    }

    private JsonArray vendorsOfCategory(String id, boolean featuredOnly) {
        int category = number(id);
        if (category < 1 || category > CATEGORY_COUNT) {
            throw new Failure(404, "Category not found");
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : vendors) {
            if (v.get("category_id").getAsInt() == category && (!featuredOnly || v.get("featured").getAsBoolean())) {
                out.add(copy(v, "id", "display_name", "address", "category", "country", "display_picture", "cover_picture", "slug"));
            }
        }
        return out;
    }

    private JsonObject vendorDetail(JsonObject v, JsonObject user) {
        JsonObject o = copy(v, "id", "display_name", "address", "category", "country", "display_picture", "slug", "vendor_email", "gallery");
        JsonArray contacts = new JsonArray();
        for (JsonElement c : v.getAsJsonArray("contact")) {
            JsonObject contact = c.getAsJsonObject().deepCopy();
            contact.addProperty("vendor_id", v.get("id").getAsInt());
            contacts.add(contact);
        }
        o.add("contact", contacts);
        List<JsonObject> vendorPackages = byVendor(packages, v);
        o.addProperty("packages_count", String.valueOf(vendorPackages.size()));
        o.addProperty("events_count", String.valueOf(byVendor(events, v).size()));
        o.addProperty("albums_count", String.valueOf(byVendor(albums, v).size()));
        o.add("packages", toArray(mapPackages(vendorPackages)));

        List<JsonObject> vendorReviews = reviewsOf(v);
        double sum = 0;
        JsonObject own = null;
        for (JsonObject r : vendorReviews) {
            sum += Double.parseDouble(r.get("rating").getAsString());
            if (user != null && r.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                own = r;
            }
        }
        int count = vendorReviews.size();
        // The average rounded down to a half star, as the vendor page rounds it.
        o.addProperty("total_rating", count == 0 ? 0.0 : Math.floor(sum / count * 2) / 2);
        o.addProperty("review_count", count);
        o.addProperty("review_sum", sum);
        o.add("review", toArray(mapReviews(vendorReviews)));
        o.addProperty("is_user_review", own != null);
        if (own != null) {
            o.add("user_review", copy(own, "title", "content", "rating"));
        }
        return o;
    }

    // ---- packages

    private List<JsonObject> mapPackages(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject p) -> p.get("created").getAsString()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : sorted) {
            JsonObject v = vendor(p.get("vendor_id").getAsString());
            JsonObject o = copy(p, "id", "name", "price", "gallery", "categories");
            JsonArray gallery = p.getAsJsonArray("gallery");
            o.addProperty("cover_picture", gallery.size() > 0
                    ? gallery.get(0).getAsJsonObject().get("image_url").getAsString()
                    : v.get("cover_picture").getAsString());
            o.addProperty("vendor", v.get("display_name").getAsString());
            o.addProperty("vendor_address", v.get("address").getAsString());
            o.addProperty("vendor_image", v.get("display_picture").getAsString());
            long days = ChronoUnit.DAYS.between(LocalDate.parse(p.get("created").getAsString()), LocalDate.now());
            o.addProperty("time_ago", days < 1 ? "today" : days == 1 ? "1 day ago" : days + " days ago");
            out.add(o);
        }
        return out;
    }

    private JsonObject packageDetail(JsonObject p) {
        JsonObject v = vendor(p.get("vendor_id").getAsString());
        JsonObject o = copy(p, "name", "price", "description", "slug", "vendor_id", "gallery", "fields");
        o.addProperty("vendor_address", v.get("address").getAsString());
        o.addProperty("vendor_image", v.get("display_picture").getAsString());
        o.addProperty("vendor_email", v.get("vendor_email").getAsString());
        return o;
    }

    // ---- reviews

    private JsonObject postReview(JsonObject body) {
        JsonObject v = vendor(text(body, "vendor_id"));
        JsonObject user = user(text(body, "user_id"));
        if (user == null) {
            throw new Failure(404, "User not found");
        }
        String title = text(body, "title");
        String content = text(body, "content");
        String rating = text(body, "rating");
        if (title == null || content == null || rating == null) {
            throw new Failure(400, "Title, content and rating are required");
        }
        double stars;
        try {
            stars = Double.parseDouble(rating);
        } catch (NumberFormatException e) {
            throw new Failure(400, "Rating must be a number");
        }
        if (stars < 0 || stars > 5) {
            throw new Failure(400, "Rating must be between 0 and 5");
        }
        String userId = user.get("id").getAsString();
        boolean replaced = reviews.removeIf(r -> r.get("vendor_id").getAsInt() == v.get("id").getAsInt()
                && r.get("user_id").getAsString().equals(userId));
        JsonObject review = new JsonObject();
        review.addProperty("vendor_id", v.get("id").getAsInt());
        review.addProperty("user_id", userId);
        review.addProperty("user", user.get("name").getAsString());
        review.addProperty("title", title);
        review.addProperty("content", content);
        review.addProperty("rating", rating);
        review.addProperty("create_date", LocalDate.now().toString());
        review.addProperty("seq", ++reviewSeq);
        reviews.add(review);
        return message(true, replaced ? "Review updated" : "Review saved");
    }

    /** The vendor's reviews, newest first. */
    private List<JsonObject> reviewsOf(JsonObject v) {
        List<JsonObject> out = byVendor(reviews, v);
        out.sort(Comparator.comparingInt((JsonObject r) -> r.get("seq").getAsInt()).reversed());
        return out;
    }

    private List<JsonObject> mapReviews(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list) {
            out.add(copy(r, "title", "content", "user", "user_id", "vendor_id", "rating", "create_date"));
        }
        return out;
    }

    // ---- events, albums, blogs, sliders

    private List<JsonObject> mapEvents(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list) {
            JsonObject v = vendor(e.get("vendor_id").getAsString());
            JsonObject o = e.deepCopy();
            o.addProperty("vendor_name", v.get("display_name").getAsString());
            o.addProperty("vendor_image", v.get("display_picture").getAsString());
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> mapAlbums(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject album : list) {
            JsonObject v = vendor(album.get("vendor_id").getAsString());
            JsonObject o = copy(album, "title", "date", "description");
            o.addProperty("id", album.get("id").getAsString());
            o.addProperty("vendor_name", v.get("display_name").getAsString());
            o.addProperty("vendor_thumbnail", v.get("display_picture").getAsString());
            JsonArray gallery = new JsonArray();
            for (JsonObject idea : photosOf(album)) {
                gallery.add(copy(idea, "image_url", "image_thumb_url", "placeholder"));
            }
            o.addProperty("cover_picture", gallery.size() > 0
                    ? gallery.get(0).getAsJsonObject().get("image_url").getAsString()
                    : v.get("cover_picture").getAsString());
            o.add("gallery", gallery);
            out.add(o);
        }
        return out;
    }

    private JsonObject albumPhotos(JsonObject album) {
        JsonObject out = message(true, "OK");
        out.add("gallery", toArray(mapIdeas(photosOf(album), null)));
        return out;
    }

    private List<JsonObject> photosOf(JsonObject album) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject idea : ideas) {
            if (idea.get("album_id").getAsInt() == album.get("id").getAsInt()) {
                out.add(idea);
            }
        }
        return out;
    }

    private List<JsonObject> sortedBlogs() {
        List<JsonObject> out = new ArrayList<>(blogs);
        out.sort(Comparator.comparing((JsonObject b) -> b.get("date").getAsString()).reversed());
        return out;
    }

    private JsonArray sliders(String position) {
        JsonArray out = new JsonArray();
        for (JsonObject s : sliders) {
            if (s.get("position").getAsString().equals(position)) {
                out.add(copy(s, "image_url", "type", "url", "references_id"));
            }
        }
        return out;
    }

    // ---- helpers

    private static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Path segments against a pattern where "*" takes any one segment into args. */
    private static boolean match(String[] path, String pattern, List<String> args) {
        String[] parts = pattern.split("/");
        args.clear();
        if (parts.length != path.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) {
                args.add(path[i]);
            } else if (!parts[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Failure(404, "Not found");
        }
    }

    private static JsonObject find(List<JsonObject> list, String id, String what) {
        if (id != null) {
            for (JsonObject o : list) {
                if (o.get("id").getAsString().equals(id)) {
                    return o;
                }
            }
        }
        throw new Failure(404, what + " " + id + " not found");
    }

    private static List<JsonObject> byVendor(List<JsonObject> list, JsonObject vendor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (o.get("vendor_id").getAsInt() == vendor.get("id").getAsInt()) {
                out.add(o);
            }
        }
        return out;
    }

    /** One page of the list: page 1 is the first PAGE_SIZE items; past the end it is empty. */
    private static JsonArray page(List<JsonObject> list, String page) {
        int number = number(page);
        JsonArray out = new JsonArray();
        for (int i = (number - 1) * PAGE_SIZE; number >= 1 && i < Math.min(number * PAGE_SIZE, list.size()); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                out.add(key, from.get(key).deepCopy());
            }
        }
        return out;
    }

    /** The trimmed text of a body field, or null when absent or blank. */
    private static String text(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).isJsonNull()) {
            return null;
        }
        String value = body.get(key).getAsString().trim();
        return value.isEmpty() ? null : value;
    }

    private static JsonObject message(boolean status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject data(JsonArray data) {
        JsonObject out = message(true, "OK");
        out.add("data", data);
        return out;
    }

    private static JsonObject detail(JsonObject detail) {
        JsonObject out = message(true, "OK");
        out.add("detail", detail);
        return out;
    }

    /** A JSON body, or a form body read into an object of text fields. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text;
        try (Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8")) {
            text = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return form;
        }
        return text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
    }

    /** An error answer: its HTTP code and message. */
    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
