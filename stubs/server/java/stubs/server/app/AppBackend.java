// Stand-in for the app's backend, for tests and the start command: an HTTP server on 127.0.0.1 that
// serves the "v1/..." endpoints of network/CalvovioApi.kt which the app's jobs call, plus the OAuth
// token endpoint. Answers are computed from the in-memory state (AppState) and the request.
//
// Envelope: endpoints marked @ApiSpec(rootKey = "k") answer {"k": value}; the others answer the value.
// Errors: HTTP 400/401/404 with the ErrorPayloadV1 body
//   {"errors": [{"errorCode": "...", "errorMessage": "...", "errorDescription": ""}]} (no top-level "message":
//   the app puts a plain message first, as CLI002, ahead of the coded errors its rules read).
// A route that needs a user answers 401 (errorCode "US023", which ends the session in the app) unless
// the request carries "Authorization: Bearer <access token>" of a live session.
//
// OAuth (for network.OAuthApi, which is missing from the app code), both form-encoded POSTs to
// "oauth/token", answering {"access_token","token_type","expires_in","refresh_token"[,"participantId"]}:
//   refreshAccessToken: client_id, client_secret, grant_type=refresh_token, scope, refresh_token
//   getEnrollmentAccessToken: employee_id, dob (yyyy-MM-dd), passport_number, country_id, client_id,
//     client_secret, scope=enrollment (grant_type=enrollment optional)
// A bad refresh token answers 400 {"error": "invalid_grant", "message": "invalid_grant"}; an unknown employee
// the same with its text as "message" (the enrolment screen shows it).
//
// Use: AppBackend backend = AppBackend.start(); backend.baseUrl(); backend.state ...; backend.stop();
package stubs.server.app;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppBackend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Who may call a route: anyone, any live bearer token (also enrollment tokens), or a logged-in user. */
    enum Access { PUBLIC, TOKEN, USER }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Access access, Handler handler) {}

    /** A non-JSON answer (PDF, attachment bytes). */
    record Raw(int status, String contentType, byte[] bytes) {}

    /** Thrown by handlers; becomes an ErrorPayloadV1 answer. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        final Object body;

        ApiError(int status, String code, String message, Object body) {
            super(message);
            this.status = status;
            this.code = code;
            this.body = body;
        }
    }

    public final AppState state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    private AppBackend(AppState state) {
        this.state = state;
        AuthApi.register(this);
        CardApi.register(this);
        TransferApi.register(this);
        AccountApi.register(this);
    }

    /** Starts on a free port of 127.0.0.1 with the catalog's demo user seeded. */
    public static AppBackend start() throws IOException {
        return start(0);
    }

    public static AppBackend start(int port) throws IOException {
        AppBackend b = new AppBackend(AppState.fromCatalog());
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.executor = Executors.newFixedThreadPool(4);
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the Retrofit base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        AppBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        AppState.User demo = b.state.users.values().iterator().next();
        System.out.println("App backend stand-in at " + b.baseUrl() + " (user " + demo.username + " / " + demo.password + ")");
    }

    void route(String method, String template, Access access, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, access, handler));
    }

    /** The request as handlers see it. */
    static final class Req {
        final String method, path, baseUrl;
        final Map<String, String> vars = new LinkedHashMap<>(), query;
        final HttpExchange exchange;
        final byte[] body;
        AppState.Session session;
        AppState.User user;
        private JsonObject json;

        Req(HttpExchange ex, String path, byte[] body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.body = body;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            this.baseUrl = "http://" + (host != null ? host : "127.0.0.1") + "/";
        }

        String p(String name) {
            return vars.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String contentType() {
            String ct = header("Content-Type");
            return ct == null ? "" : ct;
        }

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        Map<String, String> form() {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }

        /** The logged-in user, or 401. */
        AppState.User user() {
            if (user == null) throw new ApiError(401, "US023", "Your session has expired. Please log in again.", null);
            return user;
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
            Object result;
            try {
                result = dispatch(ex, path, body);
            } catch (ApiError e) {
                status = e.status;
                result = e.body != null ? e.body : errorPayload(e.code, e.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                result = errorPayload("CLI002", "The request could not be processed: " + e);
            }
            if (result instanceof Raw raw) {
                status = raw.status();
                type = raw.contentType();
                out = raw.bytes();
            } else {
                out = GSON.toJson(result == null ? Map.of() : result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(errorPayload("CLI002", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex, String path, byte[] body) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(ex.getRequestMethod())) continue;
            Req r = new Req(ex, path, body);
            for (int i = 0; i < route.names().size(); i++) {
                r.vars.put(route.names().get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (state) {
                String auth = r.header("Authorization");
                if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    r.session = state.liveSession(auth.substring(7).trim());
                    if (r.session != null && r.session.username != null) r.user = state.user(r.session.username);
                }
                if (route.access() == Access.USER) r.user();
                if (route.access() == Access.TOKEN && r.session == null) {
                    throw new ApiError(401, "US023", "Your session has expired. Please log in again.", null);
                }
                return route.handler().handle(r);
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "CLI001" : "CLI003",
                (pathKnown ? "Method not allowed: " : "Not found: ") + ex.getRequestMethod() + " /" + path, null);
    }

    // ---- helpers shared by the API classes ----

    static Map<String, Object> errorPayload(String code, String message) {
        return obj("errors", List.of(error(code, message)));
    }

    static Map<String, Object> error(String code, String message) {
        return obj("errorCode", code, "errorMessage", message, "errorDescription", "");
    }

    static ApiError fail(String code, String message) {
        return new ApiError(400, code, message, null);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "CLI003", what + " was not found.", null);
    }

    /** A map from alternating keys and values; null values are left out of the JSON. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first present key of the given spellings. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null) return v;
        }
        return null;
    }

    static String need(JsonObject o, String key, String label) {
        String v = str(o, key);
        if (v == null || v.isBlank()) throw fail("CLI001", label + " is required.");
        return v.trim();
    }

    static double num(String s, String label) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw fail("CLI001", label + " must be a number.");
        }
    }

    static int integer(String s, String label) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw fail("CLI001", label + " must be a number.");
        }
    }

    static boolean bool(JsonObject o, String key) {
        String v = str(o, key);
        return v != null && Boolean.parseBoolean(v);
    }

    /** JSON string of a body field list [{serviceProviderFieldId|id, value}] as a map id -> value text. */
    static Map<String, String> fieldValues(JsonObject body) {
        Map<String, String> values = new LinkedHashMap<>();
        if (body.has("fields") && body.get("fields").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                String id = str(f, "serviceProviderFieldId", "id");
                if (id != null) values.put(id, str(f, "value"));
            }
        }
        return values;
    }
}
