// Stand-in for the app's backend, for tests and the start command: the in-memory state (users, cards,
// transactions, transfers, support, sessions) and the catalog (stubs/server/app/catalog.json on the
// classpath). Tests may seed and read the public fields; the server holds the AppState monitor while
// it handles a request, so tests that change state while requests run should synchronize on it too.
package stubs.server.app;

import com.google.gson.*;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.server.app.AppBackend.*;

public final class AppState {
    public static final int PURCHASE = 1, CREDIT = 2, WAGE = 3, TRANSFER = 4, CASH_PICKUP = 7, MONEY_TRANSFER = 8,
            SEND_TO_DEBIT_CARD = 9, WU_FLOW_THROUGH_APP = 10;
    static final int ACCESS_SECONDS = 900;

    public static final class Session {
        public String accessToken, refreshToken, username;
        public Integer participantId;
        public long expiresAtMillis;
    }

    public static final class User {
        public String username, password, firstName, lastName, email, phone, birthDate, employeeId, employerName,
                passportNumber, passportCountry, line1, line2, city, postalCode, province, country, externalUserId;
        public int phoneCountryId = 1, failedPasswords;
        public final String userGuid = UUID.randomUUID().toString();
        public final Map<Integer, String> securityAnswers = new LinkedHashMap<>();
        /** Base32 TOTP secret when the authenticator login is on; pendingTotpSecret during setup. */
        public String totpSecret, pendingTotpSecret;
        /** SHA-256 of the enrolled face scan; faceCheckSkipped=false makes login offer face-check enrolment. */
        public String faceScanHash;
        public boolean faceCheckSkipped = true, senderConfirmed;
        /** The remittance SDK's funding source of the user's sender (ACCOUNTFUNDING: pays from a debit card it adds), null for the default. */
        public String remittanceFunding;
        public final Set<String> knownDevices = new HashSet<>();
        public final List<String> featureFlags = new ArrayList<>(), fcmTokens = new ArrayList<>();
        public final List<Card> cards = new ArrayList<>();
        public final List<Recipient> recipients = new ArrayList<>();
        public final List<BankAccount> bankAccounts = new ArrayList<>();
        public double cardFixed;
        public int cardPercentage = 100;
        public boolean cardGetsRemainder = true;
        public final Map<Long, Boolean> notificationOptIns = new LinkedHashMap<>();
        public final List<Conversation> conversations = new ArrayList<>();
        public final Set<Integer> dismissedMessages = new HashSet<>();
        public final Map<String, String> senderDetails = new LinkedHashMap<>();

        public Card card(String id) {
            for (Card c : cards) if (String.valueOf(c.id).equals(id)) return c;
            throw AppBackend.notFound("Card " + id);
        }
    }

    public static final class Card {
        public long id;
        public String cardNumber, pin, cvv, currencyCode = "USD", lockStatus = "unlocked";
        public int expirationMonth, expirationYear, creditCardTypeId = 1, pinFailures;
        public boolean active = true;
        public double balance;
        public final List<Txn> transactions = new ArrayList<>();

        public String lastSix() {
            return cardNumber.substring(cardNumber.length() - 6);
        }

        public boolean locked() {
            return !"unlocked".equals(lockStatus);
        }
    }

    public static final class Txn {
        public int id, type, moneyTransferId, transferId;
        public Instant date;
        public double amount;
        public String description, status = "Posted";
        public Map<String, Object> cashPickupDetails;
    }

    public static final class Recipient {
        public String id, name, cardNumber;
        public int expirationMonth, expirationYear;
    }

    public static final class BankAccount {
        public int allocationId, percentage;
        public JsonObject data;
        public String status = "AVAILABLE";
        public double fixed;
        public boolean getsRemainder;
    }

    /** A priced offer: cash pickup / money transfer (providerId > 0) or bank transfer rate (rateLogGuid). */
    public static final class Quote {
        public int id, providerId, bankAccountId;
        public String username, country, currency, state, city, serviceType, rateLogGuid, promoCode;
        public double sendAmount, fee, rate, receiveAmount;
        public Instant expires;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public boolean reviewed;
    }

    /** Every money movement the server made: kind is bank, card, cashpickup, topup, pushtocard, vcas. */
    public static final class Transfer {
        public int id;
        public String kind, username, reference, destination, status = "Completed";
        public long cardId;
        public double amount, fee;
        public Quote quote;
        public Instant created = Instant.now();
    }

    public static final class Conversation {
        public String id, categoryId, title;
        public int statusId = 1;
        public boolean unread;
        public final List<Message> messages = new ArrayList<>();
    }

    public static final class Message {
        public String id, text, senderId, senderName;
        public Instant timestamp = Instant.now();
        public final List<Attachment> attachments = new ArrayList<>();
    }

    public static final class Attachment {
        public String id, fileName, contentType, owner;
        public byte[] bytes;
    }

    public static final class Ticket {
        public int number;
        public String requester, email, category, question;
        public boolean open = true;
    }

    public static final class VcasRequest {
        public String id, username, merchantName, status = "Pending";
        public long cardId;
        public double amount;
    }

    public static final class Enrollment {
        public int participantId, pageNumber = 1;
        public String workflowId = UUID.randomUUID().toString(), username, password, pin;
        public boolean cardVerified, completed;
        public final Map<Integer, String> answers = new LinkedHashMap<>();
        public JsonObject personal;
    }

    public final JsonObject catalog;
    final Tokens tokens = new Tokens();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Map<Integer, Quote> quotes = new LinkedHashMap<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public final List<Ticket> tickets = new ArrayList<>();
    public final Map<String, VcasRequest> vcasRequests = new LinkedHashMap<>();
    public final Map<String, Attachment> attachments = new LinkedHashMap<>();
    public final Map<Integer, Enrollment> enrollments = new LinkedHashMap<>();
    /** Face-check sessions the server opened: session token -> username. */
    public final Map<String, String> faceSessions = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> topUps = new LinkedHashMap<>();
    /** Remittance web-transfer nonces already used (username/nonce). */
    public final Set<String> usedNonces = new HashSet<>();
    /** Messages the server would have e-mailed (forgot username), newest last. */
    public final List<String> outbox = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    public AppState(JsonObject catalog) {
        this.catalog = catalog;
    }

    public static JsonObject loadCatalog() {
        try (InputStream in = AppState.class.getResourceAsStream("/stubs/server/app/catalog.json")) {
            if (in == null) throw new IllegalStateException("stubs/server/app/catalog.json is not on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AppState fromCatalog() {
        AppState s = new AppState(loadCatalog());
        s.reset();
        return s;
    }

    /** Back to the catalog's seed: the demo users as the catalog gives them, nothing else (tests call it between classes). */
    public synchronized void reset() {
        for (Collection<?> c : List.of(transfers, tickets, usedNonces, outbox)) c.clear();
        for (Map<?, ?> m : List.of(users, sessions, quotes, vcasRequests, attachments, enrollments, faceSessions, topUps)) m.clear();
        for (JsonElement e : catalog.getAsJsonArray("demoUsers")) addUser(e.getAsJsonObject());
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** Adds a user described like the catalog's demoUsers entries; returns it for further seeding. */
    public User addUser(JsonObject u) {
        User user = new User();
        JsonObject address = u.has("address") ? u.getAsJsonObject("address") : new JsonObject();
        for (java.lang.reflect.Field f : User.class.getFields()) {
            JsonObject from = u.has(f.getName()) ? u : address;
            if (java.lang.reflect.Modifier.isFinal(f.getModifiers()) || !from.has(f.getName())) continue;
            try {
                f.set(user, AppBackend.GSON.fromJson(from.get(f.getName()), f.getType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (user.externalUserId == null) user.externalUserId = user.employeeId;
        if (u.has("securityAnswers")) {
            for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("securityAnswers").entrySet()) {
                user.securityAnswers.put(Integer.parseInt(e.getKey()), e.getValue().getAsString());
            }
        }
        if (u.has("featureFlags")) for (JsonElement f : u.getAsJsonArray("featureFlags")) user.featureFlags.add(f.getAsString());
        for (JsonElement n : catalog.getAsJsonArray("notificationSettings")) {
            JsonObject no = n.getAsJsonObject();
            user.notificationOptIns.put(no.get("id").getAsLong(), no.get("optIn").getAsBoolean());
        }
        if (u.has("cards")) {
            for (JsonElement ce : u.getAsJsonArray("cards")) {
                JsonObject c = ce.getAsJsonObject();
                Card card = addCard(user, str(c, "cardNumber"), c.get("expirationMonth").getAsInt(),
                        c.get("expirationYear").getAsInt(), str(c, "pin"));
                if (c.has("cvv")) card.cvv = str(c, "cvv");
                if (c.has("creditCardTypeId")) card.creditCardTypeId = c.get("creditCardTypeId").getAsInt();
                if (c.has("currencyCode")) card.currencyCode = str(c, "currencyCode");
                if (c.has("active")) card.active = c.get("active").getAsBoolean();
                if (c.has("transactions")) {
                    for (JsonElement te : c.getAsJsonArray("transactions")) {
                        JsonObject t = te.getAsJsonObject();
                        Txn txn = post(card, t.get("amount").getAsDouble(), t.get("type").getAsInt(), str(t, "description"));
                        txn.date = Instant.now().minus(t.get("daysAgo").getAsLong(), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
                    }
                }
            }
        }
        users.put(user.username.toLowerCase(Locale.ROOT), user);
        return user;
    }

    public Card addCard(User user, String cardNumber, int month, int year, String pin) {
        Card card = new Card();
        card.id = nextId();
        card.cardNumber = cardNumber;
        card.expirationMonth = month;
        card.expirationYear = year;
        card.pin = pin;
        // The CVV is three digits derived from the Java hash of the card number, so the same
        // number gets the same CVV each time; a real card's CVV is computed by the issuer with its
        // own secret keys and cannot be worked out from the card number.
        card.cvv = String.format("%03d", Math.abs(cardNumber.hashCode()) % 1000);
        user.cards.add(card);
        return card;
    }

    /** Opens a purchase verification (what the card network would push) and returns its StepupRequestId. */
    public String openVcasRequest(User u, Card c, String merchant, double amount) {
        VcasRequest v = new VcasRequest();
        v.id = "SR" + nextId();
        v.username = u.username;
        v.cardId = c.id;
        v.merchantName = merchant;
        v.amount = round(amount);
        vcasRequests.put(v.id, v);
        return v.id;
    }

    public User user(String username) {
        return username == null ? null : users.get(username.toLowerCase(Locale.ROOT));
    }

    // ---- sessions ----

    Session openSession(String username, Integer participantId) {
        Session s = new Session();
        s.accessToken = Tokens.randomId(24);
        s.refreshToken = Tokens.randomId(24);
        s.username = username;
        s.participantId = participantId;
        s.expiresAtMillis = System.currentTimeMillis() + ACCESS_SECONDS * 1000L;
        sessions.put(s.accessToken, s);
        return s;
    }

    Session liveSession(String accessToken) {
        Session s = sessions.get(accessToken);
        if (s == null) return null;
        if (s.expiresAtMillis < System.currentTimeMillis()) {
            sessions.remove(accessToken);
            return null;
        }
        return s;
    }

    /** The OAuth-style token answer ("sessionInfo" of a login). */
    static Map<String, Object> tokenJson(Session s) {
        return obj("token_type", "Bearer", "access_token", s.accessToken,
                "expires_in", (int) Math.max(0, (s.expiresAtMillis - System.currentTimeMillis()) / 1000),
                "refresh_token", s.refreshToken);
    }

    // ---- money ----

    /** Posts an amount to the card (negative = debit) and records it in the card's history. */
    public Txn post(Card card, double amount, int type, String description) {
        Txn t = new Txn();
        t.id = nextId();
        t.date = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        t.amount = round(amount);
        t.type = type;
        t.description = description;
        card.balance = round(card.balance + amount);
        card.transactions.add(t);
        return t;
    }

    /** Takes money off a card after the checks a real card would apply. */
    Txn debit(Card card, double amount, int type, String description) {
        // Unlike a card network, which declines a card past its expiry date, these checks never
        // read expirationMonth or expirationYear, so an expired card can still be debited here.
        if (!card.active) throw fail("CD005", "This card is not active yet.");
        if (card.locked()) throw fail("CD006", "This card is locked. Unlock it to send money.");
        if (amount <= 0) throw fail("CLI001", "The amount must be more than zero.");
        if (round(amount) > card.balance) {
            throw fail("MT102", "Insufficient funds: the available balance is " + money(card.balance, card.currencyCode) + ".");
        }
        return post(card, -amount, type, description);
    }

    Transfer record(String kind, User user, Card card, double amount, double fee, String destination) {
        Transfer t = new Transfer();
        t.id = nextId();
        t.kind = kind;
        t.username = user.username;
        t.cardId = card.id;
        t.amount = round(amount);
        t.fee = round(fee);
        t.destination = destination;
        t.reference = kind.toUpperCase(Locale.ROOT).substring(0, 2) + t.id;
        transfers.add(t);
        return t;
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String money(double v, String currency) {
        String n = String.format(Locale.US, "%,.2f", Math.abs(v));
        return (v < 0 ? "-" : "") + ("USD".equals(currency) ? "$" + n : n + " " + currency);
    }

    static String iso(Instant i) {
        return DateTimeFormatter.ISO_INSTANT.format(i.truncatedTo(ChronoUnit.SECONDS));
    }

    // ---- catalog look-ups ----

    JsonArray array(String name) {
        return catalog.getAsJsonArray(name);
    }

    JsonObject find(String array, String key, String value) {
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equalsIgnoreCase(str(o, key))) return o;
        }
        return null;
    }

    JsonObject country(String isoOrId) {
        JsonObject c = find("countries", "iso", isoOrId);
        if (c == null) c = find("countries", "iso3", isoOrId);
        if (c == null) c = find("countries", "id", isoOrId);
        if (c == null) throw fail("CLI001", "Unknown country " + isoOrId + ".");
        return c;
    }

    JsonObject currency(String codeOrId) {
        JsonObject c = find("currencies", "code", codeOrId);
        if (c == null) c = find("currencies", "id", codeOrId);
        if (c == null) throw fail("CLI001", "Unknown currency " + codeOrId + ".");
        return c;
    }

    /** Mid-market rate: units of {@code to} for one unit of {@code from}. */
    double rate(String from, String to) {
        return currency(to).get("perUsd").getAsDouble() / currency(from).get("perUsd").getAsDouble();
    }

    // ---- JSON views of the state, in the app's model field names ----

    Map<String, Object> countryJson(JsonObject c) {
        // The app reads "code" as the two-letter code and shows "+" in front of "phoneCode" itself.
        return obj("id", c.get("id").getAsInt(), "code", str(c, "iso"), "name", str(c, "name"), "iso", str(c, "iso"),
                "isoCode", str(c, "iso"), "iso3", str(c, "iso3"), "phoneCode", str(c, "phoneCode").replace("+", ""),
                "currencyCode", str(c, "currency"));
    }

    /** The date headers the dashboard groups its rows under, as History writes them (US Eastern time). */
    static final DateTimeFormatter ROW_DATE = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)
            .withZone(ZoneId.of("America/New_York"));

    Map<String, Object> txnJson(Card card, Txn t) {
        return obj("id", t.id, "date", iso(t.date), "formattedDate", ROW_DATE.format(t.date), "amount", t.amount, "description", t.description,
                "htmlDescription", t.description, "status", t.status, "formattedAmount", money(t.amount, card.currencyCode),
                "type", t.type, "cashPickupDetails", t.cashPickupDetails, "moneyTransferId", t.moneyTransferId,
                "transferId", t.transferId, "isCredit", t.amount > 0, "currencyCode", card.currencyCode);
    }

    Map<String, Object> cardJson(User u, Card c) {
        List<Object> recent = new ArrayList<>();
        for (int i = c.transactions.size() - 1; i >= 0 && recent.size() < 5; i--) recent.add(txnJson(c, c.transactions.get(i)));
        boolean directPay = u.featureFlags.contains("direct-pay-eligible");
        Map<String, Object> services = obj("CardToBankAccount", u.featureFlags.contains("send-bank-account"),
                "CardToCardTransfer", u.featureFlags.contains("allow-card-to-card-transfer"),
                "CardToCashPickup", u.featureFlags.contains("display-cash-pickup"), "directPayEligible", directPay,
                "topUp", u.featureFlags.contains("mobile-top-up"), "ExternalWesternUnion", u.featureFlags.contains("western-union"));
        // the dashboard lists the card's notifications: one for each card of the user that awaits activation
        List<Object> notifications = new ArrayList<>();
        for (Card x : u.cards) if (!x.active) notifications.add(activationMessage(x));
        return obj("id", c.id, "creditCardTypeId", c.creditCardTypeId, "lastSix", c.lastSix(),
                "expirationMonth", c.expirationMonth, "expirationYear", c.expirationYear, "isNorth", false, "isSouth", false,
                "balance", c.balance, "balanceString", money(c.balance, c.currencyCode), "currencyCode", c.currencyCode,
                "recentTransactions", recent, "moneyTransferServices", services, "cashPickupProviders", List.of(),
                "directPayEligible", directPay, "isActive", c.active, "lockStatus", c.lockStatus,
                "inActiveCardMessage", c.active ? null : activationMessage(c), "notifications", notifications);
    }

    /** A card's call to activate it, with the directive My card opens the activation form with (a physical card's). */
    Map<String, Object> activationMessage(Card c) {
        return obj("message", "Your card ending " + c.cardNumber.substring(c.cardNumber.length() - 4) + " is not active yet. Tap here to activate it.",
                "directives", List.of(obj("directiveType", "CARD_ACTIVATION", "directiveText", "Activate card")));
    }

    Map<String, Object> profileJson(User u) {
        Map<String, Object> countryObj = null, province = null;
        if (u.country != null) {
            JsonObject c = country(u.country);
            countryObj = countryJson(c);
            for (JsonElement s : c.getAsJsonArray("states")) {
                if (str(s.getAsJsonObject(), "code").equalsIgnoreCase(String.valueOf(u.province))) {
                    province = obj("name", str(s.getAsJsonObject(), "name"), "iso", str(s.getAsJsonObject(), "code"));
                }
            }
            if (province == null && u.province != null) province = obj("name", u.province, "iso", u.province);
        }
        JsonObject phoneCountry = find("countries", "id", String.valueOf(u.phoneCountryId));
        return obj("userGuid", u.userGuid, "externalUserId", u.externalUserId, "firstName", u.firstName,
                "lastName", u.lastName, "email", u.email, "phoneCountryId", u.phoneCountryId, "phone", u.phone,
                "isMobilePhone", true,
                "address", obj("line1", u.line1, "line2", u.line2, "postalCode", u.postalCode, "city", u.city,
                        "province", province, "country", countryObj),
                "zipPostal", u.postalCode, "birthDate", u.birthDate == null ? null : u.birthDate + "T00:00:00",
                // the app's PassportStatus: 3 VALID (a cash pickup asks for it), 0 UNKNOWN
                "passportNumber", u.passportNumber, "passportCountry", u.passportCountry,
                "passportStatus", u.passportNumber == null ? 0 : 3,
                "userName", u.username, "employerName", u.employerName, "validationErrors", List.of(),
                "phoneNumbers", List.of(obj("type", 1, "number", u.phone,
                        "country", phoneCountry == null ? null : countryJson(phoneCountry))));
    }

    /** Monthly statement ids (yyyyMM) for the months in which the card has transactions. */
    public static List<String> statementMonths(Card c) {
        List<String> months = new ArrayList<>();
        for (Txn t : c.transactions) {
            String m = DateTimeFormatter.ofPattern("yyyyMM").withZone(ZoneOffset.UTC).format(t.date);
            if (!months.contains(m)) months.add(m);
        }
        return months;
    }

}
