// Stand-in for the SolarEngine SDK's server (reports and attribution), written from this project's calls (unnamed.AppKeyProvider, SdkManager, AttributionService).
package com.velvinia.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's endpoints, relative to its base URL (system property "solarengine.base.url"):
 * <ul>
 * <li>POST report: a JSON array of events. Events named "_appInstall" are recorded as installs
 * of their "_appkey", the rest as events. Answers {"status":0}.</li>
 * <li>POST attribution: {"_appkey":...}. Answers {"status":0,"data":{"user_data":{...}}}, where
 * user_data holds channel_id, channel_name and turl_id when a campaign was registered for that
 * app key, and only channel_id "-1" (organic) otherwise. A request without "_appkey" gets status 101.</li>
 * </ul>
 * State is in memory; campaigns are registered only by tests through registerCampaign.
 */
public final class SolarEngineEndpoints {

    public static final String REPORT_PATH = "report";
    public static final String ATTRIBUTION_PATH = "attribution";

    private static final Map<String, List<JSONObject>> INSTALLS = new ConcurrentHashMap<>();
    private static final List<JSONObject> EVENTS = new CopyOnWriteArrayList<>();
    private static final Map<String, JSONObject> CAMPAIGNS = new ConcurrentHashMap<>();

    private SolarEngineEndpoints() {
    }

    /**
     * Adds the contexts under basePath, for a base URL of "http://host:port" + basePath.
     */
    public static void register(HttpServer server, String basePath) {
        String base = basePath.endsWith("/") ? basePath : basePath + "/";
        if (!base.startsWith("/")) {
            base = "/" + base;
        }
        server.createContext(base + REPORT_PATH, new ReportHandler());
        server.createContext(base + ATTRIBUTION_PATH, new AttributionHandler());
    }

    /**
     * From now on, attribution requests for appKey are answered with this campaign.
     */
    public static void registerCampaign(String appKey, String channelId, String channelName, String trackingId) {
        try {
            JSONObject userData = new JSONObject();
            userData.put("channel_id", channelId);
            userData.put("channel_name", channelName);
            userData.put("turl_id", trackingId);
            CAMPAIGNS.put(appKey, userData);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Forgets campaigns, installs and events.
     */
    public static void clear() {
        CAMPAIGNS.clear();
        INSTALLS.clear();
        EVENTS.clear();
    }

    /**
     * Install events received for appKey, oldest first.
     */
    public static List<JSONObject> installs(String appKey) {
        List<JSONObject> list = INSTALLS.get(appKey);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * All other events received, oldest first.
     */
    public static List<JSONObject> events() {
        return new ArrayList<>(EVENTS);
    }

    private static final class ReportHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"status\":1,\"message\":\"POST only\"}");
                return;
            }
            String body = readBody(exchange);
            JSONArray events;
            try {
                String trimmed = body.trim();
                events = trimmed.startsWith("[") ? new JSONArray(trimmed) : new JSONArray().put(new JSONObject(trimmed));
            } catch (JSONException e) {
                send(exchange, 400, "{\"status\":1,\"message\":\"bad json\"}");
                return;
            }
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.optJSONObject(i);
                if (event == null) {
                    continue;
                }
                if ("_appInstall".equals(event.optString("_event_name"))) {
                    INSTALLS.computeIfAbsent(event.optString("_appkey"), k -> new CopyOnWriteArrayList<>()).add(event);
                } else {
                    EVENTS.add(event);
                }
            }
            send(exchange, 200, "{\"status\":0,\"message\":\"success\"}");
        }
    }

    private static final class AttributionHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"status\":1,\"message\":\"POST only\"}");
                return;
            }
            String appKey;
            try {
                appKey = new JSONObject(readBody(exchange)).optString("_appkey");
            } catch (JSONException e) {
                send(exchange, 400, "{\"status\":1,\"message\":\"bad json\"}");
                return;
            }
            if (appKey.isEmpty()) {
                send(exchange, 200, "{\"status\":101,\"message\":\"missing _appkey\"}");
                return;
            }
            try {
                JSONObject campaign = CAMPAIGNS.get(appKey);
                // organic installs come from channel "-1", with no tracking id
                JSONObject userData = campaign == null ? new JSONObject().put("channel_id", "-1") : new JSONObject(campaign.toString());
                JSONObject reply = new JSONObject()
                        .put("status", 0)
                        .put("data", new JSONObject().put("user_data", userData));
                send(exchange, 200, reply.toString());
            } catch (JSONException e) {
                send(exchange, 500, "{\"status\":1,\"message\":\"server error\"}");
            }
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
