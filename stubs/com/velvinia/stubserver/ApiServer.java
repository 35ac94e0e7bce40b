// Stand-in for the app's API server, which cannot be had: a small working replacement on the JDK's
// HTTP server that serves the twelve POST endpoints of MainClient.MainService and
// VideoClient.VideoService from the catalogue file stubs/catalogue.json, plus placeholder media.
package com.velvinia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The stand-in API server.
 *
 * <p>Command line (from the project directory): {@code java -cp <gson.jar> stubs/com/velvinia/stubserver/ApiServer.java 8080}
 * (see README.md next to this file). In-process: {@link #start(int)} returns the bound port (0 picks
 * a free one), {@link #baseUrl()} gives the URL to put into the system property
 * {@code filmfan.api.base_url}, {@link #stop()} shuts it down.
 *
 * <p>Every API reply is {@code {"status", "message", "data"}} with HTTP 200; status 0 is success,
 * 1001 a missing or invalid parameter, 1004 an unknown id. Unknown paths get HTTP 404, other methods
 * than POST HTTP 405, a body that is not a JSON object HTTP 400. Strings in replies that start
 * with {@code /media/} are rewritten to {@code http://127.0.0.1:<port>/media/...}; the server
 * answers those with a solid-colour PNG ({@code .png}), a two-second WAV tone ({@code .wav}) or a
 * small HTML page ({@code .html}).
 */
public final class ApiServer {
    /** System property naming the catalogue file; the default is stubs/catalogue.json. */
    public static final String CATALOGUE_PROPERTY = "stubserver.catalogue";
    /** The app's setting for its API base URL (read by NetworkHttpConfig.BASE_URL()). */
    public static final String BASE_URL_PROPERTY = "filmfan.api.base_url";

    public static final int STATUS_OK = 0;
    public static final int STATUS_BAD_PARAMETER = 1001;
    public static final int STATUS_NOT_FOUND = 1004;

    private static final String HOST = "127.0.0.1";
    private static final String MEDIA_PREFIX = "/media/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Catalogue catalogue;
    private static boolean verbose;

    private static volatile JsonObject versionOverride;
    private static volatile Integer minIntervalOverride;
    private static final Map<String, Integer> forcedHttpStatus = new ConcurrentHashMap<>();
    private static final List<String> requests = new CopyOnWriteArrayList<>();

    private static final byte[] POSTER_PNG = solidPng(200, 300, 0x3A4A6B);
    private static final byte[] WIDE_PNG = solidPng(320, 180, 0x3A4A6B);
    private static final byte[] TONE_WAV = toneWav(2, 8000, 440);

    private ApiServer() {
    }

    /**
     * Arguments: port (default 8080), optionally the catalogue file.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = args.length > 1 ? Paths.get(args[1]) : null;
        verbose = true;
        int bound = start(port, file);
        System.out.println("ApiServer listening on " + baseUrl() + " (" + catalogue.source + ")");
        System.out.println("Point the app at it with -D" + BASE_URL_PROPERTY + "=" + baseUrl());
        if (bound != port && port != 0) {
            System.out.println("(bound port " + bound + ")");
        }
    }

    public static int start(int port) throws IOException {
        return start(port, null);
    }

    /**
     * Loads the catalogue (file, or null for the default) and starts serving on 127.0.0.1.
     *
     * @return the bound port
     */
    public static synchronized int start(int port, Path catalogueFile) throws IOException {
        if (server != null) {
            throw new IllegalStateException("ApiServer already running on port " + getPort());
        }
        Catalogue loaded = Catalogue.load(catalogueFile);
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        AtomicInteger threadCount = new AtomicInteger();
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ApiServer-" + threadCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        created.createContext("/", ApiServer::handle);
        SolarEngineEndpoints.register(created, "/solarengine/");
        created.setExecutor(pool);
        created.start();
        catalogue = loaded;
        executor = pool;
        server = created;
        return getPort();
    }

    /**
     * Stops serving and forgets every setting made through the static setters.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
        resetSettings();
        requests.clear();
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    public static synchronized int getPort() {
        if (server == null) throw new IllegalStateException("ApiServer is not running");
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>/}, the value for {@link #BASE_URL_PROPERTY}. */
    public static String baseUrl() {
        return "http://" + HOST + ":" + getPort() + "/";
    }

    /**
     * Replaces the reply of suapi/softupdate/getinfo; a null argument leaves that field out of
     * the reply.
     */
    public static void setVersionInfo(String versionCode, String versionMinimum, String versionName, String remark) {
        JsonObject version = new JsonObject();
        putIfNotNull(version, "version_code", versionCode);
        putIfNotNull(version, "version_minimum", versionMinimum);
        putIfNotNull(version, "version_name", versionName);
        putIfNotNull(version, "remark", remark);
        versionOverride = version;
    }

    /** Replaces min_interval (minutes) in the reply of suapi/softupdate/getglconfig. */
    public static void setMinInterval(int minutes) {
        minIntervalOverride = minutes;
    }

    /**
     * Makes an API path (e.g. "vidapi/film/getinfo") answer with this HTTP status and an error
     * envelope; a status of 0 or less makes it work normally again.
     */
    public static void setHttpStatus(String path, int httpStatus) {
        String key = stripSlashes(path);
        if (httpStatus <= 0) {
            forcedHttpStatus.remove(key);
        } else {
            forcedHttpStatus.put(key, httpStatus);
        }
    }

    /** Back to the catalogue's version info and config, and no forced HTTP statuses. */
    public static void resetSettings() {
        versionOverride = null;
        minIntervalOverride = null;
        forcedHttpStatus.clear();
    }

    /**
     * The API requests received so far, oldest first, each as "path body" (body as compact JSON),
     * e.g. {@code vidapi/film/getinfo {"id":"1001"}}.
     */
    public static List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    public static void clearRequests() {
        requests.clear();
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private interface Endpoint {
        JsonElement handle(Catalogue c, JsonObject params) throws ApiError;
    }

    private static final Map<String, Endpoint> ENDPOINTS = new LinkedHashMap<>();

    static {
        ENDPOINTS.put("vidapi/film/getfirlist", ApiServer::homeFloors);
        ENDPOINTS.put("wbapi/ads/getadslist", ApiServer::banners);
        ENDPOINTS.put("suapi/softupdate/getinfo", ApiServer::versionInfo);
        ENDPOINTS.put("suapi/softupdate/getglconfig", ApiServer::globalConfig);
        ENDPOINTS.put("vidapi/film/getinfo", ApiServer::videoDetail);
        ENDPOINTS.put("vidapi/film/getvolumeinfo", ApiServer::videoPlay);
        ENDPOINTS.put("vidapi/film/getseasoninfo", ApiServer::episodeInfo);
        ENDPOINTS.put("vidapi/film/getserieslist", ApiServer::seasonInfo);
        ENDPOINTS.put("vidapi/film/getfindlist", ApiServer::search);
        ENDPOINTS.put("ctapi/genre/getlist", ApiServer::filterOptions);
        ENDPOINTS.put("vidapi/film/getctelist", ApiServer::videosByOptions);
        ENDPOINTS.put("vidapi/film/getmatchlist", ApiServer::relatedVideos);
    }

    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;

        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(MEDIA_PREFIX)) {
                serveMedia(exchange, path);
                return;
            }
            String apiPath = stripSlashes(path);
            Endpoint endpoint = ENDPOINTS.get(apiPath);
            if (endpoint == null) {
                sendJson(exchange, 404, envelope(404, "Unknown path: " + path, null));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                sendJson(exchange, 405, envelope(405, "Use POST for " + path, null));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            JsonObject params;
            try {
                params = parseParams(body);
            } catch (JsonParseException | IllegalStateException e) {
                log(apiPath, new String(body, StandardCharsets.UTF_8), "HTTP 400");
                sendJson(exchange, 400, envelope(400, "Request body is not a JSON object", null));
                return;
            }
            requests.add(apiPath + " " + GSON.toJson(params));

            Integer forced = forcedHttpStatus.get(apiPath);
            if (forced != null) {
                log(apiPath, GSON.toJson(params), "HTTP " + forced + " (forced)");
                sendJson(exchange, forced, envelope(forced, "HTTP " + forced, null));
                return;
            }

            JsonObject reply;
            try {
                JsonElement data = endpoint.handle(catalogue, params);
                reply = envelope(STATUS_OK, "success", data);
            } catch (ApiError e) {
                reply = envelope(e.status, e.getMessage(), null);
            }
            JsonObject rewritten = rewriteUrls(reply, "http://" + HOST + ":" + exchange.getLocalAddress().getPort()).getAsJsonObject();
            log(apiPath, GSON.toJson(params), "status " + reply.get("status").getAsInt());
            sendJson(exchange, 200, rewritten);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, envelope(500, "Server error: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject parseParams(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed = JsonParser.parseString(text);
        if (!parsed.isJsonObject()) {
            throw new IllegalStateException("not an object");
        }
        return parsed.getAsJsonObject();
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static void sendJson(HttpExchange exchange, int httpStatus, JsonObject reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void log(String path, String body, String outcome) {
        if (verbose) {
            System.out.println("POST /" + path + " " + body + " -> " + outcome);
        }
    }

    /** A deep copy in which every string starting with /media/ gets the server's origin. */
    private static JsonElement rewriteUrls(JsonElement element, String origin) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), rewriteUrls(e.getValue(), origin));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(rewriteUrls(e, origin));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith(MEDIA_PREFIX)) {
            return new JsonPrimitive(origin + element.getAsString());
        }
        return element;
    }

    // ------------------------------------------------------------------------------------------
    // Media

    private static void serveMedia(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            exchange.getResponseHeaders().set("Allow", "GET, HEAD");
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        byte[] bytes;
        String type;
        if (path.endsWith(".png")) {
            boolean wide = path.startsWith("/media/banner/") || path.startsWith("/media/cover/");
            bytes = wide ? WIDE_PNG : POSTER_PNG;
            type = "image/png";
        } else if (path.endsWith(".wav")) {
            bytes = TONE_WAV;
            type = "audio/wav";
        } else if (path.endsWith(".html")) {
            bytes = htmlPage(path).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Cache-Control", "max-age=3600");

        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null) {
            int[] r = parseRange(range, bytes.length);
            if (r == null) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            from = r[0];
            to = r[1];
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        if ("HEAD".equals(method)) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, to - from + 1);
        }
    }

    /** One range of "bytes=a-b", "bytes=a-" or "bytes=-n"; null if it cannot be satisfied. */
    private static int[] parseRange(String header, int length) {
        String h = header.trim();
        if (!h.startsWith("bytes=") || h.contains(",")) {
            return null;
        }
        String spec = h.substring(6).trim();
        int dash = spec.indexOf('-');
        if (dash < 0) {
            return null;
        }
        try {
            String a = spec.substring(0, dash).trim();
            String b = spec.substring(dash + 1).trim();
            long from;
            long to;
            if (a.isEmpty()) {
                long suffix = Long.parseLong(b);
                if (suffix <= 0) return null;
                from = Math.max(0, length - suffix);
                to = length - 1;
            } else {
                from = Long.parseLong(a);
                to = b.isEmpty() ? length - 1 : Math.min(Long.parseLong(b), length - 1);
            }
            if (from < 0 || from >= length || to < from) {
                return null;
            }
            return new int[]{(int) from, (int) to};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String htmlPage(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "").replace('-', ' ');
        String title = name.isEmpty() ? "Page" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title></head>\n<body style=\"font-family:sans-serif;padding:16px\">"
                + "<h1>" + title + "</h1><p>A page served by the stand-in API server.</p></body></html>\n";
    }

    /** A PNG of one colour (8-bit RGB, no alpha), written by hand. */
    static byte[] solidPng(int width, int height, int rgb) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(row, 0, row.length);
        }
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            int n = deflater.deflate(buffer);
            idat.write(buffer, 0, n);
        }
        deflater.end();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeIntBE(ihdr, width);
        writeIntBE(ihdr, height);
        ihdr.write(8);  // bit depth
        ihdr.write(2);  // colour type: RGB
        ihdr.write(0);  // compression
        ihdr.write(0);  // filter
        ihdr.write(0);  // no interlace
        pngChunk(png, "IHDR", ihdr.toByteArray());
        pngChunk(png, "IDAT", idat.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeIntBE(out, data.length);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeIntBE(out, (int) crc.getValue());
    }

    private static void writeIntBE(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** A mono 16-bit PCM WAV with a sine tone. */
    static byte[] toneWav(int seconds, int sampleRate, int frequency) {
        int samples = seconds * sampleRate;
        int dataLength = samples * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + dataLength);
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        writeIntLE(out, 36 + dataLength, 4);
        out.write('W'); out.write('A'); out.write('V'); out.write('E');
        out.write('f'); out.write('m'); out.write('t'); out.write(' ');
        writeIntLE(out, 16, 4);              // fmt chunk size
        writeIntLE(out, 1, 2);               // PCM
        writeIntLE(out, 1, 2);               // mono
        writeIntLE(out, sampleRate, 4);
        writeIntLE(out, sampleRate * 2, 4);  // byte rate
        writeIntLE(out, 2, 2);               // block align
        writeIntLE(out, 16, 2);              // bits per sample
        out.write('d'); out.write('a'); out.write('t'); out.write('a');
        writeIntLE(out, dataLength, 4);
        for (int i = 0; i < samples; i++) {
            int v = (int) Math.round(Math.sin(2 * Math.PI * frequency * i / sampleRate) * 6000);
            writeIntLE(out, v, 2);
        }
        return out.toByteArray();
    }

    private static void writeIntLE(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(v >>> (8 * i));
        }
    }

    // ------------------------------------------------------------------------------------------
    // Endpoints

    /** vidapi/film/getfirlist: every home category with its first videos. */
    private static JsonElement homeFloors(Catalogue c, JsonObject params) {
        JsonArray floors = new JsonArray();
        for (JsonObject category : c.categories) {
            String id = str(category, "id");
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject v : c.videos) {
                if (strings(v, "home_category_ids").contains(id)) {
                    videos.add(v);
                }
            }
            JsonObject floor = new JsonObject();
            floor.addProperty("id", id);
            floor.addProperty("category_name", str(category, "category_name"));
            floor.addProperty("video_count", String.valueOf(videos.size()));
            JsonArray rows = new JsonArray();
            for (JsonObject v : videos.subList(0, Math.min(videos.size(), c.homeFloorSize))) {
                rows.add(c.listItem(v));
            }
            floor.add("rows", rows);
            floors.add(floor);
        }
        return floors;
    }

    /** wbapi/ads/getadslist: the banners; count is a string here. */
    private static JsonElement banners(Catalogue c, JsonObject params) {
        JsonArray rows = new JsonArray();
        for (JsonObject banner : c.banners) {
            JsonObject b = new JsonObject();
            for (String key : new String[]{"id", "banner_value", "banner_image", "banner_type", "banner_name"}) {
                b.addProperty(key, str(banner, key));
            }
            rows.add(b);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("rows", rows);
        return data;
    }

    /** suapi/softupdate/getinfo */
    private static JsonElement versionInfo(Catalogue c, JsonObject params) {
        JsonObject override = versionOverride;
        return (override != null ? override : c.version).deepCopy();
    }

    /** suapi/softupdate/getglconfig */
    private static JsonElement globalConfig(Catalogue c, JsonObject params) {
        JsonObject config = c.config.deepCopy();
        Integer minInterval = minIntervalOverride;
        if (minInterval != null) {
            config.addProperty("min_interval", minInterval);
        }
        return config;
    }

    /** vidapi/film/getinfo {id} */
    private static JsonElement videoDetail(Catalogue c, JsonObject params) throws ApiError {
        JsonObject v = c.video(requireParam(params, "id"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(v, "id"));
        d.addProperty("title_name", str(v, "title_name"));
        d.addProperty("cover_image", str(v, "cover_image"));
        d.addProperty("video_cover_image", str(v, "video_cover_image"));
        d.addProperty("intro_text", str(v, "intro_text"));
        d.addProperty("category_idn", String.join("/", c.genreNames(v)));
        d.addProperty("country_idn", str(c.countries.get(str(v, "country_id")), "country_name"));
        d.addProperty("year_name", str(c.years.get(str(v, "year_id")), "year_name"));
        d.addProperty("video_duration", str(v, "video_duration"));
        d.addProperty("video_rating", str(v, "video_rating"));
        d.addProperty("video_quality", str(v, "video_quality"));
        d.addProperty("quality", str(v, "quality"));
        d.addProperty("store_count", str(v, "store_count"));
        d.addProperty("link_url", str(v, "link_url"));
        d.addProperty("link_url_high", str(v, "link_url_high"));
        d.addProperty("link_url_low", str(v, "link_url_low"));
        JsonArray directors = new JsonArray();
        for (String id : strings(v, "director_ids")) {
            directors.add(c.performer(id, "Director"));
        }
        d.add("director_list", directors);
        JsonArray actors = new JsonArray();
        if (v.has("actors")) {
            for (JsonElement a : v.getAsJsonArray("actors")) {
                JsonObject actor = a.getAsJsonObject();
                actors.add(c.performer(str(actor, "id"), str(actor, "role")));
            }
        }
        d.add("actor_list", actors);
        JsonArray seasons = new JsonArray();
        for (JsonObject season : c.seasons(v)) {
            JsonObject s = c.seasonInfo(v, season);
            s.addProperty("tv_show", "S" + (seasons.size() + 1));
            seasons.add(s);
        }
        d.add("sea_list", seasons);
        JsonArray related = new JsonArray();
        List<JsonObject> relatedVideos = c.related(v, null);
        for (JsonObject r : relatedVideos.subList(0, Math.min(relatedVideos.size(), c.relatedInDetail))) {
            related.add(c.listItem(r));
        }
        d.add("related_vlist", related);
        return d;
    }

    /**
     * vidapi/film/getvolumeinfo {id, volume_id, volume_name}: counts a play and answers with the
     * addresses to play (for a series those of its first episode).
     */
    private static JsonElement videoPlay(Catalogue c, JsonObject params) throws ApiError {
        JsonObject v = c.video(requireParam(params, "id"));
        long plays = c.countPlay(str(v, "id"));
        JsonObject source = v;
        List<JsonObject> seasons = c.seasons(v);
        if (str(v, "link_url").isEmpty() && !seasons.isEmpty() && !c.episodes(seasons.get(0)).isEmpty()) {
            source = c.episodes(seasons.get(0)).get(0);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", str(v, "id"));
        d.addProperty("title_name", str(v, "title_name"));
        d.addProperty("volume_id", param(params, "volume_id"));
        d.addProperty("volume_name", param(params, "volume_name"));
        d.addProperty("play_count", String.valueOf(plays));
        d.addProperty("link_url", str(source, "link_url"));
        d.addProperty("link_url_high", str(source, "link_url_high"));
        d.addProperty("link_url_low", str(source, "link_url_low"));
        return d;
    }

    /** vidapi/film/getseasoninfo {id: episode id, vid, seaid}: one episode. */
    private static JsonElement episodeInfo(Catalogue c, JsonObject params) throws ApiError {
        String episodeId = requireParam(params, "id");
        Catalogue.EpisodeRef ref = c.episodesById.get(episodeId);
        String vid = param(params, "vid");
        String seaid = param(params, "seaid");
        if (ref == null || (vid != null && !vid.equals(str(ref.video, "id")))
                || (seaid != null && !seaid.equals(str(ref.season, "id")))) {
            throw new ApiError(STATUS_NOT_FOUND, "Episode not found: " + episodeId);
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", episodeId);
        e.addProperty("episode_name", str(ref.episode, "eps_name"));
        e.addProperty("vid", str(ref.video, "id"));
        e.addProperty("seaid", str(ref.season, "id"));
        e.addProperty("link_url", str(ref.episode, "link_url"));
        e.addProperty("link_url_high", str(ref.episode, "link_url_high"));
        e.addProperty("link_url_low", str(ref.episode, "link_url_low"));
        return e;
    }

    /** vidapi/film/getserieslist {id: season id, vid}: one season with its episodes. */
    private static JsonElement seasonInfo(Catalogue c, JsonObject params) throws ApiError {
        String seasonId = requireParam(params, "id");
        Catalogue.EpisodeRef ref = c.seasonsById.get(seasonId);
        String vid = param(params, "vid");
        if (ref == null || (vid != null && !vid.equals(str(ref.video, "id")))) {
            throw new ApiError(STATUS_NOT_FOUND, "Season not found: " + seasonId);
        }
        return c.seasonInfo(ref.video, ref.season);
    }

    /** vidapi/film/getfindlist {keyword, page_size, page_number}: titles containing the keyword. */
    private static JsonElement search(Catalogue c, JsonObject params) throws ApiError {
        String keyword = param(params, "keyword");
        List<JsonObject> found = new ArrayList<>();
        if (keyword != null && !keyword.trim().isEmpty()) {
            String needle = keyword.trim().toLowerCase(Locale.ROOT);
            for (JsonObject v : c.videos) {
                if (str(v, "title_name").toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(v);
                }
            }
        }
        return c.page(found, params);
    }

    /** ctapi/genre/getlist: the filter options. */
    private static JsonElement filterOptions(Catalogue c, JsonObject params) {
        JsonObject data = new JsonObject();
        JsonArray countries = new JsonArray();
        for (JsonObject o : c.countries.values()) {
            countries.add(o.deepCopy());
        }
        JsonArray genres = new JsonArray();
        for (JsonObject o : c.genres.values()) {
            genres.add(o.deepCopy());
        }
        JsonArray years = new JsonArray();
        for (JsonObject o : c.years.values()) {
            years.add(o.deepCopy());
        }
        data.add("country_list", countries);
        data.add("category_list", genres);
        data.add("year_list", years);
        return data;
    }

    /**
     * vidapi/film/getctelist {category_id, country_id, year_id, video_type, page_size, page_number}.
     * Each id is "-1" (any) or a comma list; a video matches a list if it has one of the ids.
     * category_id matches genre ids and home category ids. video_type "1" movies, "2" series,
     * absent or "-1" both.
     */
    private static JsonElement videosByOptions(Catalogue c, JsonObject params) throws ApiError {
        Set<String> categories = idList(params, "category_id");
        Set<String> countries = idList(params, "country_id");
        Set<String> years = idList(params, "year_id");
        String type = videoType(params);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject v : c.videos) {
            if (categories != null && Collections.disjoint(categories, strings(v, "genre_ids"))
                    && Collections.disjoint(categories, strings(v, "home_category_ids"))) {
                continue;
            }
            if (countries != null && !countries.contains(str(v, "country_id"))) continue;
            if (years != null && !years.contains(str(v, "year_id"))) continue;
            if (type != null && !type.equals(str(v, "video_type"))) continue;
            matches.add(v);
        }
        return c.page(matches, params);
    }

    /**
     * vidapi/film/getmatchlist {id, video_type, page_size, page_number}: other videos sharing a
     * genre with this one, those sharing most first.
     */
    private static JsonElement relatedVideos(Catalogue c, JsonObject params) throws ApiError {
        JsonObject v = c.video(requireParam(params, "id"));
        return c.page(c.related(v, videoType(params)), params);
    }

    // ------------------------------------------------------------------------------------------
    // Parameters

    /** A parameter as a string (numbers too); null if absent or JSON null. */
    private static String param(JsonObject params, String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    private static String requireParam(JsonObject params, String key) throws ApiError {
        String value = param(params, key);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(STATUS_BAD_PARAMETER, "Missing parameter: " + key);
        }
        return value.trim();
    }

    private static int intParam(JsonObject params, String key, int defaultValue) throws ApiError {
        String value = param(params, key);
        if (value == null || value.trim().isEmpty()) return defaultValue;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(STATUS_BAD_PARAMETER, "Invalid parameter: " + key + "=" + value);
        }
    }

    /** null means no filter ("-1", empty or absent). */
    private static Set<String> idList(JsonObject params, String key) {
        String value = param(params, key);
        if (value == null) return null;
        Set<String> ids = new HashSet<>();
        for (String part : value.split(",")) {
            String id = part.trim();
            if (!id.isEmpty() && !id.equals("-1")) {
                ids.add(id);
            }
        }
        return ids.isEmpty() ? null : ids;
    }

    private static String videoType(JsonObject params) {
        String type = param(params, "video_type");
        if (type == null || type.trim().isEmpty() || type.trim().equals("-1")) return null;
        return type.trim();
    }

    private static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    private static void putIfNotNull(JsonObject o, String key, String value) {
        if (value != null) o.addProperty(key, value);
    }

    private static String stripSlashes(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------------------------------
    // Catalogue

    /** The catalogue file, indexed, plus the play counts of this run. */
    static final class Catalogue {
        static final class EpisodeRef {
            final JsonObject video;
            final JsonObject season;
            final JsonObject episode;

            EpisodeRef(JsonObject video, JsonObject season, JsonObject episode) {
                this.video = video;
                this.season = season;
                this.episode = episode;
            }
        }

        String source;
        int homeFloorSize;
        int relatedInDetail;
        final List<JsonObject> categories = new ArrayList<>();
        final List<JsonObject> banners = new ArrayList<>();
        final List<JsonObject> videos = new ArrayList<>();
        final Map<String, JsonObject> videosById = new HashMap<>();
        final Map<String, JsonObject> genres = new LinkedHashMap<>();
        final Map<String, JsonObject> countries = new LinkedHashMap<>();
        final Map<String, JsonObject> years = new LinkedHashMap<>();
        final Map<String, JsonObject> performers = new HashMap<>();
        final Map<String, EpisodeRef> seasonsById = new HashMap<>();
        final Map<String, EpisodeRef> episodesById = new HashMap<>();
        final Map<String, AtomicLong> plays = new ConcurrentHashMap<>();
        JsonObject version;
        JsonObject config;

        /**
         * From the given file, else the file named by the system property, else the classpath
         * resource catalogue.json, else stubs/catalogue.json under the working directory.
         */
        static Catalogue load(Path file) throws IOException {
            Path path = file;
            if (path == null && System.getProperty(CATALOGUE_PROPERTY) != null) {
                path = Paths.get(System.getProperty(CATALOGUE_PROPERTY));
            }
            if (path == null) {
                InputStream resource = ApiServer.class.getClassLoader() == null ? null
                        : ApiServer.class.getClassLoader().getResourceAsStream("catalogue.json");
                if (resource != null) {
                    try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                        return build(JsonParser.parseReader(reader).getAsJsonObject(), "classpath:catalogue.json");
                    }
                }
                path = Paths.get("stubs", "catalogue.json");
            }
            if (!Files.isRegularFile(path)) {
                throw new IOException("Catalogue not found: " + path.toAbsolutePath()
                        + " (pass a file, or set -D" + CATALOGUE_PROPERTY + "=<file>)");
            }
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return build(JsonParser.parseReader(reader).getAsJsonObject(), path.toAbsolutePath().toString());
            }
        }

        static Catalogue build(JsonObject root, String source) {
            Catalogue c = new Catalogue();
            c.source = source;
            c.homeFloorSize = root.has("home_floor_size") ? root.get("home_floor_size").getAsInt() : 10;
            c.relatedInDetail = root.has("related_in_detail") ? root.get("related_in_detail").getAsInt() : 6;
            addAll(root, "categories", c.categories);
            addAll(root, "banners", c.banners);
            index(root, "genres", c.genres);
            index(root, "countries", c.countries);
            index(root, "years", c.years);
            index(root, "performers", c.performers);
            c.version = root.has("version") ? root.getAsJsonObject("version") : new JsonObject();
            c.config = root.has("config") ? root.getAsJsonObject("config") : new JsonObject();
            Set<String> categoryIds = new HashSet<>();
            for (JsonObject category : c.categories) {
                categoryIds.add(str(category, "id"));
            }
            List<JsonObject> videos = new ArrayList<>();
            addAll(root, "videos", videos);
            for (JsonObject v : videos) {
                String id = str(v, "id");
                if (id.isEmpty() || c.videosById.put(id, v) != null) {
                    throw new IllegalStateException("Catalogue: missing or repeated video id '" + id + "'");
                }
                check(c.countries.containsKey(str(v, "country_id")), id, "country_id");
                check(c.years.containsKey(str(v, "year_id")), id, "year_id");
                check(c.genres.keySet().containsAll(strings(v, "genre_ids")), id, "genre_ids");
                check(categoryIds.containsAll(strings(v, "home_category_ids")), id, "home_category_ids");
                check(c.performers.keySet().containsAll(strings(v, "director_ids")), id, "director_ids");
                if (v.has("actors")) {
                    for (JsonElement a : v.getAsJsonArray("actors")) {
                        check(c.performers.containsKey(str(a.getAsJsonObject(), "id")), id, "actors");
                    }
                }
                for (JsonObject season : c.seasons(v)) {
                    EpisodeRef seasonRef = new EpisodeRef(v, season, null);
                    check(c.seasonsById.put(str(season, "id"), seasonRef) == null, id, "seasons (repeated id)");
                    for (JsonObject episode : c.episodes(season)) {
                        EpisodeRef ref = new EpisodeRef(v, season, episode);
                        check(c.episodesById.put(str(episode, "id"), ref) == null, id, "episodes (repeated id)");
                    }
                }
                c.videos.add(v);
            }
            for (JsonObject banner : c.banners) {
                String type = str(banner, "banner_type");
                String value = str(banner, "banner_value");
                if (type.equals("0")) check(c.videosById.containsKey(value), str(banner, "id"), "banner_value");
                if (type.equals("1")) check(categoryIds.contains(value), str(banner, "id"), "banner_value");
            }
            return c;
        }

        private static void check(boolean ok, String id, String field) {
            if (!ok) throw new IllegalStateException("Catalogue: item '" + id + "' has an unknown " + field);
        }

        private static void addAll(JsonObject root, String key, List<JsonObject> into) {
            if (root.has(key)) {
                for (JsonElement e : root.getAsJsonArray(key)) {
                    into.add(e.getAsJsonObject());
                }
            }
        }

        private static void index(JsonObject root, String key, Map<String, JsonObject> into) {
            List<JsonObject> items = new ArrayList<>();
            addAll(root, key, items);
            for (JsonObject item : items) {
                into.put(str(item, "id"), item);
            }
        }

        JsonObject video(String id) throws ApiError {
            JsonObject v = videosById.get(id);
            if (v == null) {
                throw new ApiError(STATUS_NOT_FOUND, "Video not found: " + id);
            }
            return v;
        }

        List<JsonObject> seasons(JsonObject video) {
            List<JsonObject> list = new ArrayList<>();
            addAll(video, "seasons", list);
            return list;
        }

        List<JsonObject> episodes(JsonObject season) {
            List<JsonObject> list = new ArrayList<>();
            addAll(season, "episodes", list);
            return list;
        }

        List<String> genreNames(JsonObject video) {
            List<String> names = new ArrayList<>();
            for (String id : strings(video, "genre_ids")) {
                names.add(str(genres.get(id), "category_name"));
            }
            return names;
        }

        long countPlay(String videoId) {
            return plays.computeIfAbsent(videoId, k -> new AtomicLong()).incrementAndGet()
                    + videosById.get(videoId).get("play_count").getAsLong();
        }

        long playCount(JsonObject video) {
            AtomicLong extra = plays.get(str(video, "id"));
            long base = video.has("play_count") ? video.get("play_count").getAsLong() : 0;
            return base + (extra == null ? 0 : extra.get());
        }

        JsonObject performer(String id, String role) {
            JsonObject p = new JsonObject();
            p.addProperty("per_name", str(performers.get(id), "per_name"));
            p.addProperty("roles", role);
            return p;
        }

        /** A list item (VideoBean); category_idn is an array of genre names here. */
        JsonObject listItem(JsonObject v) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(v, "id"));
            o.addProperty("title_name", str(v, "title_name"));
            o.addProperty("cover_image", str(v, "cover_image"));
            o.addProperty("video_duration", str(v, "video_duration"));
            o.addProperty("intro_text", str(v, "intro_text"));
            JsonArray categoryNames = new JsonArray();
            for (String name : genreNames(v)) {
                categoryNames.add(name);
            }
            o.add("category_idn", categoryNames);
            List<JsonObject> seasons = seasons(v);
            boolean series = !seasons.isEmpty();
            o.addProperty("tv_show", series ? "S" + seasons.size() : "");
            o.addProperty("eps_count", series ? String.valueOf(episodes(seasons.get(seasons.size() - 1)).size()) : "");
            o.addProperty("release_time", str(v, "release_time"));
            o.addProperty("create_time", str(v, "create_time"));
            o.addProperty("play_count", String.valueOf(playCount(v)));
            o.addProperty("like_count", str(v, "like_count"));
            o.addProperty("store_count", str(v, "store_count"));
            o.addProperty("video_rating", str(v, "video_rating"));
            o.addProperty("video_quality", str(v, "video_quality"));
            return o;
        }

        /** A season (SeasonInfoBean / SeasonBean) with its episodes (EpisodeBean). */
        JsonObject seasonInfo(JsonObject video, JsonObject season) {
            JsonObject s = new JsonObject();
            s.addProperty("id", str(season, "id"));
            s.addProperty("season_name", str(season, "season_name"));
            s.addProperty("vid", str(video, "id"));
            List<JsonObject> episodes = episodes(season);
            s.addProperty("eps_count", String.valueOf(episodes.size()));
            JsonArray list = new JsonArray();
            for (JsonObject episode : episodes) {
                JsonObject e = new JsonObject();
                e.addProperty("id", str(episode, "id"));
                e.addProperty("eps_name", str(episode, "eps_name"));
                e.addProperty("vid", str(video, "id"));
                e.addProperty("seaid", str(season, "id"));
                e.addProperty("link_url", str(episode, "link_url"));
                e.addProperty("link_url_high", str(episode, "link_url_high"));
                e.addProperty("link_url_low", str(episode, "link_url_low"));
                list.add(e);
            }
            s.add("episode_list", list);
            return s;
        }

        /** Other videos sharing a genre with v, most shared genres first, then catalogue order. */
        List<JsonObject> related(JsonObject v, String type) {
            List<String> own = strings(v, "genre_ids");
            Map<JsonObject, Integer> shared = new HashMap<>();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject other : videos) {
                if (other == v || (type != null && !type.equals(str(other, "video_type")))) continue;
                List<String> common = new ArrayList<>(strings(other, "genre_ids"));
                common.retainAll(own);
                if (!common.isEmpty()) {
                    shared.put(other, common.size());
                    list.add(other);
                }
            }
            list.sort(Comparator.comparing((JsonObject o) -> shared.get(o)).reversed());
            return list;
        }

        /** One page (VideoListData): count is the number of all matches, an int here. */
        JsonObject page(List<JsonObject> all, JsonObject params) throws ApiError {
            int size = intParam(params, "page_size", 12);
            int number = intParam(params, "page_number", 1);
            if (size < 1) size = 12;
            if (size > 100) size = 100;
            if (number < 1) number = 1;
            JsonArray rows = new JsonArray();
            long from = (long) (number - 1) * size;
            for (long i = from; i < Math.min(all.size(), from + size); i++) {
                rows.add(listItem(all.get((int) i)));
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", all.size());
            data.add("rows", rows);
            return data;
        }
    }
}
