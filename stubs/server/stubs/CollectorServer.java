/*
 * A stand-in for the event tracker's collector (com/fenlelia/android/mushroom), for tests and runs
 * by hand.
 *
 * POST .../v1/collect (at the root, as the LOCAL environment's base URL has it, or under
 * /mushroom/, as TEST's has it) keeps the posted JSON payload with its x-fenlelia-referer header,
 * prints it on one line and answers 204; GET .../v1/collect answers every post kept so far, oldest
 * first, as a JSON array of {"referer": ..., "payload": ...}. Posts live in memory only.
 *
 * Tests: CollectorServer c = CollectorServer.start(0); point the LOCAL environment at c.url() with
 * the system property mushroom.local.endpoint; read c.posts(); c.stop().
 * By hand (Gson on the class path): java -cp <classes>:<gson.jar> stubs.CollectorServer [port]
 * (default port 8088, TEST's).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CollectorServer {
    private final HttpServer server;
    private final List<JsonObject> posts = new ArrayList<>();

    private CollectorServer(HttpServer server) {
        this.server = server;
    }

    public static CollectorServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CollectorServer c = new CollectorServer(http);
        http.createContext("/", c::handle);
        http.start();
        return c;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Each post kept so far: {"referer": header, "payload": the posted JSON}. */
    public synchronized List<JsonObject> posts() {
        return new ArrayList<>(posts);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if (!ex.getRequestURI().getPath().endsWith("/v1/collect")) {
            AccountServer.send(ex, 404, null);
        } else if (method.equals("POST")) {
            JsonObject post = new JsonObject();
            post.addProperty("referer", ex.getRequestHeaders().getFirst("x-fenlelia-referer"));
            post.add("payload", JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            posts.add(post);
            System.out.println("collector: POST v1/collect " + post);
            AccountServer.send(ex, 204, null);
        } else if (method.equals("GET")) {
            JsonArray all = new JsonArray();
            posts.forEach(all::add);
            AccountServer.send(ex, 200, all);
        } else {
            AccountServer.send(ex, 405, null);
        }
    }

    public static void main(String[] args) throws IOException {
        CollectorServer c = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("collector: " + c.url() + "v1/collect and " + c.url() + "mushroom/v1/collect");
    }
}
