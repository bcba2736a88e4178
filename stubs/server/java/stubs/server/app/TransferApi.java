// Stand-in for the app's backend, for tests and the start command: sending money. Bank accounts
// (list, add, edit, validation rules, workflow pages, country/currency pairs), direct-pay allocations,
// card-to-card recipients, bank transfers (legacy and on-demand: rate quote, terms, transfer), cash
// pickup / money transfer (countries, provinces, cities, provider rates, promo, sender and receiver
// workflow, review, PIN-checked commit, details, cancel with refund, receipt PDF), mobile top-up,
// and the remittance SDK's backend calls (auth token JWT, sender confirmation, web transfer handed on to the
// SDK's backend stand-in, receipt).
// Every transfer lowers the card balance through AppState.debit and is kept in AppState.transfers.
package stubs.server.app;

import com.google.gson.*;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import stubs.server.app.AppBackend.*;
import stubs.server.app.AppState.*;
import stubs.server.sdk.SdkBackend;

import static stubs.server.app.AppBackend.*;
import static stubs.server.app.AppState.*;

final class TransferApi {
    static final int AVAILABLE = 1, INCOMPLETE = 3;

    private TransferApi() {}

    static void register(AppBackend b) {
        AppState s = b.state;
        registerBanks(b, s);
        registerCashPickup(b, s);
        registerTopUp(b, s);
        registerPushToCard(b, s);
        b.route("GET", "v1/recipients", Access.USER, r -> {
            List<Object> out = new ArrayList<>();
            for (Recipient x : r.user().recipients) {
                out.add(obj("id", x.id, "name", x.name, "lastSix", x.cardNumber.substring(x.cardNumber.length() - 6)));
            }
            return out;
        });
        b.route("POST", "v1/recipients", Access.USER, r -> {
            JsonObject j = r.json();
            Recipient x = new Recipient();
            x.name = need(j, "name", "Name");
            x.cardNumber = need(j, "cardNumber", "Card number").replaceAll("\\D", "");
            x.expirationMonth = AppBackend.integer(need(j, "expirationMonth", "Expiration month"), "Expiration month");
            x.expirationYear = AppBackend.integer(need(j, "expirationYear", "Expiration year"), "Expiration year");
            if (x.expirationYear < 100) x.expirationYear += 2000;
            if (!luhn(x.cardNumber)) throw fail("RC001", "This card number is not valid.");
            LocalDate end = LocalDate.of(x.expirationYear, Math.max(1, Math.min(12, x.expirationMonth)), 1).plusMonths(1);
            if (x.expirationMonth < 1 || x.expirationMonth > 12 || !end.isAfter(LocalDate.now())) throw fail("RC002", "This card has expired.");
            x.id = String.valueOf(s.nextId());
            r.user().recipients.add(x);
            return obj("id", x.id);
        });
        b.route("DELETE", "v1/recipients/{id}", Access.USER, r -> {
            if (!r.user().recipients.removeIf(x -> x.id.equals(r.p("id")))) throw AppBackend.notFound("Recipient " + r.p("id"));
            return Map.of();
        });
    }

    static boolean luhn(String digits) {
        if (digits.length() < 12 || digits.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The card money leaves from: the one named, else the first active card. */
    static Card sourceCard(User u, String cardId) {
        if (cardId != null && !cardId.isBlank() && !"0".equals(cardId)) return u.card(cardId);
        return u.cards.stream().filter(c -> c.active).findFirst().orElseThrow(() -> fail("CD005", "You have no active card."));
    }

    // ---- bank accounts, allocations, bank transfers ----

    static Map<String, Object> bankJson(AppState s, BankAccount a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : a.data.entrySet()) m.put(e.getKey(), e.getValue());
        JsonObject country = s.find("countries", "id", str(a.data, "destinationCountryId"));
        JsonObject currency = s.find("currencies", "id", str(a.data, "destinationCurrencyId"));
        m.put("allocationId", a.allocationId);
        if (country != null) {
            m.put("destinationCountry", str(country, "name"));
            m.put("destinationCountryIso", str(country, "iso"));
        }
        if (currency != null) {
            m.put("destinationCurrencyCode", str(currency, "code"));
            m.put("destinationCurrency", str(currency, "code"));
        }
        m.put("bankAccountStatus", a.status.equals("AVAILABLE") ? AVAILABLE : INCOMPLETE);
        m.put("readyForWireTransfers", a.status.equals("AVAILABLE"));
        m.put("canEdit", true);
        m.put("validationErrors", bankErrors(s, a.data));
        return m;
    }

    static String path(JsonObject o, String path) {
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1 && o != null; i++) {
            o = o.has(parts[i]) && o.get(parts[i]).isJsonObject() ? o.getAsJsonObject(parts[i]) : null;
        }
        return str(o, parts[parts.length - 1]);
    }

    static List<Object> bankErrors(AppState s, JsonObject data) {
        List<Object> errors = new ArrayList<>();
        for (JsonElement fe : s.array("bankFields")) {
            JsonObject f = fe.getAsJsonObject();
            String v = path(data, str(f, "path"));
            int len = v == null ? 0 : v.trim().length();
            if ((f.get("required").getAsBoolean() && len == 0) || (len > 0 && (len < f.get("min").getAsInt() || len > f.get("max").getAsInt()))) {
                errors.add(AppBackend.error(str(f, "name"), str(f, "label") + " must be " + f.get("min").getAsInt() + " to "
                        + f.get("max").getAsInt() + " characters."));
            }
        }
        return errors;
    }

    static BankAccount bank(User u, String id) {
        for (BankAccount a : u.bankAccounts) if (String.valueOf(a.allocationId).equals(id)) return a;
        throw AppBackend.notFound("Bank account " + id);
    }

    static void saveBank(AppState s, BankAccount a, JsonObject body) {
        JsonObject data = body.has("BankAccount") ? body.getAsJsonObject("BankAccount") : body;
        JsonObject country = s.find("countries", "id", str(data, "destinationCountryId"));
        JsonObject currency = s.find("currencies", "id", str(data, "destinationCurrencyId"));
        if (country == null || currency == null || !s.catalog.getAsJsonObject("bankCountryCurrencies").has(str(country, "iso"))) {
            throw fail("BA001", "Choose a supported country and currency for this account.");
        }
        List<Object> errors = bankErrors(s, data);
        if (!errors.isEmpty()) {
            throw new ApiError(400, "BA002", "Please correct the account details.", obj("errors", errors));
        }
        data.remove("allocationId");
        a.data = data;
        a.status = "AVAILABLE";
    }

    static Map<String, Object> allocationJson(int id, double fixed, int pct, boolean remainder, double wireFee) {
        return obj("id", id, "fixed", fixed, "percentage", pct, "getsRemainder", remainder, "wireFee", wireFee,
                "isFreeTransferEligible", false, "selectedForFreeTransfer", false);
    }

    private static void registerBanks(AppBackend b, AppState s) {
        JsonObject bt = s.catalog.getAsJsonObject("bankTransfer");
        double wireFee = bt.get("fee").getAsDouble();
        b.route("GET", "v1/banks", Access.USER, r -> {
            List<Object> out = new ArrayList<>();
            for (BankAccount a : r.user().bankAccounts) out.add(bankJson(s, a));
            return out;
        });
        b.route("POST", "v1/banks", Access.USER, r -> {
            BankAccount a = new BankAccount();
            saveBank(s, a, r.json());
            a.allocationId = s.nextId();
            r.user().bankAccounts.add(a);
            return Map.of();
        });
        b.route("PUT", "v1/banks/{allocationId}", Access.USER, r -> {
            saveBank(s, bank(r.user(), r.p("allocationId")), r.json());
            return Map.of();
        });
        b.route("GET", "v1/banks/allocationdetails/{bankAccountId}", Access.USER,
                r -> obj("bankAccountDetails", bankJson(s, bank(r.user(), r.p("bankAccountId")))));
        b.route("GET", "v1/odtbanks", Access.USER, r -> {
            List<Object> out = new ArrayList<>();
            for (BankAccount a : r.user().bankAccounts) if (a.status.equals("AVAILABLE")) out.add(bankJson(s, a));
            return obj("bankAccounts", out, "feeBanner", obj("title", "Transfer fee",
                    "htmlFeeBanner", "<p>Each bank transfer costs " + money(wireFee, "USD") + ".</p>"));
        });
        b.route("GET", "v1/banks/countrycurrency", Access.USER, r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : s.catalog.getAsJsonObject("bankCountryCurrencies").entrySet()) {
                List<Object> curs = new ArrayList<>();
                for (JsonElement code : e.getValue().getAsJsonArray()) {
                    JsonObject c = s.currency(code.getAsString());
                    curs.add(obj("id", c.get("id").getAsInt(), "code", str(c, "code"), "name", str(c, "name")));
                }
                Map<String, Object> country = s.countryJson(s.country(e.getKey()));
                country.put("currencies", curs);
                out.add(country);
            }
            return out;
        });
        b.route("GET", "v1/banks/validation/{countryId}/{currencyId}", Access.USER, r -> {
            checkPair(s, r.p("countryId"), r.p("currencyId"));
            List<Object> fields = new ArrayList<>();
            for (JsonElement fe : s.array("bankFields")) {
                JsonObject f = fe.getAsJsonObject();
                fields.add(obj("name", str(f, "name"), "isRequired", f.get("required").getAsBoolean(), "showIt", true,
                        "minLength", f.get("min").getAsInt(), "maxLength", f.get("max").getAsInt(), "fieldLabelForDisplay", str(f, "label")));
            }
            return obj("serviceId", bt.get("providerId").getAsInt(), "fields", fields,
                    "instructionHeader", "Bank details", "instructionBody", "Enter the account exactly as your bank shows it.");
        });
        b.route("GET", "v1/banks/workflow/{countryId}/{currencyId}", Access.USER, r -> {
            JsonObject country = checkPair(s, r.p("countryId"), r.p("currencyId"));
            // The app's steps: page "beneficiary" (the account holder's fields), then page "bank".
            List<Object> holder = new ArrayList<>(), bank = new ArrayList<>();
            for (JsonElement fe : s.array("bankFields")) {
                JsonObject f = fe.getAsJsonObject();
                (str(f, "path").startsWith("beneficiary.") ? holder : bank).add(obj("name", str(f, "label"), "placeholderText", str(f, "label"),
                        "datatype", "Text", "min", f.get("min").getAsInt(), "max", f.get("max").getAsInt(),
                        "isRequired", f.get("required").getAsBoolean(), "isValid", true, "serviceProviderFieldId", str(f, "name")));
            }
            List<Object> pages = new ArrayList<>();
            for (Object[] p : new Object[][] {{"beneficiary", "Beneficiary Details", holder, "Continue"}, {"bank", "Bank Details", bank, "Save account"}}) {
                pages.add(obj("type", "Form", "id", p[0], "sequenceId", pages.size() + 1,
                        "title", "Bank account in " + str(country, "name"), "subTitle", "All fields marked required must be filled in.",
                        "sections", List.of(obj("name", p[1], "fields", p[2])),
                        "nextButton", obj("actionType", "Submit", "displayType", "Primary", "title", p[3])));
            }
            return obj("result", obj("instructionHeader", "Bank details", "pages", pages), "errors", List.of());
        });
        b.route("GET", "v1/allocations", Access.USER, r -> {
            User u = r.user();
            List<Object> banks = new ArrayList<>();
            for (BankAccount a : u.bankAccounts) {
                if (a.status.equals("AVAILABLE")) banks.add(allocationJson(a.allocationId, a.fixed, a.percentage, a.getsRemainder, wireFee));
            }
            return obj("cardAllocation", allocationJson((int) u.cards.get(0).id, u.cardFixed, u.cardPercentage, u.cardGetsRemainder, 0),
                    "bankAllocations", banks);
        });
        b.route("PUT", "v1/allocations", Access.USER, r -> {
            User u = r.user();
            JsonObject card = r.json().getAsJsonObject("cardAllocation");
            List<JsonObject> all = new ArrayList<>();
            if (card != null) all.add(card);
            if (r.json().has("bankAllocations")) for (JsonElement e : r.json().getAsJsonArray("bankAllocations")) all.add(e.getAsJsonObject());
            int pct = 0, remainders = 0;
            for (JsonObject a : all) {
                int p = AppBackend.integer(String.valueOf(str(a, "percentage")).replace("null", "0"), "Percentage");
                if (p < 0 || p > 100 || AppBackend.num(String.valueOf(str(a, "fixed")).replace("null", "0"), "Fixed") < 0) {
                    throw fail("DP001", "Amounts and percentages cannot be negative or over 100%.");
                }
                pct += p;
                if (AppBackend.bool(a, "getsRemainder")) remainders++;
                if (a != card) bank(u, str(a, "id"));
            }
            if (card == null || pct > 100 || remainders != 1) {
                throw fail("DP002", "Percentages must add up to 100% or less and exactly one account must get the remainder.");
            }
            u.cardFixed = round(card.get("fixed").getAsDouble());
            u.cardPercentage = card.get("percentage").getAsInt();
            u.cardGetsRemainder = AppBackend.bool(card, "getsRemainder");
            for (JsonObject a : all) {
                if (a == card) continue;
                BankAccount ba = bank(u, str(a, "id"));
                ba.fixed = round(a.get("fixed").getAsDouble());
                ba.percentage = a.get("percentage").getAsInt();
                ba.getsRemainder = AppBackend.bool(a, "getsRemainder");
            }
            return Map.of();
        });
        b.route("GET", "v1/moneytransfer/rates/{baseCurrency}/{destinationCurrency}/{amount}/{bankAccountId}", Access.USER, r -> {
            User u = r.user();
            BankAccount a = bank(u, r.p("bankAccountId"));
            if (!a.status.equals("AVAILABLE")) throw fail("BA003", "Complete this bank account before sending money to it.");
            double amount = round(AppBackend.num(r.p("amount"), "Amount"));
            if (amount <= 0) throw fail("CLI001", "The amount must be more than zero.");
            String base = r.p("baseCurrency"), dest = r.p("destinationCurrency");
            // rounded to the significantDecimals sent with it, as the app prints the rate as it comes
            double rate = Math.round(s.rate(base, dest) * (1 - bt.get("rateMargin").getAsDouble()) * 10_000) / 10_000.0;
            Quote q = new Quote();
            q.id = s.nextId();
            q.username = u.username;
            q.bankAccountId = a.allocationId;
            q.currency = dest;
            q.sendAmount = amount;
            q.fee = wireFee;
            q.rate = rate;
            q.receiveAmount = round(amount * rate);
            q.rateLogGuid = UUID.randomUUID().toString();
            q.expires = Instant.now().plusMillis(bt.get("quoteValidMs").getAsLong());
            s.quotes.put(q.id, q);
            return List.of(obj("exchangeRate", obj("rate", rate, "significantDecimals", 4),
                    "formattedExchangeRate", String.format("1 %s = %.4f %s", base, rate, dest), "providerReferenceId", String.valueOf(q.id),
                    "fxAmount", q.receiveAmount, "rateLogGuid", q.rateLogGuid, "validForNextMSecs", bt.get("quoteValidMs").getAsInt(),
                    "feeAmount", wireFee, "earliestDate", LocalDate.now().plusDays(1).toString(),
                    "beneficiaryReceives", money(q.receiveAmount, dest), "providerId", bt.get("providerId").getAsInt(),
                    "isDoddFrank", true, "isLiftingFee", false));
        });
        b.route("GET", "v1/moneytransfer/terms", Access.USER, r -> obj("termsAndConditions", str(s.catalog, "transferTerms"), "isOk", true, "isNotOk", false));
        b.route("POST", "v1/moneytransfer/transfer", Access.USER, r -> {
            User u = r.user();
            JsonObject j = r.json();
            if (!AppBackend.bool(j, "termsAccepted")) throw fail("MT103", "Please accept the terms to send the transfer.");
            Quote q = null;
            for (Quote x : s.quotes.values()) if (x.rateLogGuid != null && x.rateLogGuid.equals(str(j, "rateLogGuid"))) q = x;
            if (q == null || !q.username.equals(u.username) || q.reviewed) throw fail("MT104", "This rate is no longer available. Get a new rate.");
            if (q.expires.isBefore(Instant.now())) throw fail("MT105", "This rate has expired. Get a new rate.");
            if (!String.valueOf(q.bankAccountId).equals(str(j, "bankAccountId"))
                    || Math.abs(q.sendAmount - AppBackend.num(need(j, "amount", "Amount"), "Amount")) > 0.005) {
                throw fail("MT104", "The transfer does not match the rate you were given. Get a new rate.");
            }
            Card card = sourceCard(u, str(j, "cardId"));
            if (q.sendAmount + q.fee > card.balance) {
                throw fail("MT102", "Insufficient funds: the transfer and fee come to " + money(q.sendAmount + q.fee, card.currencyCode) + ".");
            }
            BankAccount a = bank(u, String.valueOf(q.bankAccountId));
            String to = str(a.data, "name") + " ****" + last4(str(a.data, "accountNumber"));
            s.debit(card, q.sendAmount, AppState.TRANSFER, "Bank transfer to " + to);
            if (q.fee > 0) s.debit(card, q.fee, AppState.TRANSFER, "Bank transfer fee");
            Transfer t = s.record("bank", u, card, q.sendAmount, q.fee, to);
            t.quote = q;
            q.reviewed = true;
            return obj("transactionNumber", t.reference, "isOk", true, "isNotOk", false, "statusCode", "OK", "errors", List.of());
        });
    }

    static JsonObject checkPair(AppState s, String countryId, String currencyId) {
        JsonObject country = s.country(countryId), currency = s.currency(currencyId);
        JsonElement allowed = s.catalog.getAsJsonObject("bankCountryCurrencies").get(str(country, "iso"));
        if (allowed == null || !allowed.getAsJsonArray().toString().contains("\"" + str(currency, "code") + "\"")) {
            throw fail("BA001", "Bank transfers to " + str(country, "name") + " in " + str(currency, "code") + " are not offered.");
        }
        return country;
    }

    static String last4(String s) {
        return s == null || s.length() < 4 ? String.valueOf(s) : s.substring(s.length() - 4);
    }

    // ---- cash pickup / money transfer ----

    static List<Object> options(List<String> labels, List<String> values) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) out.add(obj("label", labels.get(i), "value", values.get(i), "disabled", false));
        return out;
    }

    static List<JsonObject> states(AppState s, String countryIso) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.country(countryIso).getAsJsonArray("states")) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> cities(AppState s, String countryIso, String state) {
        List<String> out = new ArrayList<>();
        for (JsonObject st : states(s, countryIso)) {
            if (state == null || state.equalsIgnoreCase(str(st, "code")) || state.equalsIgnoreCase(str(st, "name"))) {
                for (JsonElement c : st.getAsJsonArray("cities")) out.add(c.getAsString());
            }
        }
        return out;
    }

    static Map<String, Object> dropdown(List<String> values) {
        return obj("options", options(values, values));
    }

    static Map<String, Object> provinces(AppState s, String iso) {
        List<String> labels = new ArrayList<>(), values = new ArrayList<>();
        for (JsonObject st : states(s, iso)) {
            labels.add(str(st, "name"));
            values.add(str(st, "code"));
        }
        return obj("options", options(labels, values));
    }

    static double sendLimit(AppState s, User u) {
        double limit = s.catalog.getAsJsonObject("moneyTransfer").get("sendLimit").getAsDouble();
        return round(Math.min(limit, sourceCard(u, null).balance));
    }

    static Map<String, Object> quoteJson(AppState s, Quote q, JsonObject provider) {
        List<Object> fields = List.of(
                obj("id", 1, "label", "They receive", "formattedValue", money(q.receiveAmount, q.currency)),
                obj("id", 2, "label", "Fee", "formattedValue", money(q.fee, "USD")),
                obj("id", 3, "label", "Total cost", "formattedValue", money(q.sendAmount + q.fee, "USD")),
                obj("id", 4, "label", "Exchange rate", "formattedValue", String.format("1 USD = %.4f %s", q.rate, q.currency), "disclaimerId", "1", "superscript", "1"));
        // the provider card offers a code (noPromoState) or shows the one applied (appliedPromoState)
        Map<String, Object> promo = q.promoCode == null ? obj("noPromoState", obj("linkText", "Enter a promo code"))
                : obj("appliedPromoState", obj("appliedPromoCode", q.promoCode, "subText", "Promo code applied"));
        return obj("quoteId", q.id, "promoCodeAvailable", s.catalog.getAsJsonObject("promoCodes").size() > 0, "promoCode", promo, "fields", fields,
                "relatedProviderId", q.providerId, "relatedProviderName", str(provider, "name"), "logo", str(provider, "logo"));
    }

    static Object providerRates(AppState s, User u, String country, String currency, String state, String city, String amountText, String serviceType) {
        double amount = round(AppBackend.num(amountText, "Send amount"));
        double limit = sendLimit(s, u);
        if (amount <= 0 || amount > limit) throw fail("MT100", "You can send between $0.01 and " + money(limit, "USD") + ".");
        String iso = str(s.country(country), "iso");
        List<Object> providers = new ArrayList<>();
        for (JsonElement pe : s.array("cashPickupProviders")) {
            JsonObject p = pe.getAsJsonObject();
            if (!p.getAsJsonArray("countries").toString().contains("\"" + iso + "\"")) continue;
            Quote q = new Quote();
            q.id = s.nextId();
            q.username = u.username;
            q.providerId = p.get("providerId").getAsInt();
            q.country = iso;
            q.currency = currency;
            q.state = state;
            q.city = city;
            q.serviceType = serviceType;
            q.sendAmount = amount;
            q.fee = p.get("fee").getAsDouble();
            q.rate = s.rate("USD", currency) * (1 - p.get("rateMargin").getAsDouble());
            q.receiveAmount = round(amount * q.rate);
            q.expires = Instant.now().plus(30, ChronoUnit.MINUTES);
            s.quotes.put(q.id, q);
            providers.add(obj("providerId", q.providerId, "name", str(p, "name"), "logo", str(p, "logo"),
                    "quotes", List.of(quoteJson(s, q, p)), "errors", List.of()));
        }
        if (providers.isEmpty()) throw fail("MT106", "No provider pays out in " + str(s.country(country), "name") + ".");
        return obj("providers", providers, "disclaimers", List.of(obj("disclaimerId", 1,
                "text", "The exchange rate is fixed when you confirm the transfer.", "superscript", "1")), "errors", List.of());
    }

    static Quote quote(AppState s, Req r, String id) {
        Quote q = id == null ? null : s.quotes.get(AppBackend.integer(id, "Quote"));
        if (q == null || q.providerId == 0 || !q.username.equals(r.user().username)) throw AppBackend.notFound("Quote " + id);
        if (q.expires.isBefore(Instant.now())) throw fail("MT105", "This quote has expired. Please start again.");
        return q;
    }

    static JsonObject provider(AppState s, int id) {
        return s.find("cashPickupProviders", "providerId", String.valueOf(id));
    }

    /** Field values a sender page starts with: what the user entered before, else the profile. */
    static String prefill(User u, Quote q, String id) {
        if (q != null && q.fields.containsKey(id)) return q.fields.get(id);
        return switch (id) {
            case "SenderFirstName" -> u.firstName;
            case "SenderLastName" -> u.lastName;
            case "SenderAddress" -> u.line1;
            case "SenderPhone" -> u.phone;
            default -> null;
        };
    }

    static String fieldError(JsonObject f, String v) {
        if (f.get("required").getAsBoolean() && (v == null || v.isBlank())) return str(f, "name") + " is required.";
        if (v != null && f.get("max").getAsInt() > 0 && v.length() > f.get("max").getAsInt()) return str(f, "name") + " can have at most " + f.get("max").getAsInt() + " characters.";
        return null;
    }

    /** The sender/receiver workflow pages of a quote and the fraud warning; with check=true only pages with errors are returned. */
    static List<Object> workflowPages(AppState s, User u, Quote q, boolean check) {
        List<Object> pages = new ArrayList<>();
        int seq = 1;
        for (String page : new String[] {"Sender", "Receiver"}) {
            List<Object> fields = new ArrayList<>();
            boolean pageValid = true;
            for (JsonElement fe : s.array("moneyTransferFields")) {
                JsonObject f = fe.getAsJsonObject();
                if (!page.equals(str(f, "page"))) continue;
                String value = prefill(u, q, str(f, "id")), err = check ? fieldError(f, value) : null;
                pageValid &= err == null;
                boolean cities = f.has("optionsFromCities");
                fields.add(obj("name", str(f, "name"), "placeholderText", str(f, "name"), "datatype", f.has("datatype") ? str(f, "datatype") : cities ? "Dropdown" : "Text",
                        "min", 0, "max", f.get("max").getAsInt(), "isValid", err == null,
                        "validationError", err == null ? List.of() : List.of(AppBackend.error(str(f, "id"), err)),
                        "isSensitive", false, "options", cities ? options(cities(s, q.country, q.state), cities(s, q.country, q.state)) : null,
                        "isRequired", f.get("required").getAsBoolean(), "isReadOnly", false, "serviceProviderFieldId", str(f, "id"),
                        "value", value));
            }
            if (check && pageValid) continue;
            pages.add(obj("id", page, "type", "Form", "title", page + " details", "sequenceId", seq++,
                    // the sender page shows sections named "...address...", "...additional..." or "...notification..."
                    "sections", List.of(obj("name", page.equals("Sender") ? "Sender address" : page, "fields", fields,
                            "info", page.equals("Sender") ? "These details go to " + str(provider(s, q.providerId), "name") + " with your transfer."
                                    : "Enter the receiver's name as it appears on their photo ID.")),
                    "nextButton", obj("actionType", "Next", "displayType", "Primary", "title", "Continue")));
        }
        // the warning the sender acknowledges before a cash pickup is priced for review
        if (!check) {
            pages.add(obj("id", "FraudWarning", "type", "Info", "title", "Protect yourself from fraud", "sequenceId", seq,
                    "content", "<ul><li>Send only to people you know.</li><li>Never share the pickup code with anyone but "
                            + str(provider(s, q.providerId), "name") + "'s receiver.</li></ul>",
                    "nextButton", obj("actionType", "Next", "displayType", "Primary", "title", "I understand"),
                    "previousButton", obj("actionType", "Previous", "displayType", "Secondary", "title", "Cancel")));
        }
        return pages;
    }

    static List<Object> displayFields(AppState s, Quote q) {
        String receiver = q.fields.getOrDefault("ReceiverFirstName", "") + " " + q.fields.getOrDefault("ReceiverLastName", "");
        return List.of(
                obj("id", 1, "label", "Receiver", "formattedValue", receiver.trim()),
                obj("id", 2, "label", "Pickup city", "formattedValue", q.fields.getOrDefault("ReceiverCity", q.city) + ", " + str(s.country(q.country), "name")),
                obj("id", 3, "label", "You send", "formattedValue", money(q.sendAmount, "USD")),
                obj("id", 4, "label", "Fee", "formattedValue", money(q.fee, "USD")),
                obj("id", 5, "label", "Total cost", "formattedValue", money(q.sendAmount + q.fee, "USD")),
                obj("id", 6, "label", "They receive", "formattedValue", money(q.receiveAmount, q.currency)));
    }

    static String terms(AppState s, Quote q) {
        return str(provider(s, q.providerId), "name") + " pays out " + money(q.receiveAmount, q.currency) + " for "
                + money(q.sendAmount + q.fee, "USD") + " taken from your card. " + str(s.catalog, "transferTerms");
    }

    static Transfer transferById(AppState s, User u, String id) {
        for (Transfer t : s.transfers) {
            if (t.username.equals(u.username) && t.quote != null && t.quote.providerId > 0
                    && (String.valueOf(t.id).equals(id) || String.valueOf(t.quote.id).equals(id))) {
                return t;
            }
        }
        throw AppBackend.notFound("Transfer " + id);
    }

    /** Pending and inside the cancel window. */
    static boolean cancellable(AppState s, Transfer t) {
        long hours = s.catalog.getAsJsonObject("moneyTransfer").get("cancelWindowHours").getAsLong();
        return "Pending".equals(t.status) && !t.created.plus(hours, ChronoUnit.HOURS).isBefore(Instant.now());
    }

    static List<Object> pickupInstructions(Transfer t) {
        return List.of(obj("id", 1, "title", "Pickup code", "content", t.reference, "icon", 0),
                obj("id", 2, "title", "What to bring", "content", "The receiver brings a photo ID and the pickup code.", "icon", 1));
    }

    /** [fields] and the transfer's reference number (31) and date (33), which the receipt and the details screen show apart. */
    static List<Object> withReference(Transfer t, List<Object> fields) {
        List<Object> out = new ArrayList<>(fields);
        out.add(obj("id", 31, "label", "Reference number", "formattedValue", t.reference));
        out.add(obj("id", 33, "label", "Date", "formattedValue",
                java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US).withZone(ZoneOffset.UTC).format(t.created)));
        return out;
    }

    private static void registerCashPickup(AppBackend b, AppState s) {
        b.route("GET", "v1/moneytransfer/countries", Access.USER, r -> {
            List<Object> countries = new ArrayList<>();
            for (JsonElement ce : s.array("countries")) {
                JsonObject c = ce.getAsJsonObject();
                boolean served = false;
                for (JsonElement p : s.array("cashPickupProviders")) served |= p.getAsJsonObject().getAsJsonArray("countries").toString().contains("\"" + str(c, "iso") + "\"");
                if (!served) continue;
                JsonObject cur = s.currency(str(c, "currency"));
                countries.add(obj("name", str(c, "name"), "iso", str(c, "iso"), "requiresProvince", true, "requiresCity", true,
                        "currencies", List.of(obj("name", str(cur, "name"), "iso", str(cur, "code")), obj("name", "US Dollar", "iso", "USD"))));
            }
            return obj("moneyTransferCountries", countries, "sendLimit", sendLimit(s, r.user()), "restrictions", List.of());
        });
        b.route("GET", "v1/moneytransfer/provinces/{iso}", Access.USER, r -> provinces(s, r.p("iso")));
        b.route("GET", "v1/moneytransfer/provinces/{iso}/{countryId}", Access.USER, r -> provinces(s, r.p("iso")));
        b.route("GET", "v1/moneytransfer/cities/{iso}/{state}", Access.USER, r -> dropdown(cities(s, r.p("iso"), r.p("state"))));
        b.route("GET", "v1/moneytransfer/cities/{iso}/{state}/{providerId}", Access.USER, r -> dropdown(cities(s, r.p("iso"), r.p("state"))));
        b.route("GET", "v1/moneytransfer/serviceproviderfields/{iso}/{state}/{providerId}", Access.USER, r -> {
            JsonObject p = provider(s, AppBackend.integer(r.p("providerId"), "Provider"));
            if (p == null) throw AppBackend.notFound("Provider " + r.p("providerId"));
            List<String> labels = new ArrayList<>(), values = cities(s, r.p("iso"), r.p("state"));
            for (String c : values) labels.add(str(p, "name") + " - " + c);
            return obj("options", options(labels, values));
        });
        b.route("POST", "v1/moneytransfer/providerrates", Access.USER, r -> {
            JsonObject j = r.json();
            return providerRates(s, r.user(), need(j, "ReceiveCountry", "Country"), need(j, "ReceiveCurrency", "Currency"),
                    str(j, "ReceiveState"), str(j, "ReceiveCity"), need(j, "SendAmount", "Send amount"), str(j, "ServiceType"));
        });
        b.route("GET", "v1/moneytransfer/providerrates/{country}/{currency}/{amount}", Access.USER,
                r -> providerRates(s, r.user(), r.p("country"), r.p("currency"), null, null, r.p("amount"), null));
        b.route("POST", "v1/moneytransfer/validatePromo", Access.USER, r -> {
            Quote q = quote(s, r, str(r.json(), "quoteId"));
            String code = need(r.json(), "promoCode", "Promo code").toUpperCase();
            JsonObject promos = s.catalog.getAsJsonObject("promoCodes");
            if (!promos.has(code)) throw fail("MT200", "This promo code is not valid.");
            if (q.promoCode != null) throw fail("MT201", "A promo code was already applied to this transfer.");
            // a new quote with the code; the app puts it in place of q, and removing the code goes back to q
            Quote p = new Quote();
            p.id = s.nextId();
            p.username = q.username;
            p.providerId = q.providerId;
            p.country = q.country;
            p.currency = q.currency;
            p.state = q.state;
            p.city = q.city;
            p.serviceType = q.serviceType;
            p.sendAmount = q.sendAmount;
            p.rate = q.rate;
            p.receiveAmount = q.receiveAmount;
            p.expires = q.expires;
            p.promoCode = code;
            p.fee = round(Math.max(0, q.fee - promos.get(code).getAsDouble()));
            s.quotes.put(p.id, p);
            return obj("serviceProviderId", p.providerId, "quotes", List.of(quoteJson(s, p, provider(s, p.providerId))), "errors", List.of());
        });
        b.route("GET", "v1/moneytransfer/workflowv2/{quoteId}", Access.USER, r -> {
            Quote q = quote(s, r, r.p("quoteId"));
            return obj("pages", workflowPages(s, r.user(), q, false), "footer", obj("disclaimerLinks", List.of()), "errors", List.of());
        });
        b.route("POST", "v1/moneytransfer/workflowv2/{quoteId}", Access.USER, r -> {
            Quote q = quote(s, r, r.p("quoteId"));
            for (Map.Entry<String, String> e : AppBackend.fieldValues(r.json()).entrySet()) if (e.getValue() != null) q.fields.put(e.getKey(), e.getValue().trim());
            for (JsonElement fe : s.array("moneyTransferFields")) {
                String id = str(fe.getAsJsonObject(), "id");
                if (!q.fields.containsKey(id) && prefill(r.user(), q, id) != null) q.fields.put(id, prefill(r.user(), q, id));
            }
            List<Object> invalid = workflowPages(s, r.user(), q, true);
            if (!invalid.isEmpty()) {
                return obj("result", obj("pages", invalid), "errors", List.of(AppBackend.error("MT107", "Please correct the highlighted fields.")));
            }
            q.reviewed = true;
            List<Object> shown = new ArrayList<>();
            for (Object f : displayFields(s, q)) shown.add(f);
            return obj("result", obj("title", "Review your transfer", "subTitle", str(provider(s, q.providerId), "name"),
                    "titleSubtext", "Check the details before you send.",
                    "displayFields", List.of(obj("id", 0, "label", "Date", "formattedValue", "Date:" + LocalDate.now() + " " + LocalTime.now().truncatedTo(ChronoUnit.MINUTES))),
                    "displaySections", List.of(obj("id", "transfer", "label", "Transfer", "fields", shown)),
                    "footer", obj("content", "The receiver can pick up the money once the transfer is confirmed.",
                            "disclaimers", List.of(obj("disclaimerId", 1, "text", "The exchange rate is fixed when you confirm.", "superscript", "1"))),
                    "termsAndConditions", obj("behavior", "SHOW", "content", terms(s, q), "acceptanceText", "I agree to the terms and conditions",
                            "acceptanceTextV2", obj("text", "I agree to the {providerTerms} and the {providerPrivacyNotice}.", "directives", List.of(
                                    obj("id", "providerTerms", "text", "terms", "type", "Modal"),
                                    obj("id", "providerPrivacyNotice", "text", "privacy notice", "type", "Modal"))))),
                    "errors", List.of());
        });
        b.route("GET", "v1/moneytransfer/termsandconditions/{quoteId}", Access.USER, r -> obj("termsAndConditions", terms(s, quote(s, r, r.p("quoteId")))));
        b.route("POST", "v1/moneytransfer/commit", Access.USER, r -> {
            User u = r.user();
            Quote q = quote(s, r, str(r.json(), "quoteId"));
            if (!q.reviewed) throw fail("MT108", "Complete the sender and receiver details first.");
            for (Transfer t : s.transfers) if (t.quote == q) throw fail("MT109", "This transfer was already sent.");
            Card card = sourceCard(u, null);
            JsonObject p = provider(s, q.providerId);
            String receiver = (q.fields.getOrDefault("ReceiverFirstName", "") + " " + q.fields.getOrDefault("ReceiverLastName", "")).trim();
            if (q.sendAmount + q.fee > card.balance) throw fail("MT102", "Insufficient funds: the transfer and fee come to " + money(q.sendAmount + q.fee, "USD") + ".");
            // recorded as History opens it: MoneyTransferDetailsActivity, the screen that can cancel it (a to-account one as 10)
            Txn txn = s.debit(card, q.sendAmount + q.fee, "ToAccount".equals(q.serviceType) ? AppState.WU_FLOW_THROUGH_APP
                    : AppState.MONEY_TRANSFER, "Cash pickup to " + receiver + " via " + str(p, "name"));
            Transfer t = s.record("cashpickup", u, card, q.sendAmount, q.fee, receiver);
            t.quote = q;
            t.status = "Pending";
            t.reference = String.format("%010d", Math.abs(Tokens.sha256(q.id + receiver + t.id).hashCode()) % 10_000_000_000L);
            txn.moneyTransferId = t.id;
            txn.status = "Pending";
            List<Object> fields = displayFields(s, q);
            return obj("displaySections", List.of(obj("id", "transfer", "label", "Transfer", "name", "transfer", "fields", fields)),
                    "type", q.serviceType == null ? "CashPickup" : q.serviceType, "providerId", q.providerId, "moneyTransferId", t.id,
                    "providerName", str(p, "name"), "displayFields", withReference(t, fields), "disclaimers", List.of(),
                    "pickupInstructionsSummary", "Give the receiver the pickup code " + t.reference + ".",
                    "pickupInstructions", pickupInstructions(t), "downloadReceiptUrl", r.baseUrl + "v1/moneytransfer/receipt/" + t.id,
                    "logo", str(p, "logo"));
        });
        b.route("GET", "v1/moneytransfer/transactions/{quoteId}", Access.USER, r -> {
            Transfer t = transferById(s, r.user(), r.p("quoteId"));
            JsonObject p = provider(s, t.quote.providerId);
            boolean pending = "Pending".equals(t.status);
            // the app offers Cancel when the action's text speaks of cancelling, else contact support
            Map<String, Object> action = cancellable(s, t)
                    ? obj("title", "Cancel transfer", "text", "You can cancel this transfer while it has not been picked up. The full amount and fee are refunded.")
                    : obj("title", "Cancel transfer", "text", "This transfer can no longer be stopped; contact support about it.");
            List<Object> fields = new ArrayList<>(displayFields(s, t.quote));
            fields.add(obj("id", 7, "label", "Status", "formattedValue", t.status));
            return obj("availableActions", List.of(action), "displayFields", withReference(t, fields), "disclaimers", List.of(), "logo", str(p, "logo"),
                    "providerId", t.quote.providerId, "providerName", str(p, "name"),
                    "pickupInstructionsSummary", pending ? "Pickup code " + t.reference : "Transfer " + t.status.toLowerCase(),
                    "pickupInstructions", pending ? pickupInstructions(t) : List.of(), "downloadReceiptUrl", r.baseUrl + "v1/moneytransfer/receipt/" + t.id);
        });
        b.route("POST", "v1/moneytransfer/cancel", Access.USER, r -> {
            User u = r.user();
            Transfer t = transferById(s, u, need(r.json(), "moneyTransferId", "Transfer"));
            if (!cancellable(s, t)) throw fail("MT110", "This transfer can no longer be cancelled.");
            Card card = u.card(String.valueOf(t.cardId));
            for (Txn x : card.transactions) {
                if (x.moneyTransferId == t.id) {
                    x.status = "Cancelled";
                    if (x.cashPickupDetails != null) x.cashPickupDetails.put("status", "Cancelled");
                }
            }
            s.post(card, t.amount + t.fee, AppState.CREDIT, "Refund: cancelled transfer to " + t.destination);
            // marked last, so whoever sees the status also sees the refund
            t.status = "Cancelled";
            return obj("message", "Your transfer to " + t.destination + " was cancelled and " + money(t.amount + t.fee, card.currencyCode)
                    + " was returned to your card.");
        });
        b.route("GET", "v1/moneytransfer/receipt/{id}", Access.USER, r -> {
            Transfer t = transferById(s, r.user(), r.p("id"));
            List<String> lines = new ArrayList<>(List.of("Reference: " + t.reference, "Status: " + t.status));
            for (Object f : displayFields(s, t.quote)) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) f;
                lines.add(m.get("label") + ": " + m.get("formattedValue"));
            }
            return CardApi.pdf("Money transfer receipt", lines);
        });
    }

    // ---- mobile top-up ----

    private static void registerTopUp(AppBackend b, AppState s) {
        double mtuFee = s.catalog.get("mtuFee").getAsDouble();
        b.route("GET", "v1/mtu/countries", Access.USER, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : s.array("countries")) {
                if (s.find("mtuOperators", "countryIso", str(c.getAsJsonObject(), "iso")) != null) out.add(s.countryJson(c.getAsJsonObject()));
            }
            return obj("result", out);
        });
        b.route("GET", "v1/mtu/operators", Access.USER, r -> {
            JsonObject country = s.country(r.q("mobileNumberCountryIso"));
            String national = nationalNumber(country, r.q("mobileNumber"));
            List<Object> matched = new ArrayList<>(), all = new ArrayList<>();
            for (JsonElement oe : s.array("mtuOperators")) {
                JsonObject o = oe.getAsJsonObject();
                if (!str(o, "countryIso").equals(str(country, "iso"))) continue;
                Map<String, Object> op = obj("id", o.get("id").getAsInt(), "name", str(o, "name"));
                all.add(op);
                for (JsonElement p : o.getAsJsonArray("prefixes")) if (national.startsWith(p.getAsString())) matched.add(op);
            }
            return obj("result", matched.isEmpty() ? all : matched);
        });
        b.route("GET", "v1/mtu/products", Access.USER, r -> {
            JsonObject op = operator(s, r.q("operatorId"));
            Card card = sourceCard(r.user(), null);
            List<Object> products = new ArrayList<>();
            JsonArray amounts = op.getAsJsonArray("amounts");
            for (int i = 0; i < amounts.size(); i++) {
                double[] p = topUpPrice(s, op, amounts.get(i).getAsDouble(), mtuFee);
                products.add(obj("id", op.get("id").getAsInt() * 100 + i, "insufficentFunds", p[2] > card.balance,
                        "displayFields", topUpFields(s, op, p)));
            }
            return obj("result", obj("products", products, "cardBalance", card.balance,
                    "insufficentFundsError", "Your card balance of " + money(card.balance, card.currencyCode) + " is too low for this top-up."));
        });
        b.route("POST", "v1/mtu/transactions", Access.USER, r -> {
            int productId = AppBackend.integer(need(r.json(), "productId", "Product"), "Product");
            JsonObject op = operator(s, String.valueOf(productId / 100));
            JsonObject country = s.country(need(r.json(), "MobileNumberCountryIso", "Country"));
            if (!str(country, "iso").equals(str(op, "countryIso")) || productId % 100 >= op.getAsJsonArray("amounts").size()) {
                throw fail("MTU100", "This product is not offered for that number.");
            }
            double[] p = topUpPrice(s, op, op.getAsJsonArray("amounts").get(productId % 100).getAsDouble(), mtuFee);
            String number = str(country, "phoneCode") + " " + nationalNumber(country, need(r.json(), "MobileNumber", "Mobile number"));
            int id = s.nextId();
            Map<String, Object> t = obj("id", id, "username", r.user().username, "operator", str(op, "name"), "number", number,
                    "country", str(country, "name"), "price", p, "currency", str(country, "currency"), "created", Instant.now());
            s.topUps.put(id, t);
            return obj("result", topUpJson(s, t));
        });
        b.route("POST", "v1/mtu/transactions/commit", Access.USER, r -> {
            Map<String, Object> t = s.topUps.get(AppBackend.integer(need(r.json(), "id", "Transaction"), "Transaction"));
            if (t == null || !r.user().username.equals(t.get("username"))) throw AppBackend.notFound("Top-up");
            if (t.containsKey("reference")) throw fail("MTU101", "This top-up was already sent.");
            double[] p = (double[]) t.get("price");
            Card card = sourceCard(r.user(), null);
            s.debit(card, p[2], AppState.PURCHASE, "Mobile top-up " + t.get("number") + " (" + t.get("operator") + ")");
            Transfer tr = s.record("topup", r.user(), card, p[0], p[1], String.valueOf(t.get("number")));
            t.put("reference", tr.reference);
            return obj("result", topUpJson(s, t));
        });
    }

    static String nationalNumber(JsonObject country, String number) {
        String digits = String.valueOf(number).replaceAll("\\D", "");
        String code = str(country, "phoneCode").replaceAll("\\D", "");
        return digits.startsWith(code) && digits.length() > 10 ? digits.substring(code.length()) : digits;
    }

    static JsonObject operator(AppState s, String id) {
        JsonObject op = s.find("mtuOperators", "id", id);
        if (op == null) throw AppBackend.notFound("Operator " + id);
        return op;
    }

    /** [price in USD, fee, total, receive amount] for a top-up of the given local amount. */
    static double[] topUpPrice(AppState s, JsonObject op, double localAmount, double fee) {
        String currency = str(s.country(str(op, "countryIso")), "currency");
        double price = round(localAmount / s.rate("USD", currency));
        return new double[] {price, fee, round(price + fee), localAmount};
    }

    static List<Object> topUpFields(AppState s, JsonObject op, double[] p) {
        String currency = str(s.country(str(op, "countryIso")), "currency");
        return List.of(obj("id", 1, "label", "They receive", "formattedValue", money(p[3], currency)),
                obj("id", 5, "label", "Price", "formattedValue", money(p[0], "USD")),
                obj("id", 2, "label", "Fee", "formattedValue", money(p[1], "USD")),
                obj("id", 3, "label", "Total cost", "formattedValue", money(p[2], "USD")),
                obj("id", 4, "label", "Exchange rate", "formattedValue", String.format("1 USD = %.4f %s", s.rate("USD", currency), currency)));
    }

    static Map<String, Object> topUpJson(AppState s, Map<String, Object> t) {
        double[] p = (double[]) t.get("price");
        List<Object> fields = new ArrayList<>(List.of(
                obj("id", 7, "label", "Mobile number", "formattedValue", t.get("number")),
                obj("id", 8, "label", "Country", "formattedValue", t.get("country")),
                obj("id", 9, "label", "Operator", "formattedValue", t.get("operator")),
                obj("id", 1, "label", "They receive", "formattedValue", money(p[3], (String) t.get("currency"))),
                obj("id", 2, "label", "Fee", "formattedValue", money(p[1], "USD")),
                obj("id", 3, "label", "Total cost", "formattedValue", money(p[2], "USD"))));
        if (t.containsKey("reference")) {
            fields.add(obj("id", 10, "label", "Date", "formattedValue", LocalDate.now().toString()));
            fields.add(obj("id", 11, "label", "Reference number", "formattedValue", t.get("reference")));
        }
        return obj("id", t.get("id"), "createdDate", AppState.iso((Instant) t.get("created")),
                "termsAndConditions", obj("behavior", "SHOW", "content", "The top-up of " + money(p[2], "USD")
                        + " is taken from your card and cannot be reversed once sent.", "acceptanceText", "I agree"),
                "referenceNumber", t.get("reference"), "disclaimer", "The operator sets the final credited amount.",
                "displayFields", fields);
    }

    // ---- remittance SDK backend calls ----

    static Map<String, Object> sdkAuth(AppState s, Req r, String transferMethod, String rsp) {
        User u = r.user();
        Card card = sourceCard(u, null);
        Map<String, Object> balanceCheck = obj("alias", "Card", "balance", String.format("%.2f", card.balance),
                "last4", last4(card.cardNumber), "externalId", String.valueOf(card.id));
        // the app keeps the card from this answer for the SDK it starts after the sender details
        if (!u.senderConfirmed) {
            return obj("needsToConfirmSenderDetails", true, "transferMethod", transferMethod, "rsp", rsp, "balanceCheck", balanceCheck);
        }
        String senderId = sdkSenderId(u);
        // issued by the SDK's backend stand-in, which accepts only the tokens it issued
        String token = SdkBackend.issueToken(str(s.catalog.getAsJsonObject("readyRemit"), "clientId"), senderId);
        // the user's funding program, as this backend registers its senders with the SDK's backend
        if (u.remittanceFunding != null && SdkBackend.current() != null) {
            SdkBackend.current().sender(senderId).addProperty("customerFundingSource", u.remittanceFunding);
        }
        return obj("needsToConfirmSenderDetails", false, "authToken", token, "senderId", senderId,
                "transferMethod", transferMethod, "rsp", rsp, "balanceCheck", balanceCheck);
    }

    /** A money amount of the SDK's backend ({value in minor units, currency{decimalPlaces}}) in major units. */
    static double major(JsonObject money) {
        return money.get("value").getAsLong() / Math.pow(10, money.getAsJsonObject("currency").get("decimalPlaces").getAsInt());
    }

    /** The sender the SDK's backend knows this user as. */
    static String sdkSenderId(User u) {
        return "snd-" + Tokens.sha256(u.userGuid).substring(0, 12);
    }

    static List<Object> senderFields(AppState s, User u) {
        String[][] defs = {{"FirstName", "First name", u.firstName}, {"LastName", "Last name", u.lastName},
                {"AddressLine1", "Address", u.line1}, {"City", "City", u.city}, {"PostalCode", "Postal code", u.postalCode},
                {"Country", "Country", u.country}, {"PhoneNumber", "Phone number", u.phone}};
        // the country is picked from options (label, ISO code); the phone number is read as {number, country{iso}}
        List<String> names = new ArrayList<>(), isos = new ArrayList<>();
        for (JsonElement c : s.array("countries")) {
            names.add(str(c.getAsJsonObject(), "name"));
            isos.add(str(c.getAsJsonObject(), "iso"));
        }
        List<Object> fields = new ArrayList<>();
        for (String[] d : defs) {
            String value = u.senderDetails.getOrDefault(d[0], d[2]);
            fields.add(obj("name", d[1], "placeholderText", d[1], "datatype", d[0].equals("Country") ? "Country" : d[0].equals("PhoneNumber") ? "PhoneNumber" : "Text",
                    "min", 1, "max", 60, "isValid", true, "isSensitive", false, "isRequired", true, "isReadOnly", false,
                    "options", d[0].equals("Country") ? options(names, isos) : null, "serviceProviderFieldId", d[0],
                    "value", !d[0].equals("PhoneNumber") ? value
                            : obj("number", value, "country", obj("iso", str(s.find("countries", "id", String.valueOf(u.phoneCountryId)), "iso")))));
        }
        return fields;
    }

    /** The user's push-to-card transfer named by the path's transferId. */
    static Transfer pushToCard(AppState s, Req r) {
        for (Transfer x : s.transfers) {
            if (x.kind.equals("pushtocard") && String.valueOf(x.id).equals(r.p("transferId")) && x.username.equals(r.user().username)) return x;
        }
        throw AppBackend.notFound("Transfer " + r.p("transferId"));
    }

    /** A push-to-card receipt's label / value pairs. */
    static String[][] pushToCardFields(Transfer t) {
        return new String[][] {{"Recipient", String.valueOf(t.destination)}, {"Amount", money(t.amount, "USD")},
                {"Reference", t.reference}, {"Date", AppState.iso(t.created).substring(0, 10)}};
    }

    private static void registerPushToCard(AppBackend b, AppState s) {
        b.route("POST", "v1/readyremit-sdk/auth", Access.USER,
                r -> obj("result", sdkAuth(s, r, str(r.json(), "transferMethod"), str(r.json(), "rsp")), "errors", List.of()));
        b.route("GET", "v1/readyremit-sdk/confirm-sender", Access.USER, r -> obj("result", obj(
                "transferMethod", r.q("transferMethod"), "rsp", r.q("rsp"), "needsToConfirmSenderDetails", !r.user().senderConfirmed,
                "page", obj("type", "Form", "id", "Sender", "sequenceId", 1, "title", "Confirm your details",
                        "subTitle", "These details are sent with your transfer.",
                        "sections", List.of(obj("name", "Sender", "fields", senderFields(s, r.user()))),
                        "nextButton", obj("actionType", "Submit", "displayType", "Primary", "title", "Confirm"))), "errors", List.of()));
        b.route("POST", "v1/readyremit-sdk/confirm-sender", Access.USER, r -> {
            User u = r.user();
            Map<String, String> values = AppBackend.fieldValues(r.json());
            List<Object> errors = new ArrayList<>();
            for (Object f : senderFields(s, u)) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) f;
                String id = (String) m.get("serviceProviderFieldId");
                String v = values.containsKey(id) ? values.get(id) : m.get("value") instanceof String shown ? shown : null;
                // the phone number comes as the app's phone object {type, number, country}
                if (id.equals("PhoneNumber") && v != null && v.startsWith("{")) v = str(JsonParser.parseString(v).getAsJsonObject(), "number");
                if (v == null || v.isBlank()) errors.add(AppBackend.error(id, m.get("name") + " is required."));
                else u.senderDetails.put(id, v.trim());
            }
            if (!errors.isEmpty()) throw new ApiError(400, "RR001", "Please complete your details.", obj("message", "Please complete your details.", "errors", errors));
            u.senderConfirmed = true;
            return obj("result", sdkAuth(s, r, str(r.json(), "transferMethod"), str(r.json(), "rsp")), "errors", List.of());
        });
        b.route("POST", "v1/readyremit-sdk/webtransfer", Access.USER, r -> {
            User u = r.user();
            JsonObject j = r.json();
            String nonce = need(j, "nonce", "Nonce");
            if (!s.usedNonces.add(u.username + "/" + nonce)) throw fail("RR002", "This transfer was already submitted.");
            // the SDK names the source account it was handed (the card) in the field VIRTUAL_SENDER_ACCOUNT_ID
            String cardId = null;
            if (j.has("fields") && j.get("fields").isJsonArray()) {
                for (JsonElement fe : j.getAsJsonArray("fields")) {
                    if ("VIRTUAL_SENDER_ACCOUNT_ID".equals(str(fe.getAsJsonObject(), "id"))) cardId = str(fe.getAsJsonObject(), "value");
                }
            }
            Card card = sourceCard(u, cardId);
            SdkBackend sdk = SdkBackend.current();
            String senderId = sdkSenderId(u);
            JsonObject quote;
            String recipient = "recipient";
            try {
                quote = sdk.quote(senderId, need(j, "quoteHistoryId", "Quote"));
                for (JsonObject x : sdk.recipients()) {
                    if (x.get("recipientId").getAsString().equals(str(j, "recipientId"))) recipient = str(x, "firstName") + " " + str(x, "lastName");
                }
            } catch (SdkBackend.ApiException e) {
                throw fail(e.code(), e.getMessage());
            }
            double total = major(quote.getAsJsonObject("totalCost"));
            double fee = major(quote.getAsJsonArray("adjustments").get(0).getAsJsonObject().getAsJsonObject("amount"));
            // paid from the card, unless from the sender's own payment method at the SDK's backend (sourceAccountId)
            // the row's type says which receipt History opens: mobile wallet (12), bank account (11) or card
            String method = String.valueOf(str(j, "transferMethod")).toUpperCase();
            Txn txn = str(j, "sourceAccountId") != null ? null : s.debit(card, total,
                    method.contains("WALLET") ? 12 : method.equals("BANK_ACCOUNT") ? 11 : AppState.SEND_TO_DEBIT_CARD,
                    "Transfer to " + recipient);
            // the SDK's backend makes the transfer from the quote, recipient, account and fields; a refusal undoes the debit
            String transferId;
            try {
                transferId = sdk.submitTransfer(senderId, j);
            } catch (SdkBackend.ApiException e) {
                if (txn != null && card.transactions.remove(txn)) card.balance = AppState.round(card.balance + total);
                throw fail(e.code(), e.getMessage());
            }
            Transfer t = s.record("pushtocard", u, card, total - fee, fee, recipient);
            if (txn != null) txn.transferId = t.id;
            return obj("result", transferId);
        });
        b.route("GET", "v1/readyremit-sdk/transfer/{transferId}", Access.USER, r -> {
            Transfer t = pushToCard(s, r);
            // the receipt draws fields of type LabelValue; its link is the PDF below
            List<Object> fields = new ArrayList<>();
            for (String[] f : pushToCardFields(t)) fields.add(obj("id", fields.size() + 1, "label", f[0], "formattedValue", f[1], "type", "LabelValue"));
            return obj("result", obj("displaySections", List.of(obj("id", "transfer", "label", "Transfer details", "fields", fields)),
                    "footer", obj("content", "Keep this receipt for your records."), "downloadReceiptText", "Download receipt",
                    "downloadReceiptUrl", r.baseUrl + "v1/readyremit-sdk/transfer/" + t.id + "/receipt", "type", r.q("transferMethod")),
                    "errors", List.of());
        });
        b.route("GET", "v1/readyremit-sdk/transfer/{transferId}/receipt", Access.USER, r -> {
            List<String> lines = new ArrayList<>();
            for (String[] f : pushToCardFields(pushToCard(s, r))) lines.add(f[0] + ": " + f[1]);
            return CardApi.pdf("Transfer receipt", lines);
        });
    }
}
