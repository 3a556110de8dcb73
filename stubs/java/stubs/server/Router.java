// Part of the stand-in for the app's server: matches each request to the handler of its method and path.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Paths match segment by segment, ignoring case and a trailing slash; "{name}" takes one segment.
 * Of several matching routes, the one with more fixed segments wins, then the one whose trailing
 * slash is the request's, so two calls that differ only by that slash can get their own answers.
 */
final class Router implements HttpHandler {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A handler's answer for calls whose success body is not read (Unit): 200 with no body. */
    static final Object EMPTY = new Object();

    /** A handler's answer sent as it is, with its content type. */
    record Raw(String type, byte[] bytes) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private record Route(String method, String[] segments, boolean slash, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    void get(String path, Handler h) { add("GET", path, h); }
    void post(String path, Handler h) { add("POST", path, h); }
    void put(String path, Handler h) { add("PUT", path, h); }
    void delete(String path, Handler h) { add("DELETE", path, h); }

    private void add(String method, String path, Handler h) {
        routes.add(new Route(method, split(path), path.endsWith("/"), h));
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        String[] segs = split(rawPath);
        boolean slash = rawPath.length() > 1 && rawPath.endsWith("/");
        Route found = null;
        int best = -1;
        for (Route r : routes) {
            if (!r.method.equals(ex.getRequestMethod()) || !matches(r.segments, segs)) continue;
            // More literal segments win ("user/holdings" over "{portfolioId}/holdings"), then the slash.
            int score = 2 * (int) java.util.Arrays.stream(r.segments).filter(x -> !x.startsWith("{")).count() + (r.slash == slash ? 1 : 0);
            if (score > best) {
                best = score;
                found = r;
            }
        }
        int status = 200;
        Object result;
        Req req = null;
        try {
            if (found == null) throw new Req.Fail(404, "No such endpoint: " + ex.getRequestMethod() + " " + rawPath);
            req = new Req(ex, store, found.segments, segs);
            result = found.handler.handle(req);
        } catch (Req.Fail f) {
            status = f.status;
            result = Json.o("message", f.getMessage(), "msg", f.getMessage());
        } catch (Exception e) {
            status = 400;
            result = Json.o("message", "Bad request: " + e, "msg", "Bad request: " + e);
        }
        byte[] body = result == EMPTY ? new byte[0] : result instanceof Raw raw ? raw.bytes
                : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", result instanceof Raw raw ? raw.type : "application/json; charset=utf-8");
        if (req != null) req.cookiesOut.forEach(c -> ex.getResponseHeaders().add("Set-Cookie", c));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static boolean matches(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equalsIgnoreCase(segs[i])) return false;
        }
        return true;
    }
}
