// Part of the stand-in for the app's server: one request's path values, query, JSON body and session.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Req {

    /** Ends a request with an HTTP error status and a message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final String method;
    final Map<String, String> pathValues = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Every query entry by key, in order; bare entries such as a screener's "sector=7" are here too. */
    final Map<String, List<String>> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final String rawBody;
    final byte[] bytes;
    final String host;
    final String contentType;
    final List<String> cookiesOut = new ArrayList<>();
    private final Map<String, String> cookies = new TreeMap<>();
    private final Store store;
    private JsonElement json;

    Req(HttpExchange ex, Store store, String[] pattern, String[] segs) throws IOException {
        this.store = store;
        this.method = ex.getRequestMethod();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                pathValues.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segs[i]));
            }
        }
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String k = decode(eq < 0 ? part : part.substring(0, eq));
                String v = eq < 0 ? "" : decode(part.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : header.split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
            }
        }
        bytes = ex.getRequestBody().readAllBytes();
        rawBody = new String(bytes, StandardCharsets.UTF_8);
        host = ex.getRequestHeaders().getFirst("Host");
        contentType = ex.getRequestHeaders().getFirst("Content-Type");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    String path(String name) {
        return pathValues.get(name);
    }

    /** The first value of a query key, or null. */
    String q(String key) {
        List<String> v = query.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String q(String key, String def) {
        String v = q(key);
        return v == null || v.isEmpty() ? def : v;
    }

    int qi(String key, int def) {
        String v = q(key);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** All values of a key, each split on commas, blanks dropped: "tickers=A,B&tickers=C" gives A, B, C. */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(key, List.of())) {
            Arrays.stream(v.split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(out::add);
        }
        return out;
    }

    JsonElement json() {
        if (json == null) json = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
        return json;
    }

    JsonArray array() {
        return json().isJsonArray() ? json().getAsJsonArray() : new JsonArray();
    }

    /** A body field by name, ignoring case (the app sends both "PortfolioName" and "ticker"). */
    JsonElement field(String name) {
        return field(json(), name);
    }

    static JsonElement field(JsonElement obj, String name) {
        if (obj == null || !obj.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> e : obj.getAsJsonObject().entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    String str(String name) {
        JsonElement e = field(name);
        return e == null ? null : e.getAsString();
    }

    String need(String name) {
        String v = str(name);
        if (v == null) throw new Fail(400, "Missing field " + name);
        return v;
    }

    Double num(String name) {
        JsonElement e = field(name);
        return e == null ? null : e.getAsDouble();
    }

    boolean bool(String name, boolean def) {
        JsonElement e = field(name);
        return e == null ? def : e.getAsBoolean();
    }

    /** The bytes of the first multipart part that carries a file name, or null. */
    byte[] filePart() {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // Latin-1 keeps one char a byte, so indexes in the text are indexes in the bytes.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=");
        if (name < 0) return null;
        int start = text.indexOf("\r\n\r\n", name) + 4;
        int end = text.indexOf(boundary, start) - 2;
        return start < 4 || end < start ? null : Arrays.copyOfRange(bytes, start, end);
    }

    String cookie(String name) {
        return cookies.get(name);
    }

    void setCookie(String name, String value) {
        cookiesOut.add(name + "=" + value + "; Path=/; Max-Age=31536000; HttpOnly");
    }

    /** The user whose session cookie the request carries, or null. */
    Store.User userOrNull() {
        String token = cookie("token");
        if (token == null) token = cookie("TemporaryUserKey");
        return token == null ? null : store.sessionUser(token);
    }

    /** The session's user; a request without a session is refused with 401. */
    Store.User user() {
        Store.User u = userOrNull();
        if (u == null) throw new Fail(401, "Not logged in");
        return u;
    }
}
