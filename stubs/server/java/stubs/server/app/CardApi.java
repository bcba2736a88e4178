// Stand-in for the app's backend, for tests and the start command: cards (list, history, card-to-card
// transfer, PIN check / validate / change / forgot PIN, lock and unlock, activation, card details,
// "My card" page), monthly and wage statements with PDF download, documents, the FX calculator, the
// external transfer link, and VCAS purchase approval.
package stubs.server.app;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import stubs.server.app.AppBackend.*;
import stubs.server.app.AppState.*;

import static stubs.server.app.AppBackend.*;

final class CardApi {
    static final int PIN_ATTEMPTS = 3;

    private CardApi() {}

    static void register(AppBackend b) {
        AppState s = b.state;
        b.route("GET", "v1/cards", Access.USER, r -> {
            List<Object> cards = new ArrayList<>();
            for (Card c : r.user().cards) cards.add(s.cardJson(r.user(), c));
            return cards;
        });
        b.route("GET", "v1/cards/{id}/transactions", Access.USER, r -> {
            Card c = r.user().card(r.p("id"));
            List<Object> out = new ArrayList<>();
            for (int i = c.transactions.size() - 1; i >= 0; i--) out.add(s.txnJson(c, c.transactions.get(i)));
            return out;
        });
        b.route("POST", "v1/cards/{id}/transactions", Access.USER, r -> {
            User u = r.user();
            Card from = u.card(r.p("id"));
            String rid = need(r.json(), "recipientId", "Recipient");
            Recipient to = u.recipients.stream().filter(x -> x.id.equals(rid)).findFirst()
                    .orElseThrow(() -> AppBackend.notFound("Recipient " + rid));
            double amount = AppState.round(AppBackend.num(need(r.json(), "amount", "Amount"), "Amount"));
            s.debit(from, amount, AppState.TRANSFER, "Transfer to " + to.name + " (card ending " + last4(to.cardNumber) + ")");
            for (User other : s.users.values()) {
                for (Card c : other.cards) {
                    if (c.cardNumber.equals(to.cardNumber) && c != from) {
                        s.post(c, amount, AppState.CREDIT, "Transfer from " + u.firstName + " " + u.lastName);
                    }
                }
            }
            s.record("card", u, from, amount, 0, to.name);
            return Map.of();
        });
        b.route("POST", "v1/cards/pincheck", Access.USER, r -> {
            Card c = r.user().card(need(r.json(), "cardId", "Card"));
            boolean ok = checkPin(c, str(r.json(), "pin"));
            return obj("isValid", ok, "isLockedOut", c.pinFailures >= PIN_ATTEMPTS,
                    "attemptsRemaining", Math.max(0, PIN_ATTEMPTS - c.pinFailures));
        });
        b.route("GET", "v1/card/pin/workflow", Access.USER, r -> obj(
                "fields", List.of(field("Date of birth", "DateOfBirth", 4, 10, 10), field("Passport number", "PassportNumber", 10, 5, 20)),
                "forgotPINDescription", "Confirm your date of birth and passport number to choose a new PIN."));
        b.route("POST", "v1/card/{cardId}/pin/workflow", Access.USER, r -> {
            User u = r.user();
            Card c = u.card(r.p("cardId"));
            boolean ok;
            if (r.json().has("fields")) {
                Map<String, String> f = AppBackend.fieldValues(r.json());
                // the date as the app's date picker writes it ("12 April 1990")
                String dob = f.getOrDefault("DateOfBirth", "").trim();
                try {
                    dob = LocalDate.parse(dob, DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)).toString();
                } catch (DateTimeException e) {
                    // not a date: it matches no birth date
                }
                ok = u.birthDate != null && u.birthDate.equals(dob)
                        && u.passportNumber != null && u.passportNumber.equalsIgnoreCase(f.getOrDefault("PassportNumber", "").trim());
                if (!ok) {
                    return obj("lockedOut", false, "verified", false, "token", "",
                            "errors", List.of(AppBackend.error("CD002", "These details do not match our records.")));
                }
            } else {
                ok = checkPin(c, str(r.json(), "pin"));
                // a wrong PIN is refused with a 400 (My card and the change-PIN check read its errors; CD004 is the lock-out)
                if (!ok) {
                    boolean locked = c.pinFailures >= PIN_ATTEMPTS;
                    throw fail(locked ? "CD004" : "CD002", locked ? "Too many wrong PINs. Use Forgot PIN to choose a new one."
                            : "The PIN is not correct. " + (PIN_ATTEMPTS - c.pinFailures) + " attempts left.");
                }
            }
            String token = AuthApi.sign(s, obj("sub", u.username, "step", "pinchange", "card", String.valueOf(c.id)));
            return obj("lockedOut", false, "verified", true, "token", token, "errors", List.of());
        });
        b.route("PUT", "v1/card/{cardId}/pin", Access.USER, r -> {
            Card c = r.user().card(r.p("cardId"));
            JsonObject claims = s.tokens.verify(str(r.json(), "token"));
            if (claims == null || !"pinchange".equals(str(claims, "step")) || !String.valueOf(c.id).equals(str(claims, "card"))
                    || !r.user().username.equals(str(claims, "sub"))) {
                throw fail("US023", "Your PIN change session has expired. Please start again.");
            }
            String pin = need(r.json(), "pin", "PIN");
            if (!pin.matches("\\d{4}")) throw fail("CD002", "The PIN must be 4 digits.");
            if (pin.equals(c.pin)) throw fail("CD003", "Choose a PIN that is different from your current PIN.");
            c.pin = pin;
            c.pinFailures = 0;
            return obj("title", "PIN changed", "description", "Use your new PIN for the card ending " + last4(c.cardNumber) + ".",
                    "errors", List.of());
        });
        b.route("POST", "v1/card/lock", Access.USER, r -> lock(r.user().card(need(r.json(), "cardid", "Card")), true));
        b.route("POST", "v1/card/unlock", Access.USER, r -> lock(r.user().card(need(r.json(), "cardid", "Card")), false));
        b.route("POST", "v1/card/activateorenroll", Access.USER, r -> {
            String number = need(r.json(), "cardNumber", "Card number").replaceAll("\\D", "");
            Card c = r.user().cards.stream().filter(x -> x.cardNumber.equals(number)).findFirst()
                    .orElseThrow(() -> fail("CD007", "This card number is not linked to your account."));
            if (c.active) throw fail("CD008", "This card is already active.");
            if (AppBackend.integer(need(r.json(), "expirationMonth", "Month"), "Month") != c.expirationMonth
                    || AppBackend.integer(need(r.json(), "expirationYear", "Year"), "Year") % 100 != c.expirationYear % 100) {
                throw fail("CD007", "The expiration date does not match the card.");
            }
            activate(c, str(r.json(), "pin"));
            return obj("errors", List.of());
        });
        b.route("POST", "v1/card/activateinapp", Access.USER, r -> {
            Card c = r.user().card(need(r.json(), "cardId", "Card"));
            if (c.active) return obj("successful", false, "errors", List.of(AppBackend.error("CD008", "This card is already active.")));
            activate(c, str(r.json(), "pin"));
            return obj("successful", true, "errors", List.of());
        });
        b.route("GET", "v1/card/mycard", Access.USER, r -> {
            User u = r.user();
            Card c = u.cards.stream().filter(x -> x.active).findFirst().orElse(u.cards.get(0));
            Card inactive = u.cards.stream().filter(x -> !x.active).findFirst().orElse(null);
            List<Object> buttons = List.of(
                    obj("icon", c.locked() ? "unlock" : "lock", "id", c.locked() ? "unlockCard" : "lockCard",
                            "text", c.locked() ? "Unlock card" : "Lock card", "directiveType", c.locked() ? "MYCARD_UNLOCK" : "MYCARD_LOCK"),
                    obj("icon", "eye", "id", "showCardDetails", "text", "Show card details", "directiveType", "MYCARD_SHOW_DETAILS"));
            // only the first banner shows; a tap acts on its first directive (activation is handed activationCardId)
            List<Object> banners = new ArrayList<>();
            if (inactive != null) banners.add(s.activationMessage(inactive));
            if (c.locked()) {
                boolean bySupport = "lockedBySupport".equals(c.lockStatus);
                String type = bySupport ? "SUPPORT" : "MYCARD_LOCK_FAQ";
                banners.add(obj("message", "Your card ending " + last4(c.cardNumber) + " is locked. {" + type + "}", "directives",
                        List.of(obj("directiveType", type, "directiveText", bySupport ? "Contact support" : "About locking your card"))));
            }
            return obj("cardId", c.id, "activationCardId", inactive == null ? null : inactive.id, "banners", banners,
                    "cardImageData", obj("creditCardTypeId", c.creditCardTypeId, "isLocked", c.locked(),
                            "cardImageUrl", r.baseUrl + "v1/card/cardimage/file/" + c.id),
                    "buttons", buttons, "menuItems", List.of(obj("id", "changePin", "text", "Change PIN", "directiveType", "MYCARD_CHANGE_PIN"),
                            obj("id", "lockFaq", "text", "About locking your card", "directiveType", "MYCARD_LOCK_FAQ")), "errors", List.of());
        });
        b.route("GET", "v1/card/cardimage", Access.USER,
                r -> obj("image", r.baseUrl + "v1/card/cardimage/file/" + r.user().cards.get(0).id, "errors", List.of()));
        b.route("GET", "v1/card/cardimage/file/{cardId}", Access.USER, r -> {
            Card c = r.user().card(r.p("cardId"));
            String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"340\" height=\"214\"><rect width=\"340\" height=\"214\" rx=\"14\""
                    + " fill=\"" + (c.locked() ? "#777" : "#1d4e89") + "\"/><text x=\"24\" y=\"180\" fill=\"#fff\" font-size=\"22\">"
                    + "**** " + last4(c.cardNumber) + "</text></svg>";
            return new Raw(200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
        });
        b.route("GET", "v1/card/cardshowdetails/{cardId}", Access.USER, r -> {
            User u = r.user();
            Card c = u.card(r.p("cardId"));
            return obj("cardNumber", c.cardNumber, "cvv", c.cvv,
                    "expirationDate", String.format("%02d/%02d", c.expirationMonth, c.expirationYear % 100),
                    "cardHolderName", (u.firstName + " " + u.lastName).toUpperCase(), "windowLifetimeSeconds", 60, "success", true);
        });
        b.route("GET", "v1/card/lockfaqs", Access.USER, r -> obj("success", true, "errors", List.of(), "lockFaqsList", s.array("lockFaqs")));
        b.route("GET", "v1/card/statements/{cardId}", Access.USER, r -> {
            Card c = r.user().card(r.p("cardId"));
            List<Object> out = new ArrayList<>();
            for (String m : AppState.statementMonths(c)) {
                out.add(0, obj("statementId", m, "statementDate", YearMonth.parse(m, DateTimeFormatter.ofPattern("yyyyMM")).atEndOfMonth() + "T00:00:00Z"));
            }
            return obj("statements", out);
        });
        b.route("GET", "v1/card/statements/{cardId}/{statementId}", Access.USER, r -> {
            Card c = r.user().card(r.p("cardId"));
            String m = r.p("statementId");
            if (!AppState.statementMonths(c).contains(m)) throw AppBackend.notFound("Statement " + m);
            double opening = 0, closing = 0;
            List<String> lines = new ArrayList<>();
            DateTimeFormatter month = DateTimeFormatter.ofPattern("yyyyMM").withZone(ZoneOffset.UTC);
            for (Txn t : c.transactions) {
                int cmp = month.format(t.date).compareTo(m);
                if (cmp < 0) opening += t.amount;
                if (cmp <= 0) closing += t.amount;
                if (cmp == 0) lines.add(t.date.toString().substring(0, 10) + "  " + t.description + "  " + AppState.money(t.amount, c.currencyCode));
            }
            lines.add(0, "Opening balance: " + AppState.money(opening, c.currencyCode));
            lines.add("Closing balance: " + AppState.money(closing, c.currencyCode));
            return pdf("Statement " + m + " - card ending " + last4(c.cardNumber), lines);
        });
        b.route("GET", "v1/wagestatements", Access.USER, r -> {
            List<Object> docs = new ArrayList<>();
            for (Card c : r.user().cards) {
                for (Txn t : c.transactions) {
                    if (t.type == AppState.WAGE) {
                        docs.add(0, obj("id", t.id, "title", "Pay statement " + t.date.toString().substring(0, 10),
                                "url", "wagestatements/" + t.id + "/pdf", "date", t.date.toString().substring(0, 10)));
                    }
                }
            }
            return obj("docs", docs);
        });
        b.route("GET", "v1/wagestatements/{id}/pdf", Access.USER, r -> {
            User u = r.user();
            for (Card c : u.cards) {
                for (Txn t : c.transactions) {
                    if (t.type == AppState.WAGE && String.valueOf(t.id).equals(r.p("id"))) {
                        return pdf("Pay statement " + t.date.toString().substring(0, 10), List.of(
                                "Employee: " + u.firstName + " " + u.lastName + " (" + u.employeeId + ")",
                                "Employer: " + u.employerName, "Net pay: " + AppState.money(t.amount, c.currencyCode),
                                "Paid to card ending " + last4(c.cardNumber)));
                    }
                }
            }
            throw AppBackend.notFound("Wage statement " + r.p("id"));
        });
        b.route("GET", "v1/documents", Access.USER, r -> s.array("documents"));
        b.route("GET", "v1/mastercardcurrencies", Access.USER, r -> obj("currencies", s.array("fxCurrencies"), "errors", List.of()));
        b.route("POST", "v1/mastercardfxratesummary", Access.USER, r -> {
            String cur = need(r.json(), "currency", "Currency");
            double amount = AppBackend.num(need(r.json(), "amount", "Amount"), "Amount");
            double rate = s.rate("USD", cur), usd = AppState.round(amount / rate);
            double feePct = s.catalog.get("fxFeePercent").getAsDouble(), fee = AppState.round(usd * feePct / 100);
            return obj("fields", List.of(
                    obj("id", 1, "label", "Transaction amount", "formattedValue", AppState.money(amount, cur)),
                    obj("id", 2, "label", "Exchange rate", "formattedValue", String.format("1 USD = %.4f %s", rate, cur)),
                    obj("id", 3, "label", "Amount in USD", "formattedValue", AppState.money(usd, "USD")),
                    obj("id", 4, "label", "Foreign transaction fee (" + feePct + "%)", "formattedValue", AppState.money(fee, "USD"), "disclaimerId", "1"),
                    obj("id", 5, "label", "Total", "formattedValue", AppState.money(usd + fee, "USD"))),
                    "disclaimers", List.of(obj("disclaimerId", 1, "text", "Rate for " + str(r.json(), "transactionDate")
                            + ". The rate applied when the purchase settles may differ.")), "errors", List.of());
        });
        b.route("GET", "v1/cards/sendlinktowesternunion", Access.USER, r -> obj(
                "redirectUrl", str(s.catalog, "externalTransferUrl") + "?ref=" + Tokens.sha256(r.user().userGuid).substring(0, 16),
                "isPinRequired", true));
        b.route("GET", "v1/vcas/getvcasverificationinfo", Access.USER, r -> {
            VcasRequest v = vcas(s, r.user(), r.q("StepupRequestId"));
            Card c = r.user().card(String.valueOf(v.cardId));
            return obj("data", obj("stepupRequestId", v.id, "isMobileRequest", "false", "merchantName", v.merchantName,
                    "verifyHeader", "Did you make this purchase?",
                    "verifyMessage", v.merchantName + " asked to charge " + AppState.money(v.amount, c.currencyCode)
                            + " to your card ending " + last4(c.cardNumber) + ".",
                    "transactionAmount", AppState.money(v.amount, c.currencyCode), "loginMessage", "Log in to review a purchase."),
                    "errors", List.of());
        });
        b.route("POST", "v1/auth/approvevcas", Access.USER, r -> {
            VcasRequest v = vcas(s, r.user(), str(r.json(), "StepupRequestId"));
            if (!"Pending".equals(v.status)) throw fail("VC002", "This purchase was already " + v.status.toLowerCase() + ".");
            if (AppBackend.bool(r.json(), "IsApproved")) {
                Card c = r.user().card(String.valueOf(v.cardId));
                s.debit(c, v.amount, AppState.PURCHASE, v.merchantName);
                Transfer t = s.record("vcas", r.user(), c, v.amount, 0, v.merchantName);
                t.reference = v.id;
                v.status = "Approved";
            } else {
                v.status = "Declined";
            }
            return Map.of();
        });
    }

    static String last4(String number) {
        return number.substring(number.length() - 4);
    }

    static boolean checkPin(Card c, String pin) {
        if (c.pinFailures >= PIN_ATTEMPTS) return false;
        if (c.pin != null && c.pin.equals(pin)) {
            c.pinFailures = 0;
            return true;
        }
        c.pinFailures++;
        return false;
    }

    static void activate(Card c, String pin) {
        if (pin == null || !pin.matches("\\d{4}")) throw fail("CD002", "The PIN must be 4 digits.");
        c.pin = pin;
        c.active = true;
        c.pinFailures = 0;
    }

    static Object lock(Card c, boolean lock) {
        if (!lock && "lockedBySupport".equals(c.lockStatus)) {
            return obj("success", false, "errors", List.of(obj("errorType", 1, "errorMessage",
                    "This card was locked by support. Please contact support to unlock it.")));
        }
        c.lockStatus = lock ? "lockedByUser" : "unlocked";
        return obj("success", true, "errors", List.of());
    }

    static VcasRequest vcas(AppState s, User u, String id) {
        VcasRequest v = id == null ? null : s.vcasRequests.get(id);
        if (v == null || !v.username.equals(u.username)) throw AppBackend.notFound("Purchase verification " + id);
        return v;
    }

    /** A CalvovioField (legacy field generator) with the integer datatype of FieldGeneratorAdapter. */
    static Map<String, Object> field(String name, String id, int datatype, int min, int max) {
        return obj("name", name, "placeholderText", name, "datatype", datatype, "min", min, "max", max, "isRequired", true,
                "isValid", true, "validationError", List.of(), "options", List.of(), "serviceProviderFieldId", id,
                "relatedFields", List.of(), "isSensitive", false);
    }

    static Raw pdf(String title, List<String> lines) {
        return new Raw(200, "application/pdf", Tokens.pdf(title, lines));
    }
}
