// Stand-in for the app's backend, for tests and the start command: login steps (username, password,
// security question, TOTP, face check), OAuth token refresh and enrollment token, authenticator
// (TOTP) setup, face-check enrolment, and the enrollment workflow that creates a user.
//
// Login: v1/auth/username answers {"authResult": {"type": "Password", "token": <step JWT>}} (or
// "FaceCheckLogin" with a server-opened liveness session when the user enrolled a face scan). The
// password step answers "Totp" when the authenticator login is on, "SecurityQuestion" on a device the
// user has not passed a security question on, else "Authenticated" with sessionInfo, userProfile,
// cards, featureFlags and directive {"directiveType": "Dashboard" | "FaceCheckEnrollment", ...}.
package stubs.server.app;

import com.google.gson.*;
import java.util.*;
import stubs.server.app.AppBackend.*;
import stubs.server.app.AppState.*;

import static stubs.server.app.AppBackend.*;

final class AuthApi {
    static final int STEP_SECONDS = 600;

    private AuthApi() {}

    static void register(AppBackend b) {
        AppState s = b.state;
        b.route("POST", "v1/auth/username", Access.PUBLIC, r -> {
            String username = need(r.json(), "username", "Username");
            User u = s.user(username);
            String device = str(r.json(), "DeviceInfo_DeviceToken");
            // the face step only while the face is the chosen method: the authenticator app, once set up, takes its place
            if (u != null && u.faceScanHash != null && u.totpSecret == null && device != null && u.knownDevices.contains(device)) {
                return wrap(obj("type", "FaceCheckLogin", "token", step(s, username, "facecheck", device),
                        "livenessSessionToken", openFaceSession(s, u), "deviceKey", faceKey(s, "deviceKey"),
                        "licenseKey", faceKey(s, "licenseKey")));
            }
            return wrap(obj("type", "Password", "token", step(s, username, "password", device)));
        });
        b.route("POST", "v1/auth/password", Access.PUBLIC, r -> {
            JsonObject claims = claims(s, str(r.json(), "token"), "password");
            User u = s.user(str(claims, "sub"));
            if (u != null && u.failedPasswords >= 5) {
                throw fail("US013", "Your account is locked after too many attempts. Contact support to unlock it.");
            }
            if (u == null || !u.password.equals(str(r.json(), "password"))) {
                if (u != null) u.failedPasswords++;
                throw fail("US010", "The username or password you entered is incorrect.");
            }
            u.failedPasswords = 0;
            String device = str(claims, "dev");
            if (u.totpSecret != null) {
                return wrap(obj("type", "Totp", "token", step(s, u.username, "totp", device)));
            }
            if (!u.securityAnswers.isEmpty() && (device == null || !u.knownDevices.contains(device))) {
                int qid = u.securityAnswers.keySet().iterator().next();
                JsonObject q = s.find("securityQuestions", "id", String.valueOf(qid));
                Map<String, Object> c = obj("sub", u.username, "step", "securityquestion", "dev", device, "qid", qid);
                return wrap(obj("type", "SecurityQuestion", "token", sign(s, c), "questionId", qid,
                        "question", str(q, "question"), "dataType", str(q, "dataType")));
            }
            return authenticated(s, u);
        });
        b.route("POST", "v1/auth/securityquestion", Access.PUBLIC, r -> {
            JsonObject claims = claims(s, str(r.json(), "token"), "securityquestion");
            User u = s.user(str(claims, "sub"));
            String qid = str(r.json(), "questionId");
            if (qid == null || !qid.equals(str(claims, "qid"))) throw fail("US025", "Please answer the question shown.");
            String expected = u.securityAnswers.get(Integer.parseInt(qid));
            if (!normalize(expected).equals(normalize(str(r.json(), "answer")))) {
                throw fail("US025", "That answer does not match our records.");
            }
            if (str(claims, "dev") != null) u.knownDevices.add(str(claims, "dev"));
            return authenticated(s, u);
        });
        b.route("POST", "v1/auth/totp", Access.PUBLIC, r -> {
            JsonObject claims = claims(s, str(r.json(), "token"), "totp");
            User u = s.user(str(claims, "sub"));
            if (!Tokens.totpMatches(u.totpSecret, str(r.json(), "passcode"), System.currentTimeMillis())) {
                throw fail("US025", "The code from your authenticator app is not correct.");
            }
            return authenticated(s, u);
        });
        b.route("POST", "v1/auth/facecheck", Access.PUBLIC, r -> {
            Map<String, String> f = r.form();
            JsonObject claims = claims(s, f.get("token"), "facecheck");
            User u = s.user(str(claims, "sub"));
            if (!u.username.equals(s.faceSessions.remove(String.valueOf(f.get("sessionId"))))) {
                throw fail("US030", "This face check session was not started by the server. Please try again.");
            }
            if (f.get("faceScan") == null || !Tokens.sha256(f.get("faceScan")).equals(u.faceScanHash)) {
                throw fail("US025", "Your face did not match the FaceCheck profile.");
            }
            return authenticated(s, u);
        });
        b.route("POST", "v1/auth/facecheckenrollment", Access.USER, r -> {
            User u = r.user();
            if (r.json().has("skip")) {
                u.faceCheckSkipped = AppBackend.bool(r.json(), "skip");
                return Map.of();
            }
            if (u.faceScanHash != null) throw fail("US031", "A FaceCheck profile already exists for this account.");
            if (!u.username.equals(s.faceSessions.remove(String.valueOf(str(r.json(), "sessionId"))))) {
                throw fail("US027", "This face check session was not started by the server. Please try again.");
            }
            u.faceScanHash = Tokens.sha256(need(r.json(), "faceScan", "Face scan"));
            return obj("sessionInfo", AppState.tokenJson(r.session));
        });
        b.route("POST", "oauth/token", Access.PUBLIC, r -> oauth(s, r.form()));
        b.route("GET", "v1/auth/totpsetup", Access.USER, r -> {
            r.user().pendingTotpSecret = Tokens.base32(Tokens.randomBytes(20));
            return obj("manualSetupCode", r.user().pendingTotpSecret);
        });
        b.route("POST", "v1/auth/totpsetup", Access.USER, r -> {
            User u = r.user();
            if (!Tokens.totpMatches(u.pendingTotpSecret, str(r.json(), "passcode"), System.currentTimeMillis())) {
                throw fail("US025", "The code from your authenticator app is not correct.");
            }
            u.totpSecret = u.pendingTotpSecret;
            u.pendingTotpSecret = null;
            return Map.of();
        });
        b.route("POST", "v1/auth/disabletotp", Access.USER, r -> {
            r.user().totpSecret = null;
            return Map.of();
        });
        registerEnrollment(b, s);
    }

    static Map<String, Object> wrap(Object authResult) {
        return obj("authResult", authResult);
    }

    static String sign(AppState s, Map<String, Object> claims) {
        long now = System.currentTimeMillis() / 1000;
        claims.put("iat", now);
        claims.put("exp", now + STEP_SECONDS);
        claims.put("jti", Tokens.randomId(8));
        return s.tokens.sign(claims);
    }

    static String step(AppState s, String username, String step, String device) {
        return sign(s, obj("sub", username, "step", step, "dev", device));
    }

    /** Claims of a live step token for the expected step, else the session-ending error. */
    static JsonObject claims(AppState s, String token, String step) {
        JsonObject c = s.tokens.verify(token);
        if (c == null || !step.equals(str(c, "step"))) {
            throw fail("US023", "Your login session has expired. Please start again.");
        }
        return c;
    }

    static String normalize(String answer) {
        return answer == null ? "" : answer.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
    }

    static String openFaceSession(AppState s, User u) {
        String id = Tokens.randomId(16);
        s.faceSessions.put(id, u.username);
        return id;
    }

    static String faceKey(AppState s, String key) {
        return str(s.catalog.getAsJsonObject("faceCheck"), key);
    }

    static List<String> featureFlags(User u) {
        List<String> flags = new ArrayList<>(u.featureFlags);
        flags.add(u.totpSecret == null ? "TOTP_DisplaySetup" : "TOTP_DisplayDisable");
        return flags;
    }

    static Map<String, Object> authenticated(AppState s, User u) {
        Session session = s.openSession(u.username, null);
        List<Object> cards = new ArrayList<>();
        for (Card c : u.cards) cards.add(s.cardJson(u, c));
        Map<String, Object> directive = !u.faceCheckSkipped && u.faceScanHash == null
                ? obj("directiveType", "FaceCheckEnrollment", "forceEnrollment", false,
                        "livenessSessionToken", openFaceSession(s, u), "deviceKey", faceKey(s, "deviceKey"),
                        "licenseKey", faceKey(s, "licenseKey"))
                : obj("directiveType", "Dashboard");
        return wrap(obj("type", "Authenticated", "sessionInfo", AppState.tokenJson(session),
                "userProfile", s.profileJson(u), "cards", cards, "featureFlags", featureFlags(u), "directive", directive));
    }

    static Object oauth(AppState s, Map<String, String> f) {
        if (f.getOrDefault("client_id", "").isBlank()) throw oauthError("invalid_client", "client_id is required.");
        if ("refresh_token".equals(f.get("grant_type"))) {
            Session old = null;
            for (Session x : s.sessions.values()) if (x.refreshToken.equals(f.get("refresh_token"))) old = x;
            if (old == null) throw oauthError("invalid_grant", "The refresh token is not valid.");
            s.sessions.remove(old.accessToken);
            return AppState.tokenJson(s.openSession(old.username, old.participantId));
        }
        if (!"enrollment".equals(f.getOrDefault("grant_type", "enrollment")) && !f.containsKey("employee_id")) {
            throw oauthError("unsupported_grant_type", "grant_type must be refresh_token or enrollment.");
        }
        JsonObject p = s.find("participants", "employeeId", f.get("employee_id"));
        if (p == null || !str(p, "dob").equals(f.get("dob")) || !str(p, "passportNumber").equalsIgnoreCase(f.get("passport_number"))
                || !str(p, "countryId").equals(f.get("country_id"))) {
            // "message" is what the enrolment screen shows (an OAuth code there would be shown as text)
            String msg = "We could not match these details to an employee.";
            throw oauthError("invalid_grant", msg, msg);
        }
        int pid = p.get("participantId").getAsInt();
        Enrollment e = s.enrollments.computeIfAbsent(pid, k -> new Enrollment());
        e.participantId = pid;
        Map<String, Object> token = AppState.tokenJson(s.openSession(null, pid));
        token.put("participantId", String.valueOf(pid));
        return token;
    }

    static ApiError oauthError(String code, String description) {
        return oauthError(code, description, code);
    }

    static ApiError oauthError(String code, String description, String message) {
        return new ApiError(400, code, description, obj("error", code, "error_description", description,
                "message", message, "errors", List.of(AppBackend.error(code, description))));
    }

    // ---- enrollment ----

    static Enrollment enrollment(AppState s, Req r, String workflowId) {
        Integer pid = r.session.participantId;
        Enrollment e = pid == null ? null : s.enrollments.get(pid);
        if (e == null) throw fail("US009", "Start the enrollment again.");
        if (workflowId != null && !workflowId.equals(e.workflowId)) throw fail("EN002", "This enrollment workflow is not yours.");
        return e;
    }

    static JsonObject participant(AppState s, Enrollment e) {
        return s.find("participants", "participantId", String.valueOf(e.participantId));
    }

    static Map<String, Object> page(Enrollment e, int page, List<Object> errors) {
        if (errors.isEmpty()) e.pageNumber = Math.max(e.pageNumber, page == 4 ? 6 : page + 1);
        return obj("pageNumber", page, "nextPage", page == 4 ? 6 : page + 1, "previousPage", page - 1,
                "isOk", errors.isEmpty(), "isNotOk", !errors.isEmpty(), "errors", errors);
    }

    static List<Object> passwordErrors(AppState s, String password) {
        List<Object> errors = new ArrayList<>();
        for (JsonElement rule : s.array("passwordRules")) {
            if (!java.util.regex.Pattern.compile(str(rule.getAsJsonObject(), "regex")).matcher(password).find()) {
                errors.add(AppBackend.error("US200", "Password: " + str(rule.getAsJsonObject(), "displayText")));
            }
        }
        return errors;
    }

    private static void registerEnrollment(AppBackend b, AppState s) {
        b.route("GET", "v1/GetEmployeeData/{participantId}", Access.TOKEN, r -> {
            Enrollment e = enrollment(s, r, null);
            if (!r.p("participantId").equals(String.valueOf(e.participantId))) throw fail("US009", "Not your enrollment.");
            JsonObject p = participant(s, e);
            // an enrolled employee is refused on this answer, whose EN001 the wizard reads (its already-enrolled modal)
            boolean enrolled = e.completed;
            for (User u : s.users.values()) enrolled |= str(p, "employeeId").equalsIgnoreCase(u.employeeId);
            if (enrolled) throw fail("EN001", "You are already enrolled. Please log in.");
            JsonObject card = p.getAsJsonObject("card");
            return obj("participantId", e.participantId, "clientId", p.get("clientId").getAsInt(),
                    "productGroupId", p.get("productGroupId").getAsInt(), "workflowId", e.workflowId,
                    "companionParticipant", false, "pageNumber", e.pageNumber,
                    // The wizard moves on to nextPage: the page to resume at (pageNumber > 1 tells the app the
                    // username and password were already saved).
                    "nextPage", e.pageNumber, "previousPage", e.pageNumber - 1,
                    "cardId", card.get("cardId").getAsInt(), "cardProductId", p.get("cardProductId").getAsInt(),
                    "bankProductId", p.get("bankProductId").getAsInt(), "hasInAppCard", p.get("hasInAppCard").getAsBoolean(),
                    "workflow", obj("employeeId", str(p, "employeeId"), "userName", e.username,
                            "firstName", str(p, "firstName"), "lastName", str(p, "lastName"),
                            "countryId", p.get("countryId").getAsInt(), "birthDate", str(p, "dob") + "T00:00:00"));
        });
        b.route("GET", "v1/getSupportingDocs/{productGroupId}", Access.TOKEN, r -> s.array("supportingDocs"));
        b.route("GET", "v1/apps/enrollmentfeatures/{participantId}", Access.TOKEN,
                r -> obj("featureFlags", s.catalog.get("enrollmentFeatureFlags")));
        b.route("GET", "v1/GetSecurityImages", Access.TOKEN, r -> obj("images", s.array("securityImages"), "isOk", true));
        b.route("GET", "v1/GetCommunicationPreferences/{participantId}", Access.TOKEN,
                r -> obj("isOk", true, "preferences", s.array("communicationPreferences")));
        b.route("POST", "v1/SaveUserNamePassword", Access.TOKEN, r -> {
            Enrollment e = enrollment(s, r, str(r.json(), "Id"));
            String username = need(r.json(), "UserName", "Username"), password = need(r.json(), "Password", "Password");
            List<Object> errors = passwordErrors(s, password);
            boolean taken = s.user(username) != null;
            for (Enrollment other : s.enrollments.values()) taken |= other != e && username.equalsIgnoreCase(other.username);
            if (taken) errors.add(0, AppBackend.error("US201", "This username is already taken."));
            if (errors.isEmpty()) {
                e.username = username;
                e.password = password;
            }
            return page(e, 1, errors);
        });
        b.route("POST", "v1/saveAccountSecurityV3", Access.TOKEN, r -> {
            Enrollment e = enrollment(s, r, str(r.json(), "Id"));
            List<Object> errors = new ArrayList<>();
            Map<Integer, String> answers = new java.util.LinkedHashMap<>();
            if (r.json().has("PasswordQuestionAnswers")) {
                for (JsonElement a : r.json().getAsJsonArray("PasswordQuestionAnswers")) {
                    String id = str(a.getAsJsonObject(), "passwordQuestionId"), answer = str(a.getAsJsonObject(), "answer");
                    if (id != null && s.find("securityQuestions", "id", id) != null && answer != null && !answer.isBlank()) {
                        answers.put(Integer.parseInt(id), answer.trim());
                    }
                }
            }
            if (answers.size() < 2) errors.add(AppBackend.error("US202", "Answer two different security questions."));
            else {
                e.answers.clear();
                e.answers.putAll(answers);
            }
            return page(e, 2, errors);
        });
        b.route("POST", "v1/SavePersonalData", Access.TOKEN, r -> {
            Enrollment e = enrollment(s, r, str(r.json(), "Id"));
            List<Object> errors = new ArrayList<>();
            for (String k : new String[] {"FirstName", "LastName", "Line1", "City", "ZipCode", "Email"}) {
                String v = str(r.json(), k);
                if (v == null || v.isBlank()) errors.add(AppBackend.error("US103", k + " is required."));
            }
            String email = str(r.json(), "Email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                errors.add(AppBackend.error("US100", "Enter a valid e-mail address."));
            }
            if (errors.isEmpty()) e.personal = r.json();
            return page(e, 3, errors);
        });
        b.route("POST", "v1/SaveCardDetails", Access.TOKEN, r -> {
            Enrollment e = enrollment(s, r, str(r.json(), "Id"));
            JsonObject card = participant(s, e).getAsJsonObject("card");
            List<Object> errors = new ArrayList<>();
            if (!str(card, "cardNumber").equals(String.valueOf(str(r.json(), "CardNumber")).replaceAll("\\D", ""))
                    || AppBackend.integer(need(r.json(), "ExpMonth", "Expiry month"), "Expiry month") != card.get("expirationMonth").getAsInt()
                    || AppBackend.integer(need(r.json(), "ExpYear", "Expiry year"), "Expiry year") % 100 != card.get("expirationYear").getAsInt() % 100) {
                errors.add(AppBackend.error("EN002", "The card details do not match the card issued to you."));
            }
            return savePin(e, str(r.json(), "Pin"), errors);
        });
        b.route("POST", "v1/SaveInAppCardDetails", Access.TOKEN, r -> {
            Enrollment e = enrollment(s, r, str(r.json(), "Id"));
            List<Object> errors = new ArrayList<>();
            if (!str(participant(s, e).getAsJsonObject("card"), "cardId").equals(str(r.json(), "CardId"))) {
                errors.add(AppBackend.error("EN002", "This card was not issued to you."));
            }
            return savePin(e, str(r.json(), "Pin"), errors);
        });
        b.route("POST", "v1/CompleteWorkflow", Access.TOKEN, r -> {
            Enrollment e = enrollment(s, r, str(r.json(), "Id"));
            List<String> missing = new ArrayList<>();
            if (e.username == null) missing.add("Create a username and password.");
            if (e.answers.isEmpty()) missing.add("Answer your security questions.");
            if (e.personal == null) missing.add("Enter your personal details.");
            if (!e.cardVerified) missing.add("Verify your card.");
            if (!missing.isEmpty()) return obj("doesPass", false, "messages", missing);
            JsonObject p = participant(s, e), pd = e.personal, c = p.getAsJsonObject("card");
            JsonObject country = s.find("countries", "id", str(pd, "CountryId"));
            JsonObject u = new JsonObject();
            u.addProperty("username", e.username);
            u.addProperty("password", e.password);
            for (String[] kv : new String[][] {{"firstName", "FirstName"}, {"lastName", "LastName"}, {"email", "Email"},
                    {"phone", "PhoneNumber"}}) {
                u.addProperty(kv[0], str(pd, kv[1]));
            }
            u.addProperty("birthDate", str(p, "dob"));
            u.addProperty("employeeId", str(p, "employeeId"));
            u.addProperty("passportNumber", str(p, "passportNumber"));
            JsonObject address = new JsonObject();
            address.addProperty("line1", str(pd, "Line1"));
            address.addProperty("line2", str(pd, "Line2"));
            address.addProperty("city", str(pd, "City"));
            address.addProperty("postalCode", str(pd, "ZipCode"));
            address.addProperty("province", str(pd, "Province"));
            address.addProperty("country", country == null ? null : str(country, "iso"));
            u.add("address", address);
            User user = s.addUser(u);
            if (str(pd, "PhoneCountryId") != null) user.phoneCountryId = AppBackend.integer(str(pd, "PhoneCountryId"), "Phone country");
            user.securityAnswers.putAll(e.answers);
            // the communication preferences chosen are notification settings of the same ids
            String chosen = String.valueOf(r.json().get("Preferences"));
            for (JsonElement cp : s.array("communicationPreferences")) {
                user.notificationOptIns.put(cp.getAsJsonObject().get("id").getAsLong(), chosen.contains("\"" + str(cp.getAsJsonObject(), "id") + "\""));
            }
            user.featureFlags.addAll(List.of("my-card", "display-cash-pickup", "mobile-top-up", "send-bank-account"));
            Card card = s.addCard(user, str(c, "cardNumber"), c.get("expirationMonth").getAsInt(), c.get("expirationYear").getAsInt(), e.pin);
            card.creditCardTypeId = c.get("creditCardTypeId").getAsInt();
            e.completed = true;
            e.pageNumber = 7;
            return obj("doesPass", true, "messages", List.of());
        });
    }

    static Map<String, Object> savePin(Enrollment e, String pin, List<Object> errors) {
        if (pin == null || !pin.matches("\\d{4}")) errors.add(AppBackend.error("CD002", "The PIN must be 4 digits."));
        if (errors.isEmpty()) {
            e.cardVerified = true;
            e.pin = pin;
        }
        return page(e, 4, errors);
    }
}
