// Stand-in for the app's own server: a small HTTP server that answers the app's API calls from data loaded at start.
package stubs.server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/**
 * Serves the calls of the app's API interfaces on the paths they name. The data comes from the
 * JSON files of a data folder and is held in memory; what the app sends changes it.
 */
public final class StubServer {

    private final HttpServer http;
    private final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server on the given port (0 picks a free one) with the data of dataDir. */
    public static StubServer start(Path dataDir, int port) throws IOException {
        Store store = Store.load(dataDir);
        Router router = new Router(store);
        AccountApi.register(router, store);
        PortfolioApi.register(router, store);
        QuoteApi.register(router, store);
        StockApi.register(router, store);
        MarketApi.register(router, store);
        ExpertApi.register(router, store);
        NewsApi.register(router, store);
        AlertApi.register(router, store);
        SurveyApi.register(router, store);
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", router);
        // One daemon thread: requests run one at a time, and a test's JVM can end while it runs.
        http.setExecutor(Executors.newSingleThreadExecutor(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return new StubServer(http, store);
    }

    /** The base URL the app's setting "baseUrl" takes, e.g. http://localhost:8089/. */
    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** A test's own in-process call: the user of that email gets the plan (free, premium or ultimate). No route calls it. */
    public void setPlan(String email, String plan) {
        store.users.stream().filter(u -> email.equalsIgnoreCase(u.email)).forEach(u -> u.plan = plan);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stub.server.port", 8089);
        Path data = Paths.get(System.getProperty("stub.server.data", "stubs/data"));
        StubServer server = start(data, port);
        System.out.println("Stub server at " + server.baseUrl() + " with data from " + data);
    }
}
