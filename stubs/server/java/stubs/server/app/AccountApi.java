// Stand-in for the app's backend, for tests and the start command: the user's account and reference
// data. Profile (view, edit), catalog countries / states / security questions / password rules,
// feature flags, notification settings, security-question update, in-app messages, FCM token,
// OS compatibility, forgot username, and support: landing info, categories, chat conversations with
// messages and multipart attachments, read marks, and support tickets (logged in or before login).
package stubs.server.app;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import stubs.server.app.AppBackend.*;
import stubs.server.app.AppState.*;

import static stubs.server.app.AppBackend.*;

final class AccountApi {
    static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private AccountApi() {}

    static void register(AppBackend b) {
        AppState s = b.state;
        b.route("GET", "v1/users", Access.USER, r -> obj("userProfile", s.profileJson(r.user())));
        b.route("PUT", "v1/users", Access.USER, r -> {
            updateProfile(s, r.user(), r.json().has("userProfile") ? r.json().getAsJsonObject("userProfile") : r.json());
            return obj("userProfile", s.profileJson(r.user()));
        });
        b.route("GET", "v1/catalog/countries", Access.TOKEN, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : s.array("countries")) out.add(s.countryJson(c.getAsJsonObject()));
            return obj("countries", out);
        });
        b.route("GET", "v1/catalog/countries/{iso}/stateprovinces", Access.TOKEN, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement st : s.country(r.p("iso")).getAsJsonArray("states")) {
                out.add(obj("name", str(st.getAsJsonObject(), "name"), "code", str(st.getAsJsonObject(), "code")));
            }
            return obj("stateProvinces", out);
        });
        b.route("GET", "v1/GetAllCountries/{withCode}", Access.PUBLIC, r -> {
            boolean withCode = Boolean.parseBoolean(r.p("withCode"));
            List<Object> out = new ArrayList<>();
            for (JsonElement ce : s.array("countries")) {
                JsonObject c = ce.getAsJsonObject();
                String text = withCode ? str(c, "name") + " (" + str(c, "phoneCode") + ")" : str(c, "name");
                out.add(obj("text", text, "name", text, "value", str(c, "id"), "selected", false));
            }
            return out;
        });
        b.route("GET", "v1/GetAllStates", Access.PUBLIC, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement ce : s.array("countries")) {
                JsonObject c = ce.getAsJsonObject();
                int i = 0;
                for (JsonElement st : c.getAsJsonArray("states")) {
                    String name = str(st.getAsJsonObject(), "name");
                    out.add(obj("text", name, "name", name, "value", String.valueOf(c.get("id").getAsInt() * 100 + ++i), "selected", false));
                }
            }
            return out;
        });
        b.route("GET", "v1/catalog/securityquestions", Access.TOKEN, r -> {
            // One group per question slot of the screens (each slot offers its own questions, of one answer type).
            Map<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonElement q : s.array("securityQuestions")) {
                groups.computeIfAbsent(str(q.getAsJsonObject(), "slot"), k -> new ArrayList<>()).add(q.getAsJsonObject());
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((slot, qs) -> out.add(obj("dataType", str(qs.get(0), "dataType"), "questions", qs)));
            return obj("groups", out);
        });
        b.route("GET", "v1/user/passwordrules", Access.TOKEN, r -> obj("rules", s.array("passwordRules")));
        b.route("PUT", "v1/user/passwordquestionsV2", Access.USER, r -> {
            User u = r.user();
            // US009: the code the security-questions screen shows on its password field
            if (!u.password.equals(str(r.json(), "password"))) throw fail("US009", "The password you entered is incorrect.");
            Map<Integer, String> answers = new LinkedHashMap<>();
            if (r.json().has("passwordQuestions")) {
                for (JsonElement a : r.json().getAsJsonArray("passwordQuestions")) {
                    String id = str(a.getAsJsonObject(), "questionId"), answer = str(a.getAsJsonObject(), "answer");
                    if (s.find("securityQuestions", "id", id) == null) throw fail("US202", "Unknown security question " + id + ".");
                    if (answer == null || answer.isBlank()) throw fail("US202", "Answer every question you choose.");
                    answers.put(Integer.parseInt(id), answer.trim());
                }
            }
            if (answers.size() < 2) throw fail("US202", "Answer two different security questions.");
            u.securityAnswers.clear();
            u.securityAnswers.putAll(answers);
            String trigger = str(r.json(), "inAppMessageType");
            if (trigger != null) {
                for (JsonElement m : s.array("inAppMessages")) {
                    if (trigger.equals(str(m.getAsJsonObject(), "type"))) u.dismissedMessages.add(m.getAsJsonObject().get("id").getAsInt());
                }
            }
            return Map.of();
        });
        b.route("GET", "v1/apps/user", Access.USER, r -> obj("featureFlags", AuthApi.featureFlags(r.user())));
        b.route("GET", "v1/apps/compatibility", Access.TOKEN, r -> {
            boolean android = "1".equals(r.q("PlatformId"));
            return obj("platformId", r.q("PlatformId") == null ? null : AppBackend.integer(r.q("PlatformId"), "PlatformId"),
                    "htmlContent", android ? null : "<p>This platform is not supported. Please use the Android app.</p>", "errors", List.of());
        });
        b.route("POST", "v1/auth/fcm/register", Access.USER, r -> {
            String token = need(r.json(), "Token", "Token");
            if (!r.user().fcmTokens.contains(token)) r.user().fcmTokens.add(token);
            return Map.of();
        });
        b.route("GET", "v1/notifications", Access.USER, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement ne : s.array("notificationSettings")) {
                JsonObject n = ne.getAsJsonObject();
                long id = n.get("id").getAsLong();
                out.add(obj("id", id, "title", str(n, "title"), "description", str(n, "description"),
                        "optIn", r.user().notificationOptIns.getOrDefault(id, false)));
            }
            return out;
        });
        b.route("PUT", "v1/notifications/{id}", Access.USER, r -> {
            long id = AppBackend.integer(r.p("id"), "Notification");
            if (!r.user().notificationOptIns.containsKey(id)) throw AppBackend.notFound("Notification setting " + id);
            r.user().notificationOptIns.put(id, AppBackend.bool(r.json(), "optIn"));
            return Map.of();
        });
        b.route("GET", "v1/user/alert/login", Access.USER, r -> {
            for (JsonElement m : s.array("inAppMessages")) {
                if (!r.user().dismissedMessages.contains(m.getAsJsonObject().get("id").getAsInt())) return obj("message", m);
            }
            return Map.of();
        });
        b.route("POST", "v1/user/alert/skip/{messageId}", Access.USER, r -> {
            r.user().dismissedMessages.add(message(s, r.p("messageId")));
            return Map.of();
        });
        b.route("POST", "v1/user/alert/upsert", Access.USER, r -> {
            int id = message(s, need(r.json(), "id", "Message"));
            if (AppBackend.bool(r.json(), "active")) r.user().dismissedMessages.remove(id);
            else r.user().dismissedMessages.add(id);
            return Map.of();
        });
        b.route("POST", "v1/users/username", Access.PUBLIC, r -> {
            String email = str(r.json(), "Email", "email");
            if (email == null || email.isBlank()) throw fail("CLI001", "E-mail is required.");
            email = email.trim();
            for (User u : s.users.values()) {
                if (email.equalsIgnoreCase(u.email)) s.outbox.add("To: " + u.email + " | Your username is " + u.username);
            }
            return obj("message", "If an account uses " + email + ", we sent its username to that address.");
        });
        registerSupport(b, s);
    }

    static int message(AppState s, String id) {
        if (s.find("inAppMessages", "id", id) == null) throw AppBackend.notFound("Message " + id);
        return AppBackend.integer(id, "Message");
    }

    static void updateProfile(AppState s, User u, JsonObject p) {
        List<Object> errors = new ArrayList<>();
        JsonObject a = p.has("address") && p.get("address").isJsonObject() ? p.getAsJsonObject("address") : new JsonObject();
        String email = str(p, "email"), line1 = str(a, "line1"), city = str(a, "city"), postal = str(a, "postalCode", "zipPostal");
        if (email == null || !email.trim().matches(EMAIL)) errors.add(AppBackend.error("US100", "Enter a valid e-mail address."));
        if (line1 == null || line1.isBlank()) errors.add(AppBackend.error("US103", "Address line 1 is required."));
        if (city == null || city.isBlank()) errors.add(AppBackend.error("US105", "City is required."));
        if (postal == null || postal.isBlank()) errors.add(AppBackend.error("US101", "Postal code is required."));
        JsonObject country = a.has("country") && a.get("country").isJsonObject() ? a.getAsJsonObject("country") : null;
        String iso = str(country, "iso", "isoCode");
        if (iso == null || s.find("countries", "iso", iso) == null) errors.add(AppBackend.error("US102", "Choose a country."));
        String phone = str(p, "phone");
        if (phone != null && !phone.isBlank() && !phone.replaceAll("[\\s()+-]", "").matches("\\d{6,15}")) {
            errors.add(AppBackend.error("US107", "Enter a valid phone number."));
        }
        if (!errors.isEmpty()) {
            throw new ApiError(400, "US100", "Please correct your profile.", obj("errors", errors));
        }
        u.email = email.trim();
        u.line1 = line1.trim();
        u.line2 = str(a, "line2");
        u.city = city.trim();
        u.postalCode = postal.trim();
        u.country = iso.toUpperCase(Locale.ROOT);
        JsonObject province = a.has("province") && a.get("province").isJsonObject() ? a.getAsJsonObject("province") : null;
        u.province = province == null ? null : str(province, "iso", "name");
        if (phone != null) u.phone = phone.trim();
        if (str(p, "phoneCountryId") != null) u.phoneCountryId = AppBackend.integer(str(p, "phoneCountryId"), "Phone country");
    }

    // ---- support ----

    static Map<String, Object> conversationJson(Req r, Conversation c) {
        List<Object> messages = new ArrayList<>();
        for (Message m : c.messages) {
            List<Object> atts = new ArrayList<>();
            for (Attachment a : m.attachments) {
                String url = r.baseUrl + "v1/support/attachments/" + a.id;
                String type = a.contentType.startsWith("image/") ? "Image" : a.contentType.equals("application/pdf") ? "PDF" : "Other";
                atts.add(obj("url", url, "thumbnail", type.equals("Image") ? url : null, "type", type));
            }
            messages.add(obj("messageId", m.id, "text", m.text, "timestamp", AppState.iso(m.timestamp),
                    "sender", obj("senderId", m.senderId, "name", m.senderName, "icon", null), "attachments", atts));
        }
        return obj("conversationId", c.id, "status", obj("statusId", c.statusId, "name", c.statusId == 2 ? "Closed" : "Open"),
                "title", c.title, "messages", messages, "hasUnreadMessages", c.unread, "categoryId", c.categoryId);
    }

    static JsonObject category(AppState s, String id) {
        for (JsonElement e : s.array("supportCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "categoryId"))) return c;
            if (c.has("options")) for (JsonElement o : c.getAsJsonArray("options")) if (id.equals(str(o.getAsJsonObject(), "categoryId"))) return o.getAsJsonObject();
        }
        throw fail("SU002", "Choose a support topic.");
    }

    static Conversation conversation(User u, String id) {
        for (Conversation c : u.conversations) if (c.id.equals(id)) return c;
        throw AppBackend.notFound("Conversation " + id);
    }

    static Message addMessage(AppState s, Conversation c, String senderId, String senderName, String text) {
        Message m = new Message();
        m.id = String.valueOf(s.nextId());
        m.text = text;
        m.senderId = senderId;
        m.senderName = senderName;
        c.messages.add(m);
        return m;
    }

    /** The conversation with only the messages after the client's last fetched one (all if it is unknown). */
    static Map<String, Object> conversationResult(Req r, Conversation c, String lastFetchedMessageId) {
        Map<String, Object> json = conversationJson(r, c);
        @SuppressWarnings("unchecked") List<Object> messages = (List<Object>) json.get("messages");
        for (int i = 0; i < c.messages.size(); i++) {
            if (c.messages.get(i).id.equals(lastFetchedMessageId)) json.put("messages", messages.subList(i + 1, messages.size()));
        }
        return obj("requesterId", r.user().userGuid, "conversation", json);
    }

    /** Parts of a multipart/form-data body: name -> [filename, content type, bytes]. */
    static Map<String, Object[]> multipart(Req r) {
        String ct = r.contentType();
        int bi = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || bi < 0) throw fail("CLI001", "Expected a multipart/form-data body.");
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new LinkedHashMap<>();
        int pos = body.indexOf(boundary);
        while (pos >= 0) {
            int start = pos + boundary.length();
            if (body.startsWith("--", start)) break;
            int next = body.indexOf("\r\n" + boundary, start);
            if (next < 0) break;
            String part = body.substring(start + 2, next);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, Math.max(0, split)), name = null, file = null, type = "text/plain";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(line);
                    while (m.find()) {
                        if (m.group(1).equals("name")) name = m.group(2);
                        if (m.group(1).equals("filename")) file = m.group(2);
                    }
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) parts.put(name, new Object[] {file, type, part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1)});
            pos = next + 2;
        }
        return parts;
    }

    private static void registerSupport(AppBackend b, AppState s) {
        b.route("GET", "v1/support", Access.USER, r -> {
            List<Object> convs = new ArrayList<>(), cats = new ArrayList<>();
            for (Conversation c : r.user().conversations) convs.add(conversationJson(r, c));
            for (JsonElement c : s.array("supportCategories")) {
                cats.add(obj("categoryId", str(c.getAsJsonObject(), "categoryId"), "name", str(c.getAsJsonObject(), "name")));
            }
            return obj("requesterId", r.user().userGuid, "phoneNumbers", s.array("supportPhoneNumbers"), "conversations", convs, "categories", cats);
        });
        b.route("GET", "v1/support/categories", Access.PUBLIC, r -> obj("categories", s.array("supportCategories")));
        b.route("POST", "v1/support/conversations", Access.USER, r -> {
            User u = r.user();
            JsonObject cat = category(s, need(r.json(), "category", "Category"));
            for (Conversation c : u.conversations) {
                if (c.categoryId.equals(str(cat, "categoryId")) && c.statusId != 2) {
                    return obj("requesterId", u.userGuid, "conversation", conversationJson(r, c), "isActiveConversation", true);
                }
            }
            Conversation c = new Conversation();
            c.id = "C" + s.nextId();
            c.categoryId = str(cat, "categoryId");
            c.title = str(cat, "name");
            addMessage(s, c, "support", "Support", "Hi " + u.firstName + ", you started a conversation about \"" + c.title
                    + "\". Tell us what happened and an agent will reply here.");
            c.unread = true;
            u.conversations.add(c);
            return obj("requesterId", u.userGuid, "conversation", conversationJson(r, c), "isActiveConversation", false);
        });
        b.route("POST", "v1/support/conversations/{conversationId}/messages", Access.USER, r -> {
            Conversation c = conversation(r.user(), r.p("conversationId"));
            if (c.statusId == 2) throw fail("SU003", "This conversation is closed. Start a new one.");
            addMessage(s, c, r.user().userGuid, r.user().firstName, need(r.json(), "text", "Message"));
            return conversationResult(r, c, str(r.json(), "lastFetchedMessageId"));
        });
        b.route("POST", "v1/support/conversations/{conversationId}/attachments", Access.USER, r -> {
            Conversation c = conversation(r.user(), r.p("conversationId"));
            Map<String, Object[]> parts = multipart(r);
            Object[] file = parts.containsKey("files") ? parts.get("files") : parts.values().stream().filter(p -> p[0] != null).findFirst().orElse(null);
            if (file == null || ((byte[]) file[2]).length == 0) throw fail("SU004", "Attach a file.");
            Attachment a = new Attachment();
            a.id = "A" + s.nextId();
            a.fileName = file[0] == null ? "attachment" : (String) file[0];
            a.contentType = (String) file[1];
            a.bytes = (byte[]) file[2];
            a.owner = r.user().username;
            s.attachments.put(a.id, a);
            addMessage(s, c, r.user().userGuid, r.user().firstName, a.fileName).attachments.add(a);
            Object[] last = parts.get("lastFetchedMessageId");
            return conversationResult(r, c, last == null ? null : new String((byte[]) last[2], StandardCharsets.UTF_8));
        });
        b.route("GET", "v1/support/attachments/{id}", Access.USER, r -> {
            Attachment a = s.attachments.get(r.p("id"));
            if (a == null || !a.owner.equals(r.user().username)) throw AppBackend.notFound("Attachment " + r.p("id"));
            return new Raw(200, a.contentType, a.bytes);
        });
        b.route("POST", "v1/support/conversations/{conversationId}/read", Access.USER, r -> {
            conversation(r.user(), r.p("conversationId")).unread = false;
            return Map.of();
        });
        b.route("POST", "v1/support", Access.PUBLIC, r -> {
            JsonObject j = r.json();
            String requester, email = str(j, "email");
            if (j.has("token") && !j.get("token").isJsonNull()) {
                JsonObject claims = s.tokens.verify(str(j, "token"));
                if (claims == null) throw fail("US023", "Your login session has expired. Please start again.");
                requester = str(claims, "sub");
            } else if (r.user != null) {
                requester = r.user.username;
            } else {
                User match = null;
                for (User u : s.users.values()) {
                    if (u.employeeId != null && u.employeeId.equalsIgnoreCase(str(j, "employeeId"))
                            && u.passportNumber != null && u.passportNumber.equalsIgnoreCase(str(j, "passportNumber"))) {
                        match = u;
                    }
                }
                if (match == null) throw fail("SU100", "We could not find an account with these details.");
                requester = match.username;
            }
            User u = s.user(requester);
            if (email == null && u != null) email = u.email;
            String category = need(j, "supportRequest", "Support topic");
            String question = str(j, "supportQuestion");
            if (question == null || question.isBlank()) question = category;
            for (Ticket t : s.tickets) {
                if (t.open && t.requester.equalsIgnoreCase(requester) && t.category.equals(category)) {
                    // A new address on an open ticket ("cannot access email") is where support answers now.
                    if (str(j, "email") != null) t.email = email;
                    return obj("isOk", true, "isNotOk", false, "activeTicketInCategory", true, "supportTicketCreated", false,
                            "ticketNumber", t.number, "email", t.email);
                }
            }
            Ticket t = new Ticket();
            t.number = s.nextId();
            t.requester = requester;
            t.email = email;
            t.category = category;
            t.question = question;
            s.tickets.add(t);
            return obj("isOk", true, "isNotOk", false, "activeTicketInCategory", false, "supportTicketCreated", true,
                    "ticketNumber", t.number, "email", email);
        });
    }
}
