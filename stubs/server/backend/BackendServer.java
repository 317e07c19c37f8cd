// Stands in for the app's backend server (ServerConfig.appBaseUrl, which can't be had): a small working
// replacement written from the app's calls in network/ApiInterface.kt.
//
// Run it on its own from /work/main (PORT defaults to 8080, 0 picks a free port):
//   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendServer -Dexec.args=PORT
// The settings file is stubs/server/settings.properties unless -Dbackend.settings=/other/file says otherwise.
// Point the app at it with the JVM system property -Dapp.baseUrl=http://localhost:PORT/
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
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
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class BackendServer {

    /** A failed call: its HTTP status and the message put in the ErrorResponse body. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A stored rating (the fields of the app's RatingRequest, plus id and time). */
    public record Rating(int id, String guestId, String instance, int ratingNumber, String feedback, String createdAt) {}

    private record Guest(String deviceId, String guestId, String createdAt) {}

    private record Route(String method, boolean needsToken, Function<HttpExchange, JsonObject> action) {}

    static final String[] COIN_FIELDS = {"continue_screen_coin_credit", "tutorial_screen_coin_credit",
            "every_search_coin_debit", "earn_coin_credit", "watch_dashboard_video_coin_credit",
            "watch_popup_video_coin_credit", "low_coins_watch_rewarded_video_coin_credit", "low_coin_threshold",
            "watch_rewarded_video_coin_credit"};

    private final Path settingsFile;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Instant> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger issuedTokens = new AtomicInteger();
    private final Map<String, Guest> guestsById = new HashMap<>();
    private final Map<String, String> guestIdByDevice = new HashMap<>();
    private final List<String> launches = new ArrayList<>();
    private final Map<Integer, int[]> votesByTopic = new HashMap<>();
    private final List<Rating> ratings = new ArrayList<>();
    private final List<String> crashReports = new ArrayList<>();
    private final AtomicInteger gptIds = new AtomicInteger();
    private HttpServer server;
    private ExecutorService executor;

    /** Uses the file named by the system property backend.settings, else stubs/server/settings.properties. */
    public BackendServer() {
        this(Path.of(System.getProperty("backend.settings", "stubs/server/settings.properties")));
    }

    public BackendServer(Path settingsFile) {
        this.settingsFile = settingsFile;
        routes.put("/api/v1/token", new Route("POST", false, ex -> token(json(ex))));
        routes.put("/api/v1/global-config", new Route("GET", true, this::globalConfig));
        routes.put("/api/v1/app-launch", new Route("POST", true, ex -> appLaunch(json(ex))));
        routes.put("/api/v1/like-dislike", new Route("POST", true, ex -> likeDislike(json(ex))));
        routes.put("/api/v1/rating", new Route("POST", true, ex -> rating(json(ex))));
        routes.put("/api/v1/exception", new Route("POST", true, ex -> crashReport(form(ex))));
        routes.put("/api/v1/match-making", reading(Readings::matchMaking));
        routes.put("/api/v1/love-compatibility", reading(Readings::loveCompatibility));
        routes.put("/api/v1/mole-interpretation", reading(Readings::mole));
        routes.put("/api/v1/shubh-muhurat", reading(req -> Readings.luckyHours(req, LocalDate.now())));
        routes.put("/api/v1/day-based-horoscope", reading(req -> Readings.dayBasedHoroscope(req, LocalDate.now())));
        routes.put("/api/v1/kundli", reading(Readings::kundli));
        routes.put("/api/v1/lucky-number-gemstones", reading(Readings::luckyNumber));
        routes.put("/api/v1/daily-horoscope", reading(req -> Readings.dailyHoroscope(req, LocalDate.now())));
        // api/v1/questions is not served: no screen asks for the question list, so it answers 404.
    }

    /** Starts on localhost; port 0 takes a free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        // Binds to the loopback address only, so just clients on the same machine can reach it,
        // unlike the app's real backend, which the app reaches over the network at its base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    // region accessors for tests

    public synchronized int launchCount() {
        return launches.size();
    }

    /** Device ids of the recorded app launches, in order. */
    public synchronized List<String> launchDeviceIds() {
        return List.copyOf(launches);
    }

    public synchronized List<Rating> ratings() {
        return List.copyOf(ratings);
    }

    public synchronized int likes(int topicId) {
        return votesByTopic.getOrDefault(topicId, new int[2])[0];
    }

    public synchronized int dislikes(int topicId) {
        return votesByTopic.getOrDefault(topicId, new int[2])[1];
    }

    public synchronized List<String> crashReports() {
        return List.copyOf(crashReports);
    }

    public int issuedTokenCount() {
        return issuedTokens.get();
    }

    /** The guest id kept for a device, or null if the device never fetched the config. */
    public synchronized String guestIdFor(String deviceId) {
        return guestIdByDevice.get(deviceId);
    }

    // endregion

    // region calls

    /** Client-credentials grant: the credentials must match the settings file; answers a fresh token. */
    private JsonObject token(JsonObject req) {
        if (!"client_credentials".equals(text(req, "grant_type"))) {
            throw new ApiError(400, "grant_type must be client_credentials");
        }
        Properties settings = settings();
        if (!settings.getProperty("client_id", "").equals(text(req, "client_id"))
                || !settings.getProperty("client_secret", "").equals(text(req, "client_secret"))) {
            throw new ApiError(401, "Unknown client credentials");
        }
        int expiresIn = intSetting(settings, "token_expires_in");
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, Instant.now().plusSeconds(expiresIn));
        issuedTokens.incrementAndGet();
        JsonObject out = new JsonObject();
        out.addProperty("expires_in", expiresIn);
        out.addProperty("access_token", token);
        return out;
    }

    private JsonObject globalConfig(HttpExchange ex) {
        Map<String, String> query = decodePairs(ex.getRequestURI().getRawQuery());
        Properties settings = settings();
        Guest guest = guest(query.get("device_id"), query.get("guest_id"));

        JsonObject configValue = new JsonObject();
        configValue.addProperty("cdn_url", settings.getProperty("cdn_url"));
        JsonObject coins = new JsonObject();
        for (String field : COIN_FIELDS) {
            coins.addProperty(field, intSetting(settings, field));
        }
        JsonObject guestInfo = new JsonObject();
        guestInfo.addProperty("device_id", guest.deviceId());
        guestInfo.addProperty("guest_id", guest.guestId());
        guestInfo.addProperty("created_at", guest.createdAt());
        guestInfo.addProperty("updated_at", Instant.now().toString());
        // The app reads entry 1 as the hard (forced) update, so the soft one comes first.
        JsonArray updates = new JsonArray();
        updates.add(updateEntry(settings, "soft", "soft_update_version_code", "soft_update_title", "soft_update_msg"));
        updates.add(updateEntry(settings, "hard", "required_version_code", "hard_update_title", "hard_update_msg"));

        JsonObject response = new JsonObject();
        response.add("config_value", configValue);
        response.add("coins_stats", coins);
        response.add("guest_user_info", guestInfo);
        response.add("manage_hard_and_soft_update", updates);
        // GlobalConfigResponse names its code field statusCode (not status_code).
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("statusCode", 200);
        out.addProperty("message", "Global config");
        out.add("response", response);
        return out;
    }

    /** The device's guest; without a device id, the known guest id sent along; else a new guest. */
    private synchronized Guest guest(String deviceId, String guestId) {
        if (deviceId != null && !deviceId.isBlank()) {
            String known = guestIdByDevice.get(deviceId);
            if (known != null) {
                return guestsById.get(known);
            }
        } else if (guestId != null && guestsById.containsKey(guestId)) {
            return guestsById.get(guestId);
        }
        Guest guest = new Guest(deviceId == null || deviceId.isBlank() ? null : deviceId,
                UUID.randomUUID().toString(), Instant.now().toString());
        guestsById.put(guest.guestId(), guest);
        if (guest.deviceId() != null) {
            guestIdByDevice.put(guest.deviceId(), guest.guestId());
        }
        return guest;
    }

    private JsonObject appLaunch(JsonObject req) {
        String deviceId = text(req, "device_id");
        if (deviceId == null) {
            throw new ApiError(400, "device_id is required");
        }
        synchronized (this) {
            launches.add(deviceId);
        }
        return status("App launch recorded");
    }

    /** expression_type 1 is a like, 2 a dislike; counts are kept per topic (the answer's gpt_id). */
    private JsonObject likeDislike(JsonObject req) {
        int topicId = integer(req, "topic_id");
        int type = integer(req, "expression_type");
        if (type != 1 && type != 2) {
            throw new ApiError(400, "expression_type must be 1 (like) or 2 (dislike)");
        }
        int[] votes;
        synchronized (this) {
            votes = votesByTopic.computeIfAbsent(topicId, k -> new int[2]);
            votes[type - 1]++;
            votes = votes.clone();
        }
        String now = Instant.now().toString();
        JsonObject record = new JsonObject();
        record.addProperty("id", topicId);
        record.addProperty("topic_id", topicId);
        record.addProperty("no_of_likes", votes[0]);
        record.addProperty("no_of_dislikes", votes[1]);
        record.addProperty("guest_id", text(req, "guest_id"));
        record.addProperty("created_at", now);
        record.addProperty("updated_at", now);
        JsonObject out = status(type == 1 ? "Liked" : "Disliked");
        out.add("response", record);
        return out;
    }

    /** RatingRequest's fields; the rating dialog's names (source_type, rating_value, message) are taken too. */
    private JsonObject rating(JsonObject req) {
        String number = either(req, "rating_number", "rating_value");
        int stars = integer(req, number);
        if (stars < 1 || stars > 5) {
            throw new ApiError(400, number + " must be 1 to 5");
        }
        String now = Instant.now().toString();
        Rating rating;
        synchronized (this) {
            rating = new Rating(ratings.size() + 1, text(req, "guest_id"), text(req, either(req, "instance", "source_type")),
                    stars, text(req, either(req, "feedback", "message")), now);
            ratings.add(rating);
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("guest_id", rating.guestId());
        stored.addProperty("instance", rating.instance());
        stored.addProperty("feedback", rating.feedback());
        stored.addProperty("rating_number", rating.ratingNumber());
        stored.addProperty("updated_at", now);
        stored.addProperty("created_at", now);
        stored.addProperty("id", rating.id());
        JsonObject response = new JsonObject();
        response.add("rating", stored);
        JsonObject out = status("Rating saved");
        out.add("response", response);
        return out;
    }

    private JsonObject crashReport(Map<String, String> form) {
        String message = form.get("message");
        if (message == null || message.isBlank()) {
            throw new ApiError(400, "message is required");
        }
        synchronized (this) {
            crashReports.add(message);
        }
        return status("Exception recorded");
    }

    /** A reading call: the computed question and answer with the next gpt_id, as CommonResponse. */
    private Route reading(Function<JsonObject, Readings.Reading> compute) {
        return new Route("POST", true, ex -> {
            Readings.Reading reading = compute.apply(json(ex));
            JsonObject gpt = new JsonObject();
            gpt.addProperty("question", reading.question());
            gpt.addProperty("answer", reading.answer());
            gpt.addProperty("gpt_id", gptIds.incrementAndGet());
            JsonObject response = new JsonObject();
            response.add("gpt", gpt);
            JsonObject out = status("Success");
            out.add("response", response);
            return out;
        });
    }

    // endregion

    // region HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            Route route = routes.get(ex.getRequestURI().getPath());
            if (route == null) {
                throw new ApiError(404, "No such call: " + ex.getRequestURI().getPath());
            }
            if (!route.method().equals(ex.getRequestMethod())) {
                throw new ApiError(405, "Use " + route.method());
            }
            if (route.needsToken()) {
                checkToken(ex.getRequestHeaders().getFirst("Authorization"));
            }
            body = route.action().apply(ex);
        } catch (ApiError e) {
            code = e.code;
            body = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = error(500, e.toString());
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void checkToken(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "Missing bearer token");
        }
        Instant expiry = tokens.get(header.substring(7).trim());
        if (expiry == null || expiry.isBefore(Instant.now())) {
            throw new ApiError(401, "Unknown or expired token");
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "error");
        out.addProperty("status_code", code);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject status(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("status_code", 200);
        out.addProperty("message", message);
        return out;
    }

    private static String readBody(HttpExchange ex) {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new ApiError(400, "Unreadable body");
        }
    }

    /** The body as a JSON object, or 400. */
    private static JsonObject json(HttpExchange ex) {
        try {
            JsonElement parsed = JsonParser.parseString(readBody(ex));
            if (parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "Body must be a JSON object");
    }

    /** An application/x-www-form-urlencoded body. */
    private static Map<String, String> form(HttpExchange ex) {
        return decodePairs(readBody(ex));
    }

    private static Map<String, String> decodePairs(String encoded) {
        Map<String, String> pairs = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return pairs;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            try {
                pairs.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "Malformed form or query: " + pair);
            }
        }
        return pairs;
    }

    /** A string field; absent or null gives null, an object or array gives 400. */
    static String text(JsonObject req, String key) {
        JsonElement value = req.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (!value.isJsonPrimitive()) {
            throw new ApiError(400, key + " must be a plain value");
        }
        return value.getAsString();
    }

    /** A non-blank string field, trimmed, or 400. */
    static String required(JsonObject req, String key) {
        String value = text(req, key);
        if (value == null || value.isBlank()) {
            throw new ApiError(400, key + " is required");
        }
        return value.trim();
    }

    private static int integer(JsonObject req, String key) {
        try {
            return Integer.parseInt(required(req, key));
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a whole number");
        }
    }

    /** The first key if the request has it, else the second. */
    private static String either(JsonObject req, String key, String alternative) {
        return req.has(key) ? key : alternative;
    }

    private static JsonObject updateEntry(Properties settings, String mode, String versionKey, String titleKey, String msgKey) {
        JsonObject entry = new JsonObject();
        entry.addProperty("app_version_code", intSetting(settings, versionKey));
        entry.addProperty("update_mode", mode);
        entry.addProperty("app_update_title", settings.getProperty(titleKey));
        entry.addProperty("app_update_msg", settings.getProperty(msgKey));
        return entry;
    }

    /** Read on every call, so an edit to the file applies at once. */
    private Properties settings() {
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(settingsFile)) {
            settings.load(in);
        } catch (IOException e) {
            throw new ApiError(500, "Settings file unreadable: " + settingsFile);
        }
        return settings;
    }

    private static int intSetting(Properties settings, String key) {
        try {
            return Integer.parseInt(settings.getProperty(key, "").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(500, "Setting " + key + " must be a whole number");
        }
    }

    // endregion

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer();
        int port = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at http://localhost:" + port + "/ (settings: "
                + backend.settingsFile.toAbsolutePath() + ")");
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backend.stop();
            stopped.countDown();
        }));
        stopped.await();
    }
}
