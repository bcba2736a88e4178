/*
 * Stand-in for the remittance SDK's backend, for tests and the start command: an in-memory HTTP server on 127.0.0.1
 * serving the endpoints that the SDK's repositories call (ReadyRemitApi under "v1/", the KYC link of TransferApi,
 * LogAPI's "events" at the root), plus the card-vault page and the KYC page that the SDK opens in a WebView.
 * Catalog data (corridors, rates, fees, field rules, options, texts) comes from catalog.json on the classpath; every
 * answer is computed from the in-memory state and the request. Errors are a JSON list of
 * {code, message, description, fieldId, value, details}, the shape the SDK's error mapper reads.
 */
package stubs.server.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SdkBackend {

    // ---------------------------------------------------------------- tokens (one registry per JVM)

    /** A token this JVM issued: the client it was issued to, the sender it acts for, its expiry (epoch seconds). */
    public record Token(String clientId, String senderId, long expiresAt) { }

    private static final Map<String, Token> TOKENS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] SIGNING_KEY = new byte[32];
    private static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static volatile SdkBackend current;

    static {
        RANDOM.nextBytes(SIGNING_KEY);
    }

    /** Issues a token for {@code clientId}, acting for the sender "sender-" + clientId. */
    public static String issueToken(String clientId) {
        return issueToken(clientId, "sender-" + clientId);
    }

    /**
     * Issues a JWT-shaped token (header.payload.signature, base64url, HS256 with a per-JVM key) whose payload has
     * {@code sub} = clientId + "@clients", {@code scope}, {@code iat} and {@code exp}; every server of this class in
     * the JVM accepts it until it expires.
     */
    public static String issueToken(String clientId, String senderId) {
        long now = Instant.now().getEpochSecond();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", clientId + "@clients");
        payload.addProperty("scope", "remittance:transfers");
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + TOKEN_LIFETIME_SECONDS);
        payload.addProperty("jti", Long.toHexString(RANDOM.nextLong()));
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY, "HmacSHA256"));
            String token = unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
            TOKENS.put(token, new Token(clientId, senderId, now + TOKEN_LIFETIME_SECONDS));
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token's record, or null when this JVM did not issue it or it has expired. */
    public static Token tokenInfo(String token) {
        Token t = token == null ? null : TOKENS.get(token);
        return t != null && t.expiresAt() > Instant.now().getEpochSecond() ? t : null;
    }

    /** The sender the token acts for, or null for an unknown or expired token. */
    public static String senderIdOf(String token) {
        Token t = tokenInfo(token);
        return t == null ? null : t.senderId();
    }

    /** The most recently started server that is still running, or null (for other stand-ins in the same JVM). */
    public static SdkBackend current() {
        return current;
    }

    // ---------------------------------------------------------------- errors

    /** An API error answered as HTTP {@code status} with a JSON list of error objects. */
    public static final class ApiException extends RuntimeException {
        public final int status;
        public final JsonArray errors;

        ApiException(int status, JsonArray errors) {
            super(errors.size() > 0 ? errors.get(0).getAsJsonObject().get("message").getAsString() : "error");
            this.status = status;
            this.errors = errors;
        }

        public String code() {
            return errors.get(0).getAsJsonObject().get("code").getAsString();
        }
    }

    private static JsonObject error(String code, String message, String fieldId, String value) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        e.addProperty("description", message);
        if (fieldId != null) e.addProperty("fieldId", fieldId);
        if (value != null) e.addProperty("value", value);
        return e;
    }

    private static ApiException fail(int status, String code, String message) {
        JsonArray list = new JsonArray();
        list.add(error(code, message, null, null));
        return new ApiException(status, list);
    }

    // ---------------------------------------------------------------- state

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject catalog;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final AtomicLong ids = new AtomicLong(1000);
    private final AtomicLong requestIds = new AtomicLong();
    private final String root;

    /** Time after which a new transfer moves from Pending to Complete; tests may change it. */
    public volatile long completeAfterMillis = 5000;

    private final Map<String, JsonObject> senders = new LinkedHashMap<>();
    private final Map<String, Recipient> recipients = new LinkedHashMap<>();
    private final Map<String, QuoteRecord> quotes = new LinkedHashMap<>();
    private final Map<String, String> nonces = new LinkedHashMap<>();
    private final Map<String, Transfer> transfers = new LinkedHashMap<>();
    private final Map<String, List<String>> accepted = new LinkedHashMap<>();
    private final Map<String, JsonObject> senderAccounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> cardSessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, String> kycSessions = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();

    private static final class Recipient {
        JsonObject dto;
        String country;
        String currency;
        String method;
        final Map<String, Account> accounts = new LinkedHashMap<>();
    }

    private static final class Account {
        JsonObject dto;
    }

    private record QuoteRecord(String senderId, JsonObject json, JsonObject corridor, long createdAt) { }

    private static final class Transfer {
        String id;
        String senderId;
        String confirmationNumber;
        long createdAt;
        QuoteRecord quote;
        JsonObject recipient;
        JsonObject account;
        JsonArray fields;
        String sourceAccountId;
        String canceledReason;
        long canceledAt;
    }

    private SdkBackend(JsonObject catalog) throws IOException {
        this.catalog = catalog;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        routes();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static SdkBackend start() {
        try (InputStream in = SdkBackend.class.getResourceAsStream("/stubs/server/sdk/catalog.json")) {
            if (in == null) throw new IllegalStateException("stubs/server/sdk/catalog.json is not on the classpath");
            SdkBackend b = new SdkBackend(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
            b.server.start();
            current = b;
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (current == this) current = null;
    }

    /** The SDK's transfer API base URL (what the SDK's environment names "…/v1/"). */
    public String baseUrl() {
        return root + "v1/";
    }

    /** The SDK's event API base URL (LogAPI posts "events" under it). */
    public String eventsBaseUrl() {
        return root;
    }

    /** The card-vault page base URL (the SDK's iframe base, "…/v2/add-card/"). */
    public String cardVaultUrl() {
        return root + "v2/add-card/";
    }

    // ---------------------------------------------------------------- state access for tests

    /** Sender details (SenderDetailsDto shape), made on first use; changes to it are seen by the server. */
    public synchronized JsonObject sender(String senderId) {
        return senders.computeIfAbsent(senderId, id -> {
            JsonObject s = catalog.getAsJsonObject("sender").deepCopy();
            s.addProperty("senderId", id);
            return s;
        });
    }

    /** All recipients (RecipientDto shape, with their accounts), in creation order. */
    public synchronized List<JsonObject> recipients() {
        List<JsonObject> out = new ArrayList<>();
        for (Recipient r : recipients.values()) out.add(recipientDto(r));
        return out;
    }

    /** All transfers (transfer-details shape), in creation order. */
    public synchronized List<JsonObject> transfers() {
        List<JsonObject> out = new ArrayList<>();
        for (Transfer t : transfers.values()) out.add(transferDetails(t));
        return out;
    }

    /** The quote given to the sender under this id (the QuoteDto shape); throws ApiException when there is none. */
    public synchronized JsonObject quote(String senderId, String quoteHistoryId) {
        QuoteRecord qr = quoteHistoryId == null ? null : quotes.get(quoteHistoryId);
        if (qr == null || !qr.senderId().equals(senderId)) throw fail(404, "QuoteNotFound", "No quote " + quoteHistoryId);
        return qr.json().deepCopy();
    }

    /** Accepted policies by sender id. */
    public synchronized Map<String, List<String>> acceptedPolicies() {
        Map<String, List<String>> out = new LinkedHashMap<>();
        accepted.forEach((k, v) -> out.put(k, List.copyOf(v)));
        return out;
    }

    /** Recorded events: {apiKey, receivedAt, body}. */
    public synchronized List<JsonObject> events() {
        return List.copyOf(events);
    }

    /** Sender accounts (SenderAccountDto shape) of all senders. */
    public synchronized List<JsonObject> senderAccounts() {
        return List.copyOf(senderAccounts.values());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) { }

    /** A non-JSON answer. */
    private record Raw(int status, String contentType, byte[] body, String location) { }

    private final class Req {
        final HttpExchange ex;
        final Matcher m;
        final Map<String, List<String>> query;
        String senderId;
        private JsonElement body;

        Req(HttpExchange ex, Matcher m) {
            this.ex = ex;
            this.m = m;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        String p(int i) {
            return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        String need(String name) {
            String v = q(name);
            if (v == null) throw fail(400, "MissingParameter", "Query parameter " + name + " is required");
            return v;
        }

        JsonObject json() throws IOException {
            if (body == null) {
                String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    body = s.isBlank() ? new JsonObject() : JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw fail(400, "InvalidBody", "The request body is not valid JSON");
                }
            }
            if (!body.isJsonObject()) throw fail(400, "InvalidBody", "The request body must be a JSON object");
            return body.getAsJsonObject();
        }

        Map<String, List<String>> form() throws IOException {
            return parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private final List<Route> routes = new ArrayList<>();

    private void on(String method, String path, Handler h) {
        String regex = path.replaceAll("\\{[^}]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), path.startsWith("/v1/"), h));
    }

    private static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            result = dispatch(ex);
        } catch (ApiException e) {
            status = e.status;
            result = e.errors;
        } catch (Exception e) {
            status = 500;
            JsonArray list = new JsonArray();
            list.add(error("InternalError", String.valueOf(e), null, null));
            result = list;
        }
        ex.getResponseHeaders().add("Request-Id", "req-" + requestIds.incrementAndGet());
        byte[] bytes;
        if (result instanceof Raw raw) {
            status = raw.status();
            bytes = raw.body();
            if (raw.contentType() != null) ex.getResponseHeaders().add("Content-Type", raw.contentType());
            if (raw.location() != null) ex.getResponseHeaders().add("Location", raw.location());
        } else {
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(ex.getRequestMethod())) continue;
            Req r = new Req(ex, m);
            if (route.auth()) {
                String h = ex.getRequestHeaders().getFirst("Authorization");
                r.senderId = h != null && h.startsWith("Bearer ") ? senderIdOf(h.substring(7).trim()) : null;
                if (r.senderId == null) throw fail(401, "Unauthorized", "Missing, unknown or expired access token");
            }
            synchronized (this) {
                if (r.senderId != null) sender(r.senderId);
                return route.handler().handle(r);
            }
        }
        throw pathKnown ? fail(405, "MethodNotAllowed", ex.getRequestMethod() + " is not served on " + path)
                : fail(404, "NotFound", "No endpoint " + path);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        on("GET", "/v1/nonce", r -> {
            String nonce = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
            nonces.put(nonce, r.senderId);
            return obj("nonce", nonce);
        });
        on("GET", "/v1/corridors", r -> corridors(r.q("dstCountryIso3Code"), r.q("transferMethod"), r.q("rsp")));
        on("GET", "/v1/quote", this::quote);
        on("GET", "/v1/quote-country-subdivisions", r -> {
            corridor(r.need("dstCountryIso3Code"), r.need("dstCurrencyIso3Code"), r.need("transferMethod"), null);
            JsonArray subs = catalog.getAsJsonObject("subdivisions").getAsJsonArray(r.q("dstCountryIso3Code"));
            return subs == null ? new JsonArray() : subs;
        });
        on("GET", "/v1/recipient-fields", r -> {
            corridor(r.need("dstCountryIso3Code"), r.need("dstCurrencyIso3Code"), r.need("transferMethod"), null);
            return obj("fieldSets", fieldSets("recipient", r.q("transferMethod"), r.q("dstCountryIso3Code")));
        });
        on("GET", "/v1/recipient-account-fields", r -> {
            corridor(r.need("dstCountryIso3Code"), r.need("dstCurrencyIso3Code"), r.need("transferMethod"), null);
            return obj("fieldSets", fieldSets("account", r.q("transferMethod"), r.q("dstCountryIso3Code")));
        });
        on("GET", "/v1/transfer-fields", r -> {
            corridor(r.need("dstCountryIso3Code"), r.need("dstCurrencyIso3Code"), r.need("transferMethod"), null);
            // asked before a recipient is chosen too (the start-transfer screen), then without one
            if (r.q("recipientId") != null) recipient(r, r.q("recipientId"));
            return obj("fieldSets", fieldSets("transfer", r.q("transferMethod"), r.q("dstCountryIso3Code")));
        });
        on("GET", "/v1/options/{list}", r -> options(r.p(1), r.q("parent")));

        on("GET", "/v1/recipients-with-accounts", r -> {
            JsonArray list = new JsonArray();
            for (Recipient rec : recipients.values()) {
                if (rec.dto.get("senderId").getAsString().equals(r.senderId)) list.add(recipientDto(rec));
            }
            return obj("recipients", list);
        });
        on("POST", "/v1/recipients", r -> saveRecipient(r, null));
        on("PUT", "/v1/recipients/{recipientId}", r -> saveRecipient(r, recipient(r, r.p(1))));
        on("DELETE", "/v1/recipients/{recipientId}", r -> {
            Recipient rec = recipient(r, r.p(1));
            recipients.remove(r.p(1));
            return recipientDto(rec);
        });
        on("POST", "/v1/recipients/{recipientId}/accounts", r -> saveAccount(r, recipient(r, r.p(1)), null));
        on("PUT", "/v1/recipients/{recipientId}/accounts/{recipientAccountId}", r -> {
            Recipient rec = recipient(r, r.p(1));
            return saveAccount(r, rec, account(rec, r.p(2)));
        });
        on("DELETE", "/v1/recipients/{recipientId}/accounts/{recipientAccountId}", r -> {
            Recipient rec = recipient(r, r.p(1));
            return rec.accounts.remove(account(rec, r.p(2)).dto.get("recipientAccountId").getAsString()).dto;
        });

        on("GET", "/v1/senders/authenticated", r -> sender(r.senderId));
        on("GET", "/v1/senders/verification/link", this::kycLink);
        on("GET", "/v1/accept-policies", r -> obj("hasAcceptedAllPolicies",
                accepted.getOrDefault(r.senderId, List.of()).containsAll(strings(catalog.getAsJsonArray("policies")))));
        on("POST", "/v1/accept-policies", r -> {
            List<String> list = accepted.computeIfAbsent(r.senderId, k -> new ArrayList<>());
            for (String p : strings(catalog.getAsJsonArray("policies"))) if (!list.contains(p)) list.add(p);
            return obj("acceptedPolicies", gson.toJsonTree(list));
        });
        on("GET", "/v1/disclosures", this::disclosures);

        on("GET", "/v1/accountHolders/{accountHolderId}/accounts", r -> {
            if (!r.p(1).equals(r.senderId)) throw fail(403, "Forbidden", "Account holder is not the authenticated sender");
            JsonArray list = new JsonArray();
            for (JsonObject a : senderAccounts.values()) {
                if (a.get("accountHolderId").getAsString().equals(r.senderId)) list.add(a);
            }
            return obj("accounts", list);
        });
        on("POST", "/v1/accounts", this::createSenderAccount);
        on("DELETE", "/v1/accounts/{accountId}", r -> {
            JsonObject a = senderAccounts.get(r.p(1));
            if (a == null || !a.get("accountHolderId").getAsString().equals(r.senderId)) {
                throw fail(404, "AccountNotFound", "Account " + r.p(1) + " not found");
            }
            senderAccounts.remove(r.p(1));
            return new Raw(204, null, new byte[0], null);
        });
        on("POST", "/v1/card-onboarding-sessions", r -> {
            JsonObject body = r.json();
            String id = "cs-" + ids.incrementAndGet();
            String mode = str(body, "entityMode") == null ? "RECIPIENT" : str(body, "entityMode");
            cardSessions.put(id, obj("id", id, "status", "PENDING", "senderId", r.senderId, "entityMode", mode,
                    "cardId", null, "createdAt", System.currentTimeMillis()));
            return obj("id", id, "cvv2Required", mode.equals("SENDER"));
        });
        on("GET", "/v1/card-onboarding-sessions/{sessionId}", r -> {
            String id = r.p(1).substring(r.p(1).lastIndexOf('/') + 1);
            JsonObject s = cardSession(id);
            if (!s.get("senderId").getAsString().equals(r.senderId)) throw fail(404, "SessionNotFound", "No session " + id);
            JsonObject card = s.get("cardId").isJsonNull() ? null : cards.get(s.get("cardId").getAsString());
            return obj("id", id, "status", s.get("status").getAsString(), "cardId", s.get("cardId"),
                    "cardCountryIso3Codes", card == null ? null : card.get("countries"),
                    "cardCurrencyIso3Codes", card == null ? null : card.get("currencies"));
        });

        on("POST", "/v1/transfers", r -> transferDetails(createTransfer(r.senderId, r.json())));
        on("GET", "/v1/transfers", r -> history(r));
        on("GET", "/v1/transfers/progress/{quoteHistoryId}", r -> {
            QuoteRecord qr = quotes.get(r.p(1));
            if (qr == null || !qr.senderId().equals(r.senderId)) throw fail(404, "QuoteNotFound", "No quote " + r.p(1));
            Transfer t = transferForQuote(r.p(1));
            // the record exists once the host's POST v1/transfers has returned, whatever its payout status
            String st = t == null ? "NotInProgress" : status(t).equals("Failed") ? "Failed" : "Created";
            return obj("transferId", t == null ? null : t.id, "transferRecordStatus", st);
        });
        on("GET", "/v1/transfers/{transfersId}", r -> transferDetails(transfer(r, r.p(1))));
        on("GET", "/v1/transfers/{transfersId}/statuses", r -> obj("statuses", statuses(transfer(r, r.p(1)))));
        on("GET", "/v1/transfers/{transfersId}/cancelationreasons", r -> obj("cancelationReasons",
                status(transfer(r, r.p(1))).equals("Pending") ? catalog.get("cancellationReasons") : new JsonArray()));
        on("POST", "/v1/transfers/{transfersId}/cancel", this::cancel);
        on("GET", "/v1/transfers/{transferId}/receipt/file", r -> new Raw(200, "application/pdf",
                receipt(transfer(r, r.p(1))), null));

        Handler event = r -> {
            String key = r.ex.getRequestHeaders().getFirst("X-Api-Key");
            if (key == null || key.isBlank()) throw fail(401, "Unauthorized", "X-Api-Key header is required");
            events.add(obj("apiKey", key, "receivedAt", Instant.now().toString(), "body", r.json()));
            return new Raw(204, null, new byte[0], null);
        };
        on("POST", "/events", event);

        on("GET", "/kyc/{session}", r -> html(200, "<h1>Identity verification</h1><form method='post'>"
                + "<label>ID document number <input name='documentNumber'></label> <button>Verify</button></form>"));
        on("POST", "/kyc/{session}", r -> {
            String senderId = kycSessions.get(r.p(1));
            if (senderId == null) return html(404, "<p>Unknown verification session</p>");
            List<String> doc = r.form().get("documentNumber");
            if (doc == null || !doc.get(0).matches("[A-Za-z0-9]{5,20}")) {
                return html(400, "<p>Enter a document number of 5 to 20 letters or digits.</p>");
            }
            sender(senderId).addProperty("kycStatus", "PASSED");
            kycSessions.remove(r.p(1));
            return new Raw(302, null, new byte[0], root + "kyc/" + r.p(1) + "/done");
        });
        on("GET", "/kyc/{session}/done", r -> html(200, "<p>Verification complete.</p>"));

        on("GET", "/v2/add-card/{session}", r -> cardPage(r.p(1), null));
        on("POST", "/v2/add-card/{session}", r -> cardPage(r.p(1), null));
        on("POST", "/v2/add-card/{session}/card", this::saveCard);
    }

    // ---------------------------------------------------------------- catalog helpers

    private JsonObject currency(String iso) {
        JsonObject c = catalog.getAsJsonObject("currencies").getAsJsonObject(iso);
        if (c == null) throw fail(400, "CurrencyNotSupported", "Currency " + iso + " is not supported");
        JsonObject out = obj("name", c.get("name"), "iso3Code", iso, "symbol", c.get("symbol"),
                "decimalPlaces", c.get("decimalPlaces"), "roundDirection", c.get("roundDirection"),
                "iso4217Code", c.get("iso4217Code"));
        out.add("currencyConfigurations", new JsonArray());
        return out;
    }

    private JsonObject country(String iso3) {
        JsonObject c = catalog.getAsJsonObject("countries").getAsJsonObject(iso3);
        return obj("name", c.get("name"), "iso3Code", iso3, "iso2Code", c.get("iso2Code"), "countryCode", c.get("countryCode"));
    }

    /** The catalog corridor entry for country, currency and method (and rsp when given). */
    private JsonObject corridor(String country, String currency, String method, String rsp) {
        for (JsonElement e : catalog.getAsJsonArray("corridors")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("country").getAsString().equals(country) && c.get("currency").getAsString().equals(currency)
                    && c.get("method").getAsString().equals(method)
                    && (rsp == null || c.get("rsp").getAsString().equals(rsp))) {
                return c;
            }
        }
        JsonArray list = new JsonArray();
        JsonObject err = error("CorridorNotSupported", "No corridor to " + country + " in " + currency + " by " + method
                + (rsp == null ? "" : " with " + rsp), null, null);
        err.add("details", obj("TransferMethod", method, "DestinationCountryISO3Code", country,
                "DestinationCurrencyISO3Code", currency));
        list.add(err);
        throw new ApiException(400, list);
    }

    private JsonArray corridors(String country, String method, String rsp) {
        Map<String, JsonObject> grouped = new LinkedHashMap<>();
        for (JsonElement e : catalog.getAsJsonArray("corridors")) {
            JsonObject c = e.getAsJsonObject();
            String cc = c.get("country").getAsString();
            String cm = c.get("method").getAsString();
            if ((country != null && !country.equals(cc)) || (method != null && !method.equals(cm))
                    || (rsp != null && !rsp.equals(c.get("rsp").getAsString()))) {
                continue;
            }
            JsonObject g = grouped.computeIfAbsent(cc + "/" + cm, k -> {
                JsonObject country3 = country(cc);
                country3.remove("countryCode");
                JsonArray src = new JsonArray();
                for (String s : strings(catalog.getAsJsonArray("sourceCurrencies"))) src.add(currency(s));
                JsonObject o = obj("destinationCountry", country3, "sourceCurrency", src, "transferMethod", cm);
                o.add("destinationCurrency", new JsonArray());
                return o;
            });
            JsonArray dst = g.getAsJsonArray("destinationCurrency");
            JsonObject cur = null;
            for (JsonElement d : dst) {
                if (d.getAsJsonObject().get("iso3Code").getAsString().equals(c.get("currency").getAsString())) cur = d.getAsJsonObject();
            }
            if (cur == null) dst.add(cur = currency(c.get("currency").getAsString()));
            // one configuration per provider paying out this currency here (the SDK keeps the corridors of its rsp)
            cur.getAsJsonArray("currencyConfigurations").add(obj("rspName", c.get("rsp"),
                    "decimalPlaces", cur.get("decimalPlaces"), "roundDirection", cur.get("roundDirection")));
        }
        JsonArray out = new JsonArray();
        grouped.values().forEach(out::add);
        return out;
    }

    /** Field sets of a kind ("recipient", "account", "transfer") for method and country, as FieldSetDto JSON. */
    private JsonArray fieldSets(String kind, String method, String country) {
        JsonArray out = new JsonArray();
        for (JsonElement s : rules(kind, method, country)) {
            JsonArray set = s.getAsJsonArray();
            JsonArray fields = new JsonArray();
            int order = 0;
            for (JsonElement id : set.get(2).getAsJsonArray()) {
                fields.add(inputField(id.getAsString(), def(id.getAsString()), country, ++order));
            }
            out.add(obj("fieldSetId", set.get(0), "fieldSetName", set.get(1), "fields", fields));
        }
        return out;
    }

    private JsonArray rules(String kind, String method, String country) {
        JsonObject sets = catalog.getAsJsonObject("fieldSets").getAsJsonObject(kind);
        for (String key : new String[] {method + ":" + country, country, method, "*"}) {
            if (sets.has(key)) return sets.getAsJsonArray(key);
        }
        return new JsonArray();
    }

    private JsonObject def(String fieldId) {
        return catalog.getAsJsonObject("fieldDefs").getAsJsonObject(fieldId);
    }

    private JsonObject inputField(String id, JsonObject d, String country, int order) {
        boolean required = d.has("required") && d.get("required").getAsBoolean();
        boolean hidden = d.has("hidden") && d.get("hidden").getAsBoolean();
        String visibility = (hidden ? "HIDE_AND_" : "SHOW_AND_") + (required ? "REQUIRED" : "OPTIONAL");
        JsonObject f = obj("fieldType", d.get("type"), "fieldId", id, "name", d.get("name"), "isRequired", required,
                "visibility", visibility, "hintText", d.has("hint") ? d.get("hint").getAsString() : "",
                "placeholderText", d.get("name"), "hasError", false, "sortOrder", order,
                "regex", d.has("regex") ? d.get("regex") : null);
        if (d.get("type").getAsString().equals("DROPDOWN")) {
            f.addProperty("optionsSource", d.has("source")
                    ? baseUrl() + d.get("source").getAsString().replace("%COUNTRY%", country) : "");
            f.add("options", d.has("options") ? options(d.get("options").getAsString(), null) : new JsonArray());
        } else {
            f.addProperty("minLength", d.has("min") ? d.get("min").getAsInt() : 0);
            f.addProperty("maxLength", d.has("max") ? d.get("max").getAsInt() : 0);
        }
        return f;
    }

    /** Option list {id, name}, filtered by parent when given. */
    private JsonArray options(String list, String parent) {
        JsonArray all = catalog.getAsJsonObject("options").getAsJsonArray(list);
        if (all == null) throw fail(404, "OptionsNotFound", "No option list " + list);
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (parent == null || (o.has("parent") && o.get("parent").getAsString().equals(parent))) {
                out.add(obj("id", o.get("id"), "name", o.get("name")));
            }
        }
        return out;
    }

    /** All options a dropdown field accepts (from its static list or its source list, any parent). */
    private JsonArray allowedOptions(JsonObject d) {
        if (d.has("options")) return options(d.get("options").getAsString(), null);
        String src = d.get("source").getAsString();
        return options(src.substring(src.indexOf('/') + 1, src.indexOf('?') < 0 ? src.length() : src.indexOf('?')), null);
    }

    // ---------------------------------------------------------------- field validation

    /**
     * Checks submitted fields ({id, type, value, ...}) against the rules and returns them normalized to the
     * OutputFieldDto shape ({id, name, type, value[, displayValue]}); fields the rules don't name are kept as sent.
     * Throws a 400 listing every failed field.
     */
    private JsonArray validate(JsonArray rules, Map<String, JsonObject> submitted, String country) {
        JsonArray errors = new JsonArray();
        JsonArray out = new JsonArray();
        Map<String, JsonObject> left = new LinkedHashMap<>(submitted);
        for (JsonElement s : rules) {
            for (JsonElement idEl : s.getAsJsonArray().get(2).getAsJsonArray()) {
                String id = idEl.getAsString();
                JsonObject d = def(id);
                JsonObject f = left.remove(id);
                JsonElement value = f == null ? JsonNull.INSTANCE : f.get("value");
                String type = d.get("type").getAsString();
                String text = value == null || value.isJsonNull() ? ""
                        : value.isJsonObject() ? str(value.getAsJsonObject(), "number") : value.getAsString();
                text = text == null ? "" : text.trim();
                String name = d.get("name").getAsString();
                if (text.isEmpty()) {
                    if (d.has("required") && d.get("required").getAsBoolean()) {
                        errors.add(error("RequiredFieldMissing", name + " is required", id, null));
                    }
                    continue;
                }
                if (type.equals("PHONE_NUMBER") && !value.isJsonObject()) {
                    value = obj("countryPhoneCode", country(country).get("countryCode").getAsInt(), "number", text,
                            "countryIso3Code", country);
                }
                JsonObject norm = obj("id", id, "name", name, "type", type, "value", value);
                if (type.equals("DROPDOWN")) {
                    String display = null;
                    for (JsonElement o : allowedOptions(d)) {
                        if (o.getAsJsonObject().get("id").getAsString().equals(text)) {
                            display = o.getAsJsonObject().get("name").getAsString();
                        }
                    }
                    if (display == null) {
                        errors.add(error("InvalidFieldValue", name + " has no option " + text, id, text));
                        continue;
                    }
                    norm.addProperty("displayValue", display);
                } else {
                    int min = d.has("min") ? d.get("min").getAsInt() : 0;
                    int max = d.has("max") ? d.get("max").getAsInt() : 0;
                    if (text.length() < min || (max > 0 && text.length() > max)) {
                        errors.add(error("InvalidFieldLength", name + " must have " + min + " to " + max
                                + " characters", id, text));
                        continue;
                    }
                    if (d.has("regex") && !text.matches(d.get("regex").getAsString())) {
                        errors.add(error("InvalidFieldFormat", name + " has an invalid format", id, text));
                        continue;
                    }
                }
                out.add(norm);
            }
        }
        if (errors.size() > 0) throw new ApiException(400, errors);
        for (JsonObject f : left.values()) out.add(f);
        return out;
    }

    private static Map<String, JsonObject> byId(JsonArray fields) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        if (fields == null) return out;
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            String id = str(f, "id");
            if (id != null) out.put(id, f);
        }
        return out;
    }

    private static String fieldValue(JsonArray fields, String id) {
        JsonObject f = byId(fields).get(id);
        if (f == null || f.get("value") == null || f.get("value").isJsonNull()) return null;
        JsonElement v = f.get("value");
        return v.isJsonObject() ? str(v.getAsJsonObject(), "number") : v.getAsString();
    }

    private static String displayOf(JsonArray fields, String id) {
        JsonObject f = byId(fields).get(id);
        return f == null ? null : f.has("displayValue") ? f.get("displayValue").getAsString() : fieldValue(fields, id);
    }

    // ---------------------------------------------------------------- quotes

    private Object quote(Req r) {
        String src = r.need("srcCurrencyIso3Code");
        String country = r.need("dstCountryIso3Code");
        String dst = r.need("dstCurrencyIso3Code");
        String method = r.need("transferMethod");
        String quoteBy = r.need("quoteBy");
        long amount;
        try {
            amount = Long.parseLong(r.need("amount"));
        } catch (NumberFormatException e) {
            throw fail(400, "InvalidAmount", "amount must be a whole number of minor units");
        }
        if (!strings(catalog.getAsJsonArray("sourceCurrencies")).contains(src)) {
            throw fail(400, "CurrencyNotSupported", "Source currency " + src + " is not supported");
        }
        JsonObject c = corridor(country, dst, method, r.q("rsp"));
        String sub = r.q("dstCountrySubdivisionCode");
        if (sub != null) {
            JsonArray subs = catalog.getAsJsonObject("subdivisions").getAsJsonArray(country);
            boolean known = false;
            if (subs != null) for (JsonElement s : subs) known |= s.getAsJsonObject().get("code").getAsString().equals(sub);
            if (!known) throw fail(400, "InvalidSubdivision", "No subdivision " + sub + " in " + country);
        }
        String accountId = r.q("recipientAccountId");
        if (accountId != null) {
            JsonObject acc = findAccount(r.senderId, accountId);
            if (acc == null) throw fail(404, "RecipientAccountNotFound", "No recipient account " + accountId);
            if (!acc.get("dstCurrencyIso3Code").getAsString().equals(dst)
                    || !acc.get("dstCountryIso3Code").getAsString().equals(country)) {
                throw fail(400, "AccountCurrencyCodeDiscrepancyError", "The account receives "
                        + acc.get("dstCurrencyIso3Code").getAsString() + " in " + acc.get("dstCountryIso3Code").getAsString());
            }
        }
        if (amount <= 0) throw fail(400, "InvalidAmount", "amount must be positive");
        int srcDp = currency(src).get("decimalPlaces").getAsInt();
        int dstDp = currency(dst).get("decimalPlaces").getAsInt();
        BigDecimal rate = c.get("rate").getAsBigDecimal();
        long send;
        long receive;
        if (quoteBy.equals("SEND_AMOUNT")) {
            send = amount;
            receive = BigDecimal.valueOf(send).movePointLeft(srcDp).multiply(rate)
                    .setScale(dstDp, RoundingMode.DOWN).movePointRight(dstDp).longValueExact();
        } else if (quoteBy.equals("RECEIVE_AMOUNT")) {
            receive = amount;
            send = BigDecimal.valueOf(receive).movePointLeft(dstDp).divide(rate, srcDp, RoundingMode.UP)
                    .movePointRight(srcDp).longValueExact();
        } else {
            throw fail(400, "InvalidQuoteBy", "quoteBy must be SEND_AMOUNT or RECEIVE_AMOUNT");
        }
        long min = c.get("min").getAsLong();
        long max = c.get("max").getAsLong();
        if (send < min || send > max) {
            JsonArray list = new JsonArray();
            JsonObject err = send < min
                    ? error("MinLimitOutOfRangeFormat", "The minimum send amount is " + minor(min, src), null, null)
                    : error("MaxLimitOutOfRange", "The maximum send amount is " + minor(max, src), null, null);
            err.add("details", obj("TransferMethod", method, "MinLimit", String.valueOf(min),
                    "SourceCurrencyIso3Code", src, "DestinationCountryISO3Code", country,
                    "DestinationCurrencyISO3Code", dst, "QuoteBy", quoteBy));
            list.add(err);
            throw new ApiException(400, list);
        }
        long fee = c.get("fee").getAsLong() + BigDecimal.valueOf(send).multiply(c.get("feePercent").getAsBigDecimal())
                .movePointLeft(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        String id = "qh-" + ids.incrementAndGet();
        String sla = c.get("sla").getAsString();
        JsonObject q = obj("quoteHistoryId", id, "destinationCountryISO3Code", country,
                "destinationCurrencyISO3Code", dst, "destinationCountrySubdivisionCode", sub,
                "destinationCountry", country(country), "sourceCurrencyIso3Code", src, "transferMethod", method,
                "sendAmount", money(send, src), "receiveAmount", money(receive, dst), "rate", rate,
                "adjustments", array(obj("id", "FEE", "label", "Transfer fee", "amount", money(fee, src))),
                "totalCost", money(send + fee, src),
                "disclosures", array("1 " + src + " = " + rate.setScale(4, RoundingMode.HALF_UP).toPlainString() + " " + dst),
                "deliverySLA", obj("id", sla, "name", catalog.getAsJsonObject("slas").get(sla)),
                "rsp", c.get("rsp"));
        quotes.put(id, new QuoteRecord(r.senderId, q, c, System.currentTimeMillis()));
        return q;
    }

    private JsonObject money(long value, String iso) {
        JsonObject c = currency(iso);
        c.remove("currencyConfigurations");
        return obj("value", value, "currency", c);
    }

    private String minor(long value, String iso) {
        return BigDecimal.valueOf(value).movePointLeft(currency(iso).get("decimalPlaces").getAsInt()).toPlainString()
                + " " + iso;
    }

    // ---------------------------------------------------------------- recipients and accounts

    private Recipient recipient(Req r, String id) {
        Recipient rec = recipients.get(id);
        if (rec == null || !rec.dto.get("senderId").getAsString().equals(r.senderId)) {
            throw fail(404, "RecipientNotFound", "No recipient " + id);
        }
        return rec;
    }

    private Account account(Recipient rec, String id) {
        Account a = rec.accounts.get(id);
        if (a == null) throw fail(404, "RecipientAccountNotFound", "No recipient account " + id);
        return a;
    }

    private JsonObject findAccount(String senderId, String accountId) {
        for (Recipient rec : recipients.values()) {
            Account a = rec.accounts.get(accountId);
            if (a != null && rec.dto.get("senderId").getAsString().equals(senderId)) return a.dto;
        }
        return null;
    }

    private JsonObject recipientDto(Recipient rec) {
        JsonObject dto = rec.dto.deepCopy();
        JsonArray accounts = new JsonArray();
        for (Account a : rec.accounts.values()) accounts.add(a.dto);
        dto.add("recipientAccounts", accounts);
        return dto;
    }

    private Object saveRecipient(Req r, Recipient existing) throws IOException {
        JsonObject body = r.json();
        String country = need(body, "dstCountryIso3Code");
        String currency = need(body, "dstCurrencyIso3Code");
        String method = need(body, "transferMethod");
        corridor(country, currency, method, null);
        Map<String, JsonObject> submitted = existing == null ? new LinkedHashMap<>() : byId(existing.dto.getAsJsonArray("fields"));
        submitted.putAll(byId(body.getAsJsonArray("fields")));
        JsonArray fields = validate(rules("recipient", method, country), submitted, country);
        Recipient rec = existing == null ? new Recipient() : existing;
        String id = existing == null ? "rcp-" + ids.incrementAndGet() : existing.dto.get("recipientId").getAsString();
        String type = str(body, "userType");
        rec.dto = obj("recipientId", id, "senderId", r.senderId, "recipientType", type == null ? "PERSON" : type,
                "firstName", fieldValue(fields, "FIRST_NAME"), "lastName", fieldValue(fields, "LAST_NAME"),
                "fields", fields);
        rec.country = country;
        rec.currency = currency;
        rec.method = method;
        recipients.put(id, rec);
        return recipientDto(rec);
    }

    private Object saveAccount(Req r, Recipient rec, Account existing) throws IOException {
        JsonObject body = r.json();
        String country = need(body, "dstCountryIso3Code");
        String currency = need(body, "dstCurrencyIso3Code");
        String method = need(body, "transferMethod");
        corridor(country, currency, method, null);
        Map<String, JsonObject> submitted = existing == null ? new LinkedHashMap<>() : byId(existing.dto.getAsJsonArray("fields"));
        submitted.putAll(byId(body.getAsJsonArray("fields")));
        JsonArray fields = validate(rules("account", method, country), submitted, country);
        String number = fieldValue(fields, "BANK_ACCOUNT_NUMBER");
        String name = displayOf(fields, "BANK");
        if (number == null) number = fieldValue(fields, "PHONE_NUMBER");
        if (name == null) name = displayOf(fields, "MOBILE_WALLET_PROVIDER");
        String cardId = fieldValue(fields, "CARD_ID");
        if (cardId != null) {
            JsonObject card = card(cardId, r.senderId);
            if (!strings(card.getAsJsonArray("currencies")).contains(currency)) {
                throw fail(400, "AccountCurrencyCodeDiscrepancyError", "The card does not receive " + currency);
            }
            fields = cardFields(card, fields);
            number = card.get("last4").getAsString();
            name = card.get("brand").getAsString();
        }
        Account a = existing == null ? new Account() : existing;
        String id = existing == null ? "acc-" + ids.incrementAndGet() : existing.dto.get("recipientAccountId").getAsString();
        a.dto = obj("recipientAccountId", id, "dstCurrencyIso3Code", currency, "dstCountryIso3Code", country,
                "transferMethod", method, "accountNumber", number == null ? null : mask(number),
                "name", name == null ? method : name, "fields", fields);
        rec.accounts.put(id, a);
        return a.dto;
    }

    private static String mask(String number) {
        return "****" + number.substring(Math.max(0, number.length() - 4));
    }

    // ---------------------------------------------------------------- sender, cards, KYC

    private Object createSenderAccount(Req r) throws IOException {
        JsonObject body = r.json();
        String holder = str(body, "accountHolderId");
        if (holder != null && !holder.equals(r.senderId)) throw fail(403, "Forbidden", "Account holder is not the sender");
        String cardId = fieldValue(body.getAsJsonArray("fields"), "CARD_ID");
        if (cardId == null) throw fail(400, "RequiredFieldMissing", "CARD_ID is required");
        JsonObject card = card(cardId, r.senderId);
        String id = "sa-" + ids.incrementAndGet();
        String name = str(body, "name");
        JsonObject a = obj("accountId", id, "name", name == null ? card.get("last4") : name,
                "accountType", str(body, "accountType") == null ? "CARD" : str(body, "accountType"),
                "accountHolderId", r.senderId,
                "currencyIso3Code", str(body, "currencyIso3Code") == null ? "USD" : str(body, "currencyIso3Code"),
                "countryIso3Code", str(body, "countryIso3Code") == null ? "USA" : str(body, "countryIso3Code"),
                "fields", cardFields(card, array(obj("id", "CARD_ID", "name", "Card", "type", "TEXT", "value", cardId))));
        senderAccounts.put(id, a);
        return a;
    }

    private JsonObject card(String cardId, String senderId) {
        JsonObject card = cards.get(cardId);
        if (card == null || !card.get("senderId").getAsString().equals(senderId)) {
            JsonArray list = new JsonArray();
            list.add(error("InvalidFieldValue", "Unknown card " + cardId, "CARD_ID", cardId));
            throw new ApiException(400, list);
        }
        return card;
    }

    private JsonArray cardFields(JsonObject card, JsonArray fields) {
        JsonArray out = new JsonArray();
        out.add(obj("id", "CARD_BRAND", "name", "Card brand", "type", "TEXT", "value", card.get("brand")));
        out.add(obj("id", "PAYMENT_ACCOUNT_NUMBER", "name", "Card number", "type", "TEXT",
                "value", mask(card.get("last4").getAsString())));
        out.add(obj("id", "CARD_HOLDER_NAME", "name", "Card holder", "type", "TEXT", "value", card.get("holder")));
        out.add(obj("id", "EXPIRATION_DATE", "name", "Expiration date", "type", "TEXT", "value", card.get("expiry")));
        for (JsonElement f : fields) {
            if (!byId(out).containsKey(f.getAsJsonObject().get("id").getAsString())) out.add(f);
        }
        return out;
    }

    private JsonObject cardSession(String id) {
        JsonObject s = cardSessions.get(id);
        if (s == null) throw fail(404, "SessionNotFound", "No session " + id);
        if (s.get("status").getAsString().equals("PENDING")
                && System.currentTimeMillis() - s.get("createdAt").getAsLong() > 15 * 60_000) {
            s.addProperty("status", "EXPIRED");
        }
        return s;
    }

    private Object cardPage(String sessionId, String problem) {
        JsonObject s = cardSessions.get(sessionId);
        if (s == null) return html(404, "<p>Unknown card session</p>");
        StringBuilder countries = new StringBuilder();
        for (JsonElement e : corridors(null, "PUSH_TO_CARD", null)) {
            String iso = e.getAsJsonObject().getAsJsonObject("destinationCountry").get("iso3Code").getAsString();
            countries.append("<option value='").append(iso).append("'>").append(iso).append("</option>");
        }
        return html(problem == null ? 200 : 400, (problem == null ? ""
                : "<p>" + problem + "</p><script>window.postMessage('CARD_VALIDATION_STOP_FAIL','*')</script>")
                + "<form method='post' action='/v2/add-card/" + sessionId + "/card'>"
                + "<label>Card holder <input name='holder'></label><label>Card number <input name='number'></label>"
                + "<label>Expiry MM/YY <input name='expiry'></label><label>Country <select name='country'>" + countries
                + "</select></label>" + (s.get("entityMode").getAsString().equals("SENDER")
                ? "<label>CVV <input name='cvv2'></label>" : "") + "<button>Save card</button></form>");
    }

    private Object saveCard(Req r) throws IOException {
        String sessionId = r.p(1);
        JsonObject s = cardSessions.get(sessionId);
        if (s == null) return html(404, "<p>Unknown card session</p>");
        if (!cardSession(sessionId).get("status").getAsString().equals("PENDING")) {
            return cardPage(sessionId, "This session is no longer open.");
        }
        Map<String, List<String>> form = r.form();
        String number = first(form, "number").replaceAll("[ -]", "");
        String holder = first(form, "holder").trim();
        String expiry = first(form, "expiry").trim();
        String country = first(form, "country");
        if (!number.matches("[0-9]{13,19}") || !luhn(number)) return cardPage(sessionId, "The card number is not valid.");
        if (holder.length() < 2) return cardPage(sessionId, "Enter the card holder's name.");
        if (!expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}")
                || YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)))
                .isBefore(YearMonth.now())) {
            return cardPage(sessionId, "The expiry date is not valid.");
        }
        if (s.get("entityMode").getAsString().equals("SENDER") && !first(form, "cvv2").matches("[0-9]{3,4}")) {
            return cardPage(sessionId, "The CVV is not valid.");
        }
        JsonArray currencies = new JsonArray();
        for (JsonElement e : corridors(country, "PUSH_TO_CARD", null)) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("destinationCurrency")) {
                currencies.add(c.getAsJsonObject().get("iso3Code"));
            }
        }
        if (s.get("entityMode").getAsString().equals("SENDER")) {
            country = catalog.get("originCountry").getAsString();
            currencies = gson.toJsonTree(strings(catalog.getAsJsonArray("sourceCurrencies"))).getAsJsonArray();
        }
        String brand = number.startsWith("4") ? "VISA" : number.startsWith("5") || number.startsWith("2") ? "MASTERCARD"
                : "MAESTRO";
        String cardId = "card-" + ids.incrementAndGet();
        cards.put(cardId, obj("cardId", cardId, "senderId", s.get("senderId"), "brand", brand,
                "last4", number.substring(number.length() - 4), "holder", holder, "expiry", expiry,
                "countries", array(country), "currencies", currencies));
        s.addProperty("status", "COMPLETED");
        s.addProperty("cardId", cardId);
        return html(200, "<p>Card saved.</p>");
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private Object kycLink(Req r) {
        String header = r.ex.getRequestHeaders().getFirst("senderId");
        if (header != null && !header.equals(r.senderId)) throw fail(403, "Forbidden", "senderId is not the sender");
        String id = "kyc-" + ids.incrementAndGet();
        kycSessions.put(id, r.senderId);
        return obj("url", root + "kyc/" + id, "redirectUrl", root + "kyc/" + id + "/done");
    }

    private Object disclosures(Req r) {
        QuoteRecord qr = null;
        String qid = r.q("quoteHistoryId");
        if (qid != null) {
            qr = quotes.get(qid);
            if (qr == null || !qr.senderId().equals(r.senderId)) throw fail(404, "QuoteNotFound", "No quote " + qid);
        }
        String rid = r.q("recipientId");
        Recipient rec = rid == null ? null : recipient(r, rid);
        Map<String, String> values = new LinkedHashMap<>();
        if (qr != null) {
            JsonObject q = qr.json();
            values.put("{src}", q.get("sourceCurrencyIso3Code").getAsString());
            values.put("{dst}", q.get("destinationCurrencyISO3Code").getAsString());
            values.put("{rate}", q.get("rate").getAsBigDecimal().setScale(4, RoundingMode.HALF_UP).toPlainString());
            values.put("{fee}", display(q.getAsJsonArray("adjustments").get(0).getAsJsonObject().getAsJsonObject("amount")));
            values.put("{send}", display(q.getAsJsonObject("sendAmount")));
            values.put("{receive}", display(q.getAsJsonObject("receiveAmount")));
            values.put("{total}", display(q.getAsJsonObject("totalCost")));
            JsonObject sla = q.getAsJsonObject("deliverySLA");
            values.put("{sla}", "true".equals(r.q("useMappedSla")) ? sla.get("name").getAsString() : sla.get("id").getAsString());
        }
        if (rec != null) values.put("{recipient}", (str(rec.dto, "firstName") + " " + str(rec.dto, "lastName")).trim());
        JsonObject texts = catalog.getAsJsonObject("disclosures");
        JsonArray out = new JsonArray();
        List<String> refs = r.query.getOrDefault("disclosureReference", List.of());
        for (String ref : refs) {
            for (String one : ref.split(",")) {
                if (!texts.has(one)) continue;
                String text = texts.get(one).getAsString();
                for (Map.Entry<String, String> v : values.entrySet()) text = text.replace(v.getKey(), v.getValue());
                if (text.matches("(?s).*\\{[a-z]+}.*")) {
                    throw fail(400, "DisclosureNeedsContext", one + " needs quoteHistoryId and recipientId");
                }
                out.add(obj("disclosureReference", one, "disclosureId", one + "-v1", "disclosure", text));
            }
        }
        return obj("disclosures", out);
    }

    private static String display(JsonObject money) {
        JsonObject c = money.getAsJsonObject("currency");
        return c.get("symbol").getAsString() + BigDecimal.valueOf(money.get("value").getAsLong())
                .movePointLeft(c.get("decimalPlaces").getAsInt()).toPlainString() + " " + c.get("iso3Code").getAsString();
    }

    // ---------------------------------------------------------------- transfers

    /**
     * Creates a transfer for the sender from a request shaped like the host's web-transfer body: {quoteHistoryId,
     * nonce (one-time, from GET nonce), recipientId, recipientAccountId, sourceAccountId, quoteBy, rsp,
     * transferMethod, fields: [{id, type, value}]}. Returns the transfer id; throws ApiException on a rejected request.
     */
    public synchronized String submitTransfer(String senderId, JsonObject body) {
        return createTransfer(senderId, body).id;
    }

    private Transfer createTransfer(String senderId, JsonObject body) {
        String nonce = str(body, "nonce");
        if (nonce == null || !senderId.equals(nonces.get(nonce))) throw fail(400, "InvalidNonce", "Unknown or used nonce");
        nonces.remove(nonce);
        String qid = need(body, "quoteHistoryId");
        QuoteRecord qr = quotes.get(qid);
        if (qr == null || !qr.senderId().equals(senderId)) throw fail(404, "QuoteNotFound", "No quote " + qid);
        if (transferForQuote(qid) != null) throw fail(409, "TransferDuplicatedByQuote", "A transfer exists for " + qid);
        if (System.currentTimeMillis() - qr.createdAt() > catalog.get("quoteValidMinutes").getAsLong() * 60_000) {
            throw fail(400, "QuoteExpired", "The quote has expired; request a new one");
        }
        Recipient rec = recipients.get(need(body, "recipientId"));
        if (rec == null || !rec.dto.get("senderId").getAsString().equals(senderId)) {
            throw fail(404, "RecipientNotFound", "No recipient " + str(body, "recipientId"));
        }
        JsonObject q = qr.json();
        String method = q.get("transferMethod").getAsString();
        String country = q.get("destinationCountryISO3Code").getAsString();
        JsonObject account = null;
        String accountId = str(body, "recipientAccountId");
        if (accountId != null) {
            Account a = rec.accounts.get(accountId);
            if (a == null) throw fail(404, "RecipientAccountNotFound", "No recipient account " + accountId);
            account = a.dto;
            if (!account.get("transferMethod").getAsString().equals(method)
                    || !account.get("dstCurrencyIso3Code").getAsString().equals(q.get("destinationCurrencyISO3Code").getAsString())) {
                throw fail(400, "AccountCurrencyCodeDiscrepancyError", "The account does not match the quote");
            }
        } else if (!method.equals("CASH_PICKUP")) {
            throw fail(400, "RecipientAccountRequired", method + " needs a recipient account");
        }
        validate(rules("recipient", method, country), byId(rec.dto.getAsJsonArray("fields")), country);
        Map<String, JsonObject> submitted = byId(body.getAsJsonArray("fields"));
        submitted.remove("VIRTUAL_SENDER_ACCOUNT_ID");
        Transfer t = new Transfer();
        t.fields = validate(rules("transfer", method, country), submitted, country);
        t.id = "tr-" + ids.incrementAndGet();
        t.senderId = senderId;
        t.confirmationNumber = String.format("%010d", Math.floorMod(RANDOM.nextLong(), 10_000_000_000L));
        t.createdAt = System.currentTimeMillis();
        t.quote = qr;
        t.recipient = rec.dto.deepCopy();
        t.account = account == null ? null : account.deepCopy();
        t.sourceAccountId = str(body, "sourceAccountId");
        transfers.put(t.id, t);
        return t;
    }

    private Transfer transferForQuote(String quoteHistoryId) {
        for (Transfer t : transfers.values()) if (t.quote.json().get("quoteHistoryId").getAsString().equals(quoteHistoryId)) return t;
        return null;
    }

    private Transfer transfer(Req r, String id) {
        Transfer t = transfers.get(id);
        if (t == null || !t.senderId.equals(r.senderId)) throw fail(404, "TransferNotFound", "No transfer " + id);
        return t;
    }

    /** Pending until completeAfterMillis has passed, then Complete; Canceled once canceled while pending. */
    private String status(Transfer t) {
        if (t.canceledReason != null) return "Canceled";
        return System.currentTimeMillis() - t.createdAt >= completeAfterMillis ? "Complete" : "Pending";
    }

    private JsonArray statuses(Transfer t) {
        JsonArray out = array(obj("name", "Pending", "status", "Pending", "changedDate", iso(t.createdAt)));
        String st = status(t);
        if (st.equals("Canceled")) {
            out.add(obj("name", "Canceled", "status", "Canceled", "changedDate", iso(t.canceledAt)));
        } else if (st.equals("Complete")) {
            out.add(obj("name", "Complete", "status", "Complete", "changedDate", iso(t.createdAt + completeAfterMillis)));
        }
        return out;
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    /** Fields as the SDK's transfer details read them: a dropdown's display value, but a wallet provider's or account type's id (the SDK names them from it). */
    private JsonArray detailFields(JsonArray fields) {
        JsonArray out = new JsonArray();
        if (fields == null) return out;
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            boolean shown = f.has("displayValue") && !List.of("MOBILE_WALLET_PROVIDER", "BANK_ACCOUNT_TYPE").contains(str(f, "id"));
            out.add(obj("id", f.get("id"), "name", f.has("name") ? f.get("name") : f.get("id"),
                    "type", f.has("type") ? f.get("type") : "TEXT",
                    "value", shown ? f.get("displayValue") : f.get("value")));
        }
        return out;
    }

    private JsonObject transferDetails(Transfer t) {
        JsonObject sender = sender(t.senderId);
        JsonObject rec = t.recipient;
        JsonObject recipient = obj("recipientId", rec.get("recipientId"), "senderId", rec.get("senderId"),
                "recipientType", rec.get("recipientType"), "firstName", rec.get("firstName"),
                "lastName", rec.get("lastName"), "fields", detailFields(rec.getAsJsonArray("fields")));
        JsonObject account = t.account == null ? null : obj("dstCurrencyIso3Code", t.account.get("dstCurrencyIso3Code"),
                "dstCountryIso3Code", t.account.get("dstCountryIso3Code"), "transferMethod", t.account.get("transferMethod"),
                "recipientAccountId", t.account.get("recipientAccountId"), "accountNumber", t.account.get("accountNumber"),
                "fields", detailFields(t.account.getAsJsonArray("fields")));
        String status = status(t);
        return obj("transferId", t.id, "confirmationNumber", t.confirmationNumber, "createdAt", iso(t.createdAt),
                "quote", t.quote.json(),
                "senderDetails", obj("senderId", t.senderId, "senderType", sender.get("senderType"),
                        "companyName", null, "fields", detailFields(sender.getAsJsonArray("fields"))),
                "recipientDetails", recipient, "recipientAccountDetails", account, "disclaimers", new JsonArray(),
                "customer", catalog.get("customer"),
                "dateAvailable", status.equals("Complete") ? iso(t.createdAt + completeAfterMillis) : null,
                "fields", detailFields(t.fields), "status", status, "canCancel", status.equals("Pending"));
    }

    private Object history(Req r) {
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? 20 : Integer.parseInt(r.q("limit"));
        List<Transfer> mine = new ArrayList<>();
        for (Transfer t : transfers.values()) if (t.senderId.equals(r.senderId)) mine.add(0, t);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) {
            Transfer t = mine.get(i);
            JsonObject q = t.quote.json();
            String dst = q.get("destinationCurrencyISO3Code").getAsString();
            String src = q.get("sourceCurrencyIso3Code").getAsString();
            BigDecimal send = major(q.getAsJsonObject("sendAmount"));
            BigDecimal fee = major(q.getAsJsonArray("adjustments").get(0).getAsJsonObject().getAsJsonObject("amount"));
            JsonObject dstCurrency = currency(dst);
            dstCurrency.remove("currencyConfigurations");
            JsonObject details = transferDetails(t);
            page.add(obj("transferId", t.id, "confirmationNumber", t.confirmationNumber, "createdAt", iso(t.createdAt),
                    "recipientDetails", details.get("recipientDetails"), "status", details.get("status"),
                    "sendAmount", send, "receiveAmount", major(q.getAsJsonObject("receiveAmount")), "fees", fee,
                    "adjustedSendAmount", send, "totalCost", major(q.getAsJsonObject("totalCost")),
                    "actualMarkUpPercentage", 0, "fxRate", q.get("rate"), "markedUpFxRate", q.get("rate"),
                    "rspFxRate", q.get("rate"), "unroundedAdjustedSendAmount", send,
                    "corridor", obj("corridorId", src + "-" + q.get("destinationCountryISO3Code").getAsString() + "-" + dst
                            + "-" + q.get("transferMethod").getAsString(),
                            "destinationCountryISO3Code", q.get("destinationCountryISO3Code"),
                            "destinationCurrencyISO3Code", dst, "transferMethod", q.get("transferMethod")),
                    "countryIso3Code", catalog.get("originCountry"), "destinationCurrency", dstCurrency,
                    "destinationCountryISO3Code", q.get("destinationCountryISO3Code"),
                    "destinationCurrencyISO3Code", dst, "doddFrankReleaseDate", iso(t.createdAt + 30 * 60_000)));
        }
        return obj("pagination", obj("offset", offset, "limit", limit, "count", page.size(), "total", mine.size()),
                "transfers", page);
    }

    private static BigDecimal major(JsonObject money) {
        return BigDecimal.valueOf(money.get("value").getAsLong())
                .movePointLeft(money.getAsJsonObject("currency").get("decimalPlaces").getAsInt());
    }

    private Object cancel(Req r) throws IOException {
        Transfer t = transfer(r, r.p(1));
        JsonObject body = r.json();
        String sender = str(body, "senderId");
        if (sender != null && !sender.equals(r.senderId)) throw fail(403, "Forbidden", "senderId is not the sender");
        String reason = str(body, "cancellationReason");
        boolean known = false;
        for (JsonElement e : catalog.getAsJsonArray("cancellationReasons")) {
            known |= e.getAsJsonObject().get("id").getAsString().equals(reason);
        }
        if (!known) throw fail(400, "InvalidCancellationReason", "Unknown cancellation reason " + reason);
        if (!status(t).equals("Pending")) throw fail(409, "TransferNotCancelable", "Transfer " + t.id + " is " + status(t));
        t.canceledReason = reason;
        t.canceledAt = System.currentTimeMillis();
        return transferDetails(t);
    }

    /** A one-page PDF receipt written from the transfer's details. */
    private byte[] receipt(Transfer t) {
        JsonObject d = transferDetails(t);
        JsonObject q = t.quote.json();
        List<String> lines = new ArrayList<>(List.of("Transfer receipt", "",
                "Transfer: " + t.id, "Confirmation number: " + t.confirmationNumber, "Created: " + iso(t.createdAt),
                "Status: " + d.get("status").getAsString(),
                "Recipient: " + str(t.recipient, "firstName") + " " + str(t.recipient, "lastName"),
                "Method: " + q.get("transferMethod").getAsString() + " (" + q.get("rsp").getAsString() + ")",
                "Send amount: " + display(q.getAsJsonObject("sendAmount")),
                "Fee: " + display(q.getAsJsonArray("adjustments").get(0).getAsJsonObject().getAsJsonObject("amount")),
                "Total cost: " + display(q.getAsJsonObject("totalCost")),
                "Exchange rate: " + q.get("rate").getAsString(),
                "Recipient gets: " + display(q.getAsJsonObject("receiveAmount"))));
        if (t.canceledReason != null) lines.add("Canceled: " + t.canceledReason);
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(")
                    .replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
                .append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- JSON helpers

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : v == null ? JsonNull.INSTANCE : gson.toJsonTree(v));
        }
        return o;
    }

    private JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(v instanceof JsonElement e ? e : gson.toJsonTree(v));
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isBlank()) throw fail(400, "MissingParameter", key + " is required");
        return v;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    private static Raw html(int status, String body) {
        return new Raw(status, "text/html; charset=utf-8",
                ("<!doctype html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8), null);
    }

    /** Manual run: starts the server and prints its URLs and a token for the client id given (default "demo"). */
    public static void main(String[] args) throws InterruptedException {
        SdkBackend b = start();
        String clientId = args.length > 0 ? args[0] : "demo";
        System.out.println("SDK backend: " + b.baseUrl() + "  events: " + b.eventsBaseUrl() + "  card vault: "
                + b.cardVaultUrl());
        System.out.println("Token for " + clientId + ": " + issueToken(clientId));
        Thread.currentThread().join();
    }
}
