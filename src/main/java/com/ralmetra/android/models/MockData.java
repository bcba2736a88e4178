/*
 * Builds fixed, hard-coded instances of the app's model classes: transactions, bank accounts, a
 * user profile, exchange rates, a cash pickup, a support conversation, money transfer providers
 * with quotes, and Calvovio form fields and sections. The transaction lists are static and shared,
 * so getTransactions hands out the same mutable lists on every call, and setCustomTransactions
 * swaps the list that unmatched set numbers return. Every other public method builds new objects
 * per call. Several of them compose one another: quotes wrap field arrays, providers wrap quotes
 * and modals, and sections wrap field arrays.
 */
package com.ralmetra.android.models;

import com.ralmetra.android.network.models.ErrorResponseObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class MockData {
    private static String firstName = "Sam";
    private static String lastName = "Tester";
    private static String username = "samtester";
    private static String email = "samtester@mail.example";
    /**
     * Read once when the class initializes, so every transaction below shares this one Date
     * instance, holding the class-load moment. It must stay declared above the lists, because
     * static fields initialize in textual order and moving it below would pass null to every
     * Transaction.
     */
    private static Date date = Calendar.getInstance().getTime();


    /**
     * Copying Arrays.asList into a LinkedList gives a list that supports add and remove, which the
     * fixed-size asList view alone does not. Holds two identical entries.
     */
    public static List<Transaction> transactionSet1 = new LinkedList<Transaction>(Arrays.asList(
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1),
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1)));

    /**
     * Six entries, each identical to those in set 1.
     */
    public static List<Transaction> transactionSet2 = new LinkedList<Transaction>(Arrays.asList(
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1),
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1),
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1),
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1),
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1),
            new Transaction(date, 10, "PICK N SAVE 00063578 GERMANTOWN ,WI", "", (byte) 1)));

    /**
     * Empty list, returned when getTransactions is asked for set 3.
     */
    public static List<Transaction> transactionSet3 = new LinkedList<Transaction>(Arrays.asList());

    /**
     * Starts empty and is replaced wholesale by setCustomTransactions. getTransactions returns it
     * for any number other than 1, 2 or 3.
     */
    public static List<Transaction> transactionCustomSet = new LinkedList<Transaction>(Arrays.asList());


    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in getTransactions. Passing null makes the default branch return null.
     */
    public static void setCustomTransactions(List<Transaction> customTransactions) {
        transactionCustomSet = customTransactions;
    }

    /**
     * Returns the shared static list itself, so a caller that adds or removes entries changes what
     * every later call sees. For example, 2 yields the six-entry list, while 0, 4 or -1 all fall
     * through to the custom list.
     */
    public static List<Transaction> getTransactions(int transactionSet) {
        switch (transactionSet) {
            case 1:
                return transactionSet1;
            case 2:
                return transactionSet2;
            case 3:
                return transactionSet3;
            default:
                return transactionCustomSet;
        }
    }

    /**
     * Builds a new list of three accounts on each call. They carry the ids 137623, 137624 and
     * 137625 and otherwise differ only in the 21st argument, where account 1 passes "1234" and the
     * others pass an empty string.
     */
    public static List<BankAccount> getBankAccounts() {
        final List<BankAccount> accounts = new LinkedList<>();

        final BankAccount bankAccount1 = new BankAccount(137623, "Bank of Philippines", "bankBranchName", "Address 1", "City", "Manila", "1000", "12345678", "123456789", null, "Philippines", "PH", 94, "PHP", 166, null, true, new LinkedList<>(), "3334445", "123", "1234", null, 59, 0, null, null, Collections.emptyList(), BankAccount.Status.UNKNOWN, null, true);
        // One Beneficiary instance is built and attached to all three accounts, so a change made
        // through any account's beneficiary shows in the other two.
        final BankAccount.Beneficiary beneficiary = new BankAccount.Beneficiary(
                "Name", "123 address", "City", "Manila", "1231231231", null, null, null, null, null, false, "Philippines",
                "PHP", 166, null, null, null, null, 4, null, null, null, null);

        // These direct field writes run before the beneficiary is attached, so every account sees
        // the city, state, postal code and routing number assigned here.
        beneficiary.city = "Test city";
        beneficiary.state = "State";
        beneficiary.postalCode = "33333";
        beneficiary.localRoutingNumber = "123123123";
        bankAccount1.beneficiary = beneficiary;
        accounts.add(bankAccount1);

        final BankAccount bankAccount2 = new BankAccount(137624, "Bank of Philippines", "bankBranchName", "Address 1", "City", "Manila", "1000", "12345678", "123456789", null, "Philippines", "PH", 94, "PHP", 166, null, true, new LinkedList<>(), "3334445", "123", "", null, 59, 0, null, null, Collections.emptyList(), BankAccount.Status.UNKNOWN, null, true);
        bankAccount2.beneficiary = beneficiary;
        accounts.add(bankAccount2);

        final BankAccount bankAccount3 = new BankAccount(137625, "Bank of Philippines", "bankBranchName", "Address 1", "City", "Manila", "1000", "12345678", "123456789", null, "Philippines", "PH", 94, "PHP", 166, null, true, new LinkedList<>(), "3334445", "123", "", null, 59, 0, null, null, Collections.emptyList(), BankAccount.Status.UNKNOWN, null, true);
        bankAccount3.beneficiary = beneficiary;
        accounts.add(bankAccount3);

        return accounts;
    }

    /**
     * Builds a new profile on each call by filling fields after the no-argument constructor. Email
     * reuses the static email field.
     */
    public static UserProfile getUserProfile() {
        final UserProfile userProfile = new UserProfile();

        userProfile.birthDate = "1/1/1000";
        userProfile.email = email;
        userProfile.firstName = "First name";
        userProfile.lastName = "Last";
        userProfile.issuedDate = "1111";

        // A fresh Address is assigned first, so the writes below have a non-null target whatever
        // the constructor left there.
        userProfile.address = new UserProfile.Address();
        userProfile.address.line1 = "Line address";
        userProfile.address.postalCode = "12345";
        userProfile.address.province = new StateProvince("123", "Province", "123");
        userProfile.address.country = new Country(12, "123", "Country", "1", "2", "iso", "123");

        userProfile.phoneNumbers = new PhoneObject[]{
                new PhoneObject(1, "Test", "Test", "Test")
        };

        // An empty list rather than null, so code that iterates or sizes the validation errors
        // gets zero entries.
        userProfile.validationErrors = new LinkedList<>();

        return userProfile;
    }

    /**
     * Returns a new one-element list holding a single ExchangeRateItem, which itself nests an
     * ExchangeRate.
     */
    public static List<ExchangeRateItem> getExchangeRates() {
        final List<ExchangeRateItem> exchangeRates = new LinkedList<>();
        final ExchangeRateItem.ExchangeRate exchangeRate_a = new ExchangeRateItem.ExchangeRate("Indirect", 1.0D, 4);
        final ExchangeRateItem exchangeRateItem = new ExchangeRateItem(exchangeRate_a, "49968743", 5.0D, "cff7507c-3f65-44f9-a2df-9224b4f0cb74", 30000, 0.0D, "", "5.00 USD", 1, "549500", "144286", "", true, "");

        exchangeRates.add(exchangeRateItem);

        return exchangeRates;
    }

    /**
     * Builds a new CashPickup per call by assigning public fields after the no-argument
     * constructor. Each array field set here gets a concrete array rather than null.
     */
    public static CashPickup getCashPickup() {
        CashPickup cashPickup = new CashPickup();

        cashPickup.isPinRequired = false;
        cashPickup.feeAmount = 1.0D;
        cashPickup.disclosures = new CashPickup.Disclosures[]{
            new CashPickup.Disclosures("Transfast Cash Pickup Disclosure", "", "*TEST*TRANSFAST CASH PICKUP DISCLOSURE")
        };

        cashPickup.locationsPdfUrl = "https://files.example/navigator/Administration/GetFile/795";
        cashPickup.fxRate = 51.519D;
        cashPickup.sendAmount = 5D;
        cashPickup.receiveAmount = 257.598D;
        cashPickup.cashPickupId = 28690;
        cashPickup.estimatedArrivalTime = "Instant";
        cashPickup.slaDescription = "Available for pickup in 10 minutes";
        cashPickup.networkTypeId = 0;
        // Four recipient field rules, one each for first name, last name, mobile number and
        // country code. The trailing comma after the last element is legal in a Java array
        // initializer.
        cashPickup.dynamicRecipientFields = new FieldValidation[]{
                new FieldValidation("FirstName", true, true, 1, 50, null, null, true, "First Name", null),
                new FieldValidation("LastName", true, true, 1, 50, null, null, true, "Last Name", null),
                new FieldValidation("MobileNumber", true, true, 7, 15, null, null, true, "Mobile Number", null),
                new FieldValidation("CountryCode", true, true, 2, 2, null, null, true, "Country", null),
        };
        cashPickup.recipientIdentifications = new CashPickup.RecipientIdentification[] {
                new CashPickup.RecipientIdentification("PERMANENT RESIDENT"),
                new CashPickup.RecipientIdentification("DRIVERS LICENSE"),
                new CashPickup.RecipientIdentification("GSIS E-CARD")
        };
        // A zero-length array rather than null, so loops over states run zero times.
        cashPickup.states = new NetworkState[0];

        return cashPickup;
    }

    /**
     * Builds a conversation with one message on each call. The message list is an ArrayList
     * created here, so callers may append to it.
     */
    public static Conversation getSupportConversation() {
        List<Conversation.Message> messages = new ArrayList<>();
        // The literal must match Conversation.Message.timeStampFormat(). ZonedDateTime.parse
        // throws DateTimeParseException on a mismatch, so changing that formatter can make this
        // method throw on every call.
        messages.add(new Conversation.Message("490977053452", "I forgot my PIN.", ZonedDateTime.parse("2018-12-06T20:19:54Z", Conversation.Message.timeStampFormat()), new Conversation.Message.Sender("361293209643", "Sam Tester", "https://api.example/assets/profile.png"), Collections.emptyList()));
        return new Conversation("10433", new Conversation.Status(1, "Submitted"), "Forgot PIN", messages, true);
    }

    /**
     * Six quote fields whose last argument is null in every entry. getListOfFieldsWithDiscount
     * instead passes a second amount string there for all but its promo code entry. Two entries
     * share the label Total Amount and are told apart by first arguments 1 and 2.
     */
    public static MoneyTransferProvider.Quote.Field[] getListOfFields() {
        return new MoneyTransferProvider.Quote.Field[]{
                new MoneyTransferProvider.Quote.Field(30, "Current exchange rate", "1.00 USD = 51.3415 PHP", 0, null),
                new MoneyTransferProvider.Quote.Field(1, "Total Amount", "12USD", 0, null),
                new MoneyTransferProvider.Quote.Field(2, "Total Amount", "8USD", 0, null),
                new MoneyTransferProvider.Quote.Field(0, "Send Amount", "10USD", 0, null),
                new MoneyTransferProvider.Quote.Field(0, "Fee Amount", "12USD", 0, null),
                new MoneyTransferProvider.Quote.Field(0, "Tax Amount", "20USD", 0, null),
        };
    }

    /**
     * Same labels as getListOfFields, minus the exchange rate entry and plus a Promo Code entry.
     * Each of the first five fields carries a second amount string as its last argument.
     */
    public static MoneyTransferProvider.Quote.Field[] getListOfFieldsWithDiscount() {
        return new MoneyTransferProvider.Quote.Field[]{
                new MoneyTransferProvider.Quote.Field(1, "Total Amount","10USD", 0,"12USD"),
                new MoneyTransferProvider.Quote.Field(2, "Total Amount", "4USD", 0, "10USD"),
                new MoneyTransferProvider.Quote.Field(0, "Send Amount", "6USD", 0, "4PHP"),
                new MoneyTransferProvider.Quote.Field(0, "Fee Amount", "7USD", 0, "10USD"),
                new MoneyTransferProvider.Quote.Field(0, "Tax Amount", "2USD", 0, "12USD"),
                new MoneyTransferProvider.Quote.Field(0, "Promo Code", "USD5OFF", 0, null),
        };
    }

    /**
     * Wraps a fresh field array in one quote constructed with 1 and true, and returns it as a
     * one-element array.
     */
    public static MoneyTransferProvider.Quote[] getListOfQuotes() {
        final MoneyTransferProvider.Quote.Field[] fields = getListOfFields();
        final MoneyTransferProvider.Quote quote = new MoneyTransferProvider.Quote(1, true, fields);

        return new MoneyTransferProvider.Quote[]{
                quote
        };
    }

    /**
     * Builds a two-level modal tree. The outer Security Question modal offers Yes and No, and only
     * Yes carries a nested Anti Fraud modal with a single Ok action. The other two actions pass
     * null in that position.
     */
    public static CalvovioReusableModal getCalvovioModal() {
        final CalvovioReusableModal.Action[] actions2 = new CalvovioReusableModal.Action[]{
            new CalvovioReusableModal.Action(
                    "Ok", 2, 1, null
            )
        };
        // The nested modal is built first because the Yes action needs a reference to it at
        // construction.
        final CalvovioReusableModal modal2 = new CalvovioReusableModal(
                "Anti Fraud", "Sorry", actions2
        );

        final CalvovioReusableModal.Action[] actions = new CalvovioReusableModal.Action[]{
            new CalvovioReusableModal.Action(
                    "Yes", 3, 2, modal2
            ),
            new CalvovioReusableModal.Action(
                    "No", 1, 1, null
            )
        };

        return new CalvovioReusableModal(
                "Security Question", "Say no to go", actions
        );
    }

    /**
     * Same shape as getListOfQuotes, but over the discount field set.
     */
    public static MoneyTransferProvider.Quote[] getListOfQuotesWithDiscount() {
        final MoneyTransferProvider.Quote.Field[] fields = getListOfFieldsWithDiscount();
        final MoneyTransferProvider.Quote quote = new MoneyTransferProvider.Quote(1, true, fields);

        return new MoneyTransferProvider.Quote[]{
                quote
        };
    }

    /**
     * Returns two providers in fixed order: the first with the quotes from getListOfQuotes and
     * null errors, the second with no quotes and one error.
     */
    public static MoneyTransferProvider[] getMoneyTransferProviders() {
        final MoneyTransferProvider.Quote[] quotes = getListOfQuotes();

        // getCalvovioModal is called once per provider, so the two providers never share a modal
        // instance.
        final MoneyTransferProvider moneyGram = new MoneyTransferProvider(12, "Moneygram", "test.com", quotes, getCalvovioModal(), null);

        // A single error for the second provider. The first provider passes null instead of an
        // empty array, so readers of provider errors must handle both forms.
        final ErrorResponseObject[] errors = new ErrorResponseObject[]{
            new ErrorResponseObject("US100", "Email address is invalid.", "")
        };

        // An empty quotes array rather than null, so loops over this provider's quotes run zero
        // times.
        final MoneyTransferProvider transfast = new MoneyTransferProvider(1, "Transfast", "test.com", new MoneyTransferProvider.Quote[0], getCalvovioModal(), errors);

        return new MoneyTransferProvider[]{moneyGram, transfast};
    }

    /**
     * Builds six fields for one form section. Option objects are shared across fields, so the same
     * instance appears in several option arrays.
     */
    public static CalvovioField[] getFields() {
        final CalvovioField.Option option1_a = new CalvovioField.Option("1", "John");
        final CalvovioField.Option option1_b = new CalvovioField.Option("2", "Doe");
        final CalvovioField.Option option2_a = new CalvovioField.Option("3", "This");
        final CalvovioField.Option option2_b = new CalvovioField.Option("4", "Is");
        final CalvovioField.Option option2_c = new CalvovioField.Option("5", "A");
        final CalvovioField.Option option2_d = new CalvovioField.Option("6", "Test");

        // These four options repeat option2_d's id and label, so five distinct Option objects
        // carry id "6".
        final CalvovioField.Option option2_e = new CalvovioField.Option("6", "Test");
        final CalvovioField.Option option2_f = new CalvovioField.Option("6", "Test");
        final CalvovioField.Option option2_g = new CalvovioField.Option("6", "Test");
        final CalvovioField.Option option2_h = new CalvovioField.Option("6", "Test");

        final CalvovioField fieldError = new CalvovioField(
                "First name", "Enter first name", 10,  1, 30, false, true, new ErrorResponseObject[]{}, "", new CalvovioField.Option[]{
            option1_a, option1_b
        }, "receiverFirstName", ""
        );
        final CalvovioField fieldFirstErrorField = new CalvovioField(
                "Middle name", "Enter middle name", 7, 1, 30, false, true, new ErrorResponseObject[]{}, "", new CalvovioField.Option[]{
            option1_a, option1_b
        }, "receiverMiddletName", ""
        );
        // This field's list has 15 entries: the ten options above, then option2_d through
        // option2_h again, so id "6" appears ten times.
        final CalvovioField fieldThirdErrorField = new CalvovioField(
                "Last name", "Enter last name", 7, 1, 30, false, true, new ErrorResponseObject[]{}, "", new CalvovioField.Option[]{
            option1_a, option1_b, option2_a, option2_b, option2_c, option2_d, option2_e, option2_f, option2_g, option2_h, option2_d, option2_e, option2_f, option2_g,
                option2_h
        }, "receiverLastName", ""
        );

        // The only field in this set whose sixth argument is true; the other five pass false.
        final CalvovioField fieldSuccess1 = new CalvovioField(
                "Another thing", "Enter another thing", 3, 1, 30, true, true, new ErrorResponseObject[]{}, "", new CalvovioField.Option[]{
            option1_a, option1_b
        }, "anotherThing", ""
        );
        final CalvovioField fieldSuccess2 = new CalvovioField(
                "Phone Number", "Enter Phone Number",  1, 1, 30, false, true, new ErrorResponseObject[]{}, "", new CalvovioField.Option[]{
            option1_a, option1_b
        }, "phoneNum", ""
        );

        final CalvovioField fieldSuccess3 = new CalvovioField(
                "Date of Birth", "Date of Birth",  4, 1, 30, false, true, new ErrorResponseObject[]{}, "", new CalvovioField.Option[]{
            option1_a, option1_b
        }, "dateOfBirth", ""
        );

        return new CalvovioField[]{fieldError, fieldFirstErrorField, fieldThirdErrorField, fieldSuccess1, fieldSuccess2, fieldSuccess3};
    }

    /**
     * Builds three fields, none with options (each passes null). Only the first uses the longer
     * constructor to attach a MoreInfoModal.
     */
    public static CalvovioField[] getForgotPINFields() {
        final CalvovioField.MoreInfoModal moreInfoModal1 = new CalvovioField.MoreInfoModal("Last 6 digits of card number", "Your card number is the 16-digit number on the front of your Calvovio card. We are asking for the last 6 digits of that number.", 2);

        final CalvovioField fieldSuccess1 = new CalvovioField(
                "Last 6 digits of card number", "xxxxxx", 5, 6, 6, true, true, new ErrorResponseObject[]{}, "", null, "cardCvv", "", true, moreInfoModal1
        );
        final CalvovioField fieldSuccess2 = new CalvovioField(
                "Card expiration date", "Select date", 12, 5, 5, true, true, new ErrorResponseObject[]{}, "", null, "expirationDate", ""
        );
        final CalvovioField fieldSuccess3 = new CalvovioField(
                "Date of Birth", "Select date", 4, 1, 30, true, true, new ErrorResponseObject[]{}, "", null, "dateOfBirth", ""
        );

        return new CalvovioField[]{
            fieldSuccess1,
            fieldSuccess2,
            fieldSuccess3
        };
    }

    /**
     * Private helper used by getPayoutNetworksSections. It builds three fields chained through
     * RelatedField entries: payoutstate names payoutcity as SUCCESSOR, payoutcity names
     * payoutstate as PREDECESSOR and payoutprovider as SUCCESSOR, and payoutprovider names
     * payoutcity as PREDECESSOR. Each RelatedField string equals another field's eleventh
     * argument, so a rename must change both sides to keep the pairs matching.
     */
    private static CalvovioField[] getPayoutNetworkFields() {
        final CalvovioField.Option option1_a = new CalvovioField.Option("1", "John");
        final CalvovioField.Option option1_b = new CalvovioField.Option("2", "Doe");

        final CalvovioField.Option option2_a = new CalvovioField.Option("3", "This");
        final CalvovioField.Option option2_b = new CalvovioField.Option("4", "Is");
        final CalvovioField.Option option2_c = new CalvovioField.Option("5", "A");
        final CalvovioField.Option option2_d = new CalvovioField.Option("6", "Test");

        final CalvovioField.Option option2_e = new CalvovioField.Option("6", "Test");
        final CalvovioField.Option option2_f = new CalvovioField.Option("6", "Test");
        final CalvovioField.Option option2_g = new CalvovioField.Option("6", "Test");
        final CalvovioField.Option option2_h = new CalvovioField.Option("6", "Test");

        // Only this first field gets options, using the same 15-entry pattern as the last-name
        // field in getFields. The two later fields pass null.
        final CalvovioField fieldOne = new CalvovioField(
                "Payout State", "Payout State", 11, 1, 30, false, true, new ErrorResponseObject[]{}, "", new CalvovioField.Option[]{
            option1_a, option1_b, option2_a, option2_b, option2_c, option2_d, option2_e, option2_f, option2_g, option2_h, option2_d, option2_e, option2_f, option2_g,
                option2_h
        }, "payoutstate", "", null, new CalvovioField.RelatedField[]{
                new CalvovioField.RelatedField("payoutcity", "SUCCESSOR")
        }
        );
        final CalvovioField fieldTwo = new CalvovioField(
                "Payout City", "Payout City", 11, 1, 30, false, true, new ErrorResponseObject[]{}, "", null, "payoutcity", "", null, new CalvovioField.RelatedField[]{
                new CalvovioField.RelatedField("payoutstate", "PREDECESSOR"),
                new CalvovioField.RelatedField("payoutprovider", "SUCCESSOR")
        }
        );

        final CalvovioField fieldThird = new CalvovioField(
          "Payout Network", "Payout Network", 11, 1, 30, false, true, new ErrorResponseObject[]{}, "",  null, "payoutprovider", "", null, new CalvovioField.RelatedField[]{
                new CalvovioField.RelatedField("payoutcity", "PREDECESSOR")
        }
        );
        return new CalvovioField[]{
                fieldOne, fieldTwo, fieldThird
        };
    }

    /**
     * Wraps a fresh getFields array in one section titled Contact Information.
     */
    public static CalvovioSection[] getSections() {
        final CalvovioField[] fields = getFields();

        final CalvovioSection section = new CalvovioSection("Contact Information", fields);

        return new CalvovioSection[]{
            section
        };
    }

    /**
     * Wraps the payout chain in one section, keeping the state, city, network order of the fields.
     */
    public static CalvovioSection[] getPayoutNetworksSections() {
        final CalvovioField[] payoutNetworkFields = getPayoutNetworkFields();

        final CalvovioSection section = new CalvovioSection("Payout Network",  payoutNetworkFields);

        return new CalvovioSection[]{
            section
        };
    }

    /**
     * Four display rows, each with first argument 4 and empty strings in the last two positions.
     */
    public static MoneyTransferFieldsForDisplay[] getMoneyTransferFieldsForDisplay() {
        return new MoneyTransferFieldsForDisplay[]{
            new MoneyTransferFieldsForDisplay(4, "Receiver Country", "Poland", "", ""),
            new MoneyTransferFieldsForDisplay(4, "Send Amount", "3000 USD","", ""),
            new MoneyTransferFieldsForDisplay(4, "Total Cost", "2000 USD", "", ""),
            new MoneyTransferFieldsForDisplay(4, "Receive Amount", "3000 USD", "", "")
        };
    }

    /**
     * Uses the three-argument Option constructor, and only the first option passes true. Returns
     * the same 15-entry pattern as the getFields last-name list, with option2_d through option2_h
     * appearing twice.
     */
    public static CalvovioField.Option[] getFieldOptions() {
        final CalvovioField.Option option1_a = new CalvovioField.Option("1", "John", true);
        final CalvovioField.Option option1_b = new CalvovioField.Option("2", "Doe", false);
        final CalvovioField.Option option2_a = new CalvovioField.Option("3", "This", false);
        final CalvovioField.Option option2_b = new CalvovioField.Option("4", "Is", false);
        final CalvovioField.Option option2_c = new CalvovioField.Option("5", "A", false);
        final CalvovioField.Option option2_d = new CalvovioField.Option("6", "Test", false);

        final CalvovioField.Option option2_e = new CalvovioField.Option("6", "Test", false);
        final CalvovioField.Option option2_f = new CalvovioField.Option("6", "Test", false);
        final CalvovioField.Option option2_g = new CalvovioField.Option("6", "Test", false);
        final CalvovioField.Option option2_h = new CalvovioField.Option("6", "Test", false);

        return new CalvovioField.Option[]{
            option1_a, option1_b, option2_a, option2_b, option2_c, option2_d, option2_e, option2_f, option2_g, option2_h, option2_d, option2_e, option2_f, option2_g, option2_h
        };
    }
}
