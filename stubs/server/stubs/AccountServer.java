/*
 * A stand-in for the portal's users and auth APIs, for tests and the start command.
 *
 * It serves the app's two base URLs (/security/api/ and /users/api/) with Auth/login,
 * Auth/google, Auth/facebook, Auth/userguest, POST auth/jwt (a session's JWT), PUT Device/user and
 * PUT Device/userguest, and the
 * account screen's GET /v1/users/user (at the root and under /users/api/). Accounts are read at
 * start from stubs/users.json (relative to the working directory; the system property
 * stubs.users names another file). Sessions, guests, social users created on the fly and device
 * records live in memory only.
 *
 * Tests: AccountServer s = AccountServer.start(0); point the app at s.authUrl() / s.usersUrl();
 * read s.requests() and s.device(deviceId); s.stop().
 * By hand (Gson on the class path): java -cp <classes>:<gson.jar> stubs.AccountServer [port]
 * (default port 8099), run from the project folder.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    private static final String COOKIE_DOMAIN = ".listings.example";
    private static final DateTimeFormatter EXPIRES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private final HttpServer server;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> guests = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, String> devicePaths = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int nextUserId = 1;

    private AccountServer(HttpServer server) throws IOException {
        this.server = server;
        String file = System.getProperty("stubs.users", "stubs/users.json");
        for (JsonElement e : JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            users.add(user);
            nextUserId = Math.max(nextUserId, user.get("userId").getAsInt() + 1);
        }
    }

    public static AccountServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AccountServer s = new AccountServer(http);
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String authUrl() {
        return "http://127.0.0.1:" + port() + "/security/api/";
    }

    public String usersUrl() {
        return "http://127.0.0.1:" + port() + "/users/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The last DeviceRequest JSON stored for this deviceId, or null. */
    public JsonObject device(String deviceId) {
        return devices.get(deviceId);
    }

    /** "Device/user" or "Device/userguest": the path the last record for this deviceId came by. */
    public String devicePath(String deviceId) {
        return devicePaths.get(deviceId);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        requests.add(method + " " + path + (text.isEmpty() ? "" : " " + text));
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();

        String route = path.startsWith("/security/api/") ? path.substring("/security/api/".length())
                : path.startsWith("/users/api/") ? path.substring("/users/api/".length())
                : path.substring(1);
        switch (method + " " + route) {
            case "POST Auth/login" -> login(ex, body);
            case "POST Auth/google" -> social(ex, body, "googleToken");
            case "POST Auth/facebook" -> social(ex, body, "facebookToken");
            case "POST Auth/userguest" -> guest(ex, body);
            case "PUT Device/user", "PUT Device/userguest" -> {
                String deviceId = body.get("deviceId").getAsString();
                devices.put(deviceId, body);
                devicePaths.put(deviceId, route);
                send(ex, 204, null);
            }
            case "GET v1/users/user" -> currentUser(ex);
            case "POST auth/jwt" -> jwt(ex);
            default -> send(ex, 404, null);
        }
    }

    private void login(HttpExchange ex, JsonObject body) throws IOException {
        JsonObject user = find("email", str(body, "email"));
        if (user == null || str(user, "password") == null || !str(user, "password").equals(str(body, "password"))) {
            send(ex, 401, null);
        } else if ("pending".equals(str(user, "status"))) {
            send(ex, 202, new JsonObject());
        } else {
            JsonObject response = new JsonObject();
            response.add("sharedSession", tokenFor(user));
            send(ex, 200, response);
        }
    }

    private void social(HttpExchange ex, JsonObject body, String tokenField) throws IOException {
        String token = str(body, "token");
        JsonObject user = find(tokenField, token);
        if (user == null) user = find("email", token);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", nextUserId++);
            user.addProperty(tokenField, token);
            if (token.contains("@")) {
                user.addProperty("email", token);
                user.addProperty("name", token.substring(0, token.indexOf('@')));
            }
            user.addProperty("legalAccepted", false);
            user.addProperty("verified", true);
            users.add(user);
        }
        if (tokenField.equals("facebookToken") && str(user, "email") == null) {
            send(ex, 406, null);
            return;
        }
        if (!user.get("legalAccepted").getAsBoolean()) {
            if (!body.has("hasLegalAgreement") || !body.get("hasLegalAgreement").getAsBoolean()) {
                send(ex, 206, new JsonObject());
                return;
            }
            user.addProperty("legalAccepted", true);
        }
        send(ex, 200, tokenFor(user));
    }

    private void guest(HttpExchange ex, JsonObject body) throws IOException {
        JsonObject user = guests.computeIfAbsent(str(body, "deviceId"), id -> {
            JsonObject g = new JsonObject();
            g.addProperty("userId", nextUserId++);
            return g;
        });
        send(ex, 200, tokenFor(user));
    }

    private void currentUser(HttpExchange ex) throws IOException {
        String token = null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (token == null && cookies != null) {
            for (String c : cookies.split(";")) {
                if (c.trim().startsWith("HSession=")) token = c.trim().substring("HSession=".length());
            }
        }
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null) {
            send(ex, 401, null);
            return;
        }
        JsonObject response = new JsonObject();
        response.add("userId", user.get("userId"));
        response.add("name", user.get("name"));
        response.add("email", user.get("email"));
        boolean verified = user.has("verified") && user.get("verified").getAsBoolean();
        response.addProperty("verified", verified);
        response.addProperty("isVerified", verified);
        send(ex, 200, response);
    }

    /** The JWT of a session (Bearer HSession): the session token itself, which /v1/users/user takes as well. */
    private void jwt(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null) {
            send(ex, 401, null);
            return;
        }
        JsonObject jwt = new JsonObject();
        jwt.add("id", user.get("userId"));
        jwt.addProperty("auth_token", token);
        jwt.addProperty("expires_in", "2592000");
        send(ex, 200, jwt);
    }

    private JsonObject tokenFor(JsonObject user) {
        int userId = user.get("userId").getAsInt();
        String token = userId + "-" + UUID.randomUUID();
        sessions.put(token, user);
        JsonObject t = new JsonObject();
        t.addProperty("name", "HSession");
        t.addProperty("token", token);
        t.addProperty("expires", EXPIRES.format(LocalDateTime.now(ZoneOffset.UTC).plusDays(30)));
        t.addProperty("domain", COOKIE_DOMAIN);
        t.addProperty("path", "/");
        JsonObject u = new JsonObject();
        u.addProperty("userId", userId);
        t.add("user", u);
        return t;
    }

    private JsonObject find(String field, String value) {
        for (JsonObject user : users) {
            if (value != null && value.equals(str(user, field))) return user;
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
        } else {
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        AccountServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("auth:  " + s.authUrl());
        System.out.println("users: " + s.usersUrl());
        System.out.println("user:  http://127.0.0.1:" + s.port() + "/v1/users/user");
    }
}
