/*
 * Stand-in for the app's HTTP backend (all paths under /corbie/): a small in-memory server on
 * 127.0.0.1, seeded from seed.json beside it, answering in the {code, msg, body} envelope that
 * bean.HttpResult reads. Each area of the app registers its paths from its own class.
 */
package com.zalnemex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Backend {

    /** Code the app treats as an expired session: it logs out and opens the login screen. */
    public static final int CODE_SESSION_EXPIRED = 62005;

    /** One path's handler; returns the envelope's body. */
    public interface Route {
        Object handle(Request req) throws ApiError;
    }

    /** A failed call: sent as the envelope's code and msg. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request's form fields (query, url-encoded or multipart) and uploaded file names. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, Integer> files;
        final String host;

        Request(String path, Map<String, String> params, Map<String, Integer> files, String host) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.host = host;
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** An absolute URL on this server, for pictures the app loads by itself. */
        public String url(String path) {
            return "http://" + host + path;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The whole state: the seed, then what the calls change. */
    public final JsonObject db;
    /** Session id to user id. */
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** Phone to the last SMS code sent (the tests read it as a phone's owner reads the SMS). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;

    public Backend() {
        db = seed("/seed.json");
        // each area's own data: seed-<area>.json, its tables added to the state
        for (String area : AREAS) {
            if (Backend.class.getResource("/seed-" + area + ".json") != null) {
                for (Map.Entry<String, JsonElement> table : seed("/seed-" + area + ".json").entrySet()) {
                    db.add(table.getKey(), table.getValue());
                }
            }
        }
        for (Map.Entry<String, JsonElement> s : db.getAsJsonObject("sessions").entrySet()) {
            sessions.put(s.getKey(), s.getValue().getAsInt());
        }
        Account.register(this);
        Home.register(this);
        Messages.register(this);
        Repair.register(this);
        Supervise.register(this);
        Wallet.register(this);
        Order.register(this);
        Mall.register(this);
        Address.register(this);
        Express.register(this);
    }

    private static final String[] AREAS = {"messages", "repair", "supervise", "wallet", "order", "mall", "address", "express"};

    private static JsonObject seed(String name) {
        InputStream in = Backend.class.getResourceAsStream(name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on 127.0.0.1 at the port (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/corbie")) {
            path = path.substring("/corbie".length());
        }
        if (path.startsWith("/static/")) {
            send(ex, 200, "image/png", png(path));
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Integer> files = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        Request req = new Request(path, params, files, host);
        JsonObject out = new JsonObject();
        Route route = routes.get(path);
        synchronized (this) {
            try {
                if (route == null) {
                    throw new ApiError(404, "接口不存在: " + path);
                }
                Object result = route.handle(req);
                out.addProperty("code", 0);
                out.addProperty("msg", "ok");
                JsonElement json = result instanceof JsonElement ? ((JsonElement) result).deepCopy() : gson.toJsonTree(result);
                out.add("body", absolute(json, req));
            } catch (ApiError e) {
                out.addProperty("code", e.code);
                out.addProperty("msg", e.getMessage());
                out.add("body", null);
            }
        }
        log(path + " " + params + " -> " + out.get("code"));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** Picture paths of the data ("/static/...") become URLs on this server. */
    private static JsonElement absolute(JsonElement e, Request req) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(absolute(m.getValue(), req));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i), req));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return new com.google.gson.JsonPrimitive(req.url(e.getAsString()));
        }
        return e;
    }

    /** The user of the request's session, or the app's session-expired error. */
    public JsonObject user(Request req) throws ApiError {
        Integer uid = sessions.get(req.str("sid"));
        JsonObject user = uid == null ? null : find("users", uid);
        if (user == null) {
            throw new ApiError(CODE_SESSION_EXPIRED, "登录已失效，请重新登录");
        }
        return user;
    }

    public JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String name, int id) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the row with the next free id and returns it. */
    public JsonObject insert(String name, JsonObject row) {
        int max = 0;
        for (JsonElement e : list(name)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", max + 1);
        list(name).add(row);
        return row;
    }

    /** One page of a list, as the app's paged screens ask for it. */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static void log(String msg) {
        System.out.println("[backend] " + msg);
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Integer> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                files.put(file, value.length());
            } else if (name != null) {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    /** A small picture of one colour, taken from the path, for the image URLs in the data. */
    static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0xffffff;
        int w = 32;
        int h = 18;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        int len = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        byte[] idat = new byte[len];
        System.arraycopy(buf, 0, idat, 0, len);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** Runs the backend alone: java ... com.zalnemex.backend.Backend [port]. */
    public static void main(String[] args) throws IOException {
        int port = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        log("listening on http://127.0.0.1:" + port);
    }
}
