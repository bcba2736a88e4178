/*
 * Models the reply to a money transfer workflow validation: a result holding terms and conditions,
 * field categories, sender and receiver details, and disclaimers and display fields for each side,
 * plus a top-level errors array. Gson fills it from the "result" and "errors" keys, while the two
 * constructors let code build an equivalent object locally. Result and its three holder classes
 * are non-static inner classes, so each is created through its enclosing instance, as the
 * constructors here do. Getters return the stored references, and there are no setters.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay;
import com.ralmetra.android.models.PhoneObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidateMoneyTransferWorkflowResponse implements Serializable {

    /**
     * Builds a response with only field categories; terms, sender and receiver information,
     * disclaimers, display fields and errors stay null, so code that chains into
     * getTermsAndConditions() or getSenderInformation() on it must check for null.
     */
    public ValidateMoneyTransferWorkflowResponse(CalvovioFieldCategory[] fieldCategories) {
        this.result = new Result(fieldCategories);
    }

    /**
     * Forwards all thirteen arguments, in the same order, to the matching Result constructor and
     * leaves errors null; several neighbouring parameters share a type, so swapping them would
     * still compile.
     */
    public ValidateMoneyTransferWorkflowResponse(String termsAndConditionsContent,
                                                 String termsAndConditionsAcceptanceText,
                                                 String termsAndConditionsBehavior,
                                                 CalvovioFieldCategory[] fieldCategories,
                                                 String senderFullName,
                                                 PhoneObject senderPhoneObject,
                                                 String senderEmail,
                                                 String receiverFullName,
                                                 Country country,
                                                 Disclaimer[] senderDisclaimers,
                                                 Disclaimer[] receiverDisclaimers,
                                                 MoneyTransferFieldsForDisplay[] senderFieldsToDisplay,
                                                 MoneyTransferFieldsForDisplay[] receiverFieldsToDisplay) {
        this.result = new Result(termsAndConditionsContent, termsAndConditionsAcceptanceText, termsAndConditionsBehavior, fieldCategories, senderFullName, senderPhoneObject, senderEmail, receiverFullName, country, senderDisclaimers, receiverDisclaimers, senderFieldsToDisplay, receiverFieldsToDisplay);
    }

    @SerializedName("result")
    private Result result;

    /**
     * Neither constructor assigns this, so it is non-null only after deserializing a body that has
     * an "errors" key.
     */
    @SerializedName("errors")
    private ErrorResponseObject[] errors;

    public Result getResult() {
        return result;
    }

    public ErrorResponseObject[] getErrors() {
        return errors;
    }

    /**
     * Each Result keeps a reference to its enclosing response, so Java serialization of a Result
     * also writes that response, which is Serializable too.
     */
    public class Result implements Serializable {
        @SerializedName("termsAndConditions")
        private TermsAndConditions termsAndConditions;
        @SerializedName("fieldCategories")
        private CalvovioFieldCategory[] fieldCategories;
        @SerializedName("senderInformation")
        private SenderInformation senderInformation;
        @SerializedName("receiverInformation")
        private ReceiverInformation receiverInformation;
        @SerializedName("senderDisclaimers")
        private Disclaimer[] senderDisclaimers;
        @SerializedName("receiverDisclaimers")
        private Disclaimer[] receiverDisclaimers;
        /**
         * The keys senderFields and receiverFields fill senderFieldsToDisplay and
         * receiverFieldsToDisplay, so the annotation strings, not these field names, must match
         * the payload.
         */
        @SerializedName("senderFields")
        private MoneyTransferFieldsForDisplay[] senderFieldsToDisplay;
        @SerializedName("receiverFields")
        private MoneyTransferFieldsForDisplay[] receiverFieldsToDisplay;

        public TermsAndConditions getTermsAndConditions() {
            return termsAndConditions;
        }

        public CalvovioFieldCategory[] getFieldCategories() {
            return fieldCategories;
        }

        public SenderInformation getSenderInformation() {
            return senderInformation;
        }

        public ReceiverInformation getReceiverInformation() {return receiverInformation;}

        public Disclaimer[] getSenderDisclaimers() {
            return senderDisclaimers;
        }

        public Disclaimer[] getReceiverDisclaimers() {
            return receiverDisclaimers;
        }

        public MoneyTransferFieldsForDisplay[] getSenderFieldsToDisplay() {
            return senderFieldsToDisplay;
        }

        public MoneyTransferFieldsForDisplay[] getReceiverFieldsToDisplay() {
            return receiverFieldsToDisplay;
        }

        /**
         * Leaves every field except fieldCategories null; the outer one-argument constructor calls
         * it.
         */
        public Result(CalvovioFieldCategory[] fieldCategories) {
            this.fieldCategories = fieldCategories;
        }

        /**
         * Groups thirteen flat arguments into eight fields: the three terms strings become one
         * TermsAndConditions, name, phone and email one SenderInformation, name and country one
         * ReceiverInformation, and the field categories and the four arrays are stored unchanged.
         */
        public Result(String termsAndConditionsContent,
                      String termsAndConditionsAcceptanceText,
                      String termsAndConditionsBehavior,
                      CalvovioFieldCategory[] fieldCategories,
                      String senderFullName,
                      PhoneObject senderPhoneObject,
                      String senderEmail,
                      String receiverFullName,
                      Country country,
                      Disclaimer[] senderDisclaimers,
                      Disclaimer[] receiverDisclaimers,
                      MoneyTransferFieldsForDisplay[] senderFieldsToDisplay,
                      MoneyTransferFieldsForDisplay[] receiverFieldsToDisplay) {
            // The holders are created with this Result as their enclosing instance, so they can
            // only be built inside Result or through a Result reference.
            this.termsAndConditions = new TermsAndConditions(termsAndConditionsContent, termsAndConditionsAcceptanceText, termsAndConditionsBehavior);
            this.fieldCategories = fieldCategories;
            this.senderInformation = new SenderInformation(senderFullName, senderPhoneObject, senderEmail);
            this.receiverInformation = new ReceiverInformation(receiverFullName, country);
            this.senderDisclaimers = senderDisclaimers;
            this.receiverDisclaimers = receiverDisclaimers;
            this.senderFieldsToDisplay = senderFieldsToDisplay;
            this.receiverFieldsToDisplay = receiverFieldsToDisplay;
        }

        /**
         * Keeps the terms content, acceptance text and behavior string exactly as passed in or
         * parsed, with no checks.
         */
        public class TermsAndConditions implements Serializable {
            @SerializedName("content")
            private String content;
            @SerializedName("acceptanceText")
            private String acceptanceText;
            @SerializedName("behavior")
            private String behavior;

            public String getContent() {
                return content;
            }

            public String getAcceptanceText() {
                return acceptanceText;
            }

            public String getBehavior() {
                return behavior;
            }

            public TermsAndConditions(String content, String acceptanceText, String behavior) {
                this.content = content;
                this.acceptanceText = acceptanceText;
                this.behavior = behavior;
            }
        }

        public class SenderInformation implements Serializable {
            @SerializedName("fullName")
            private String fullName;
            /**
             * The sender's phone is a structured PhoneObject under the "phoneNumber" key, not a
             * plain string.
             */
            @SerializedName("phoneNumber")
            private PhoneObject phoneNumber;
            @SerializedName("email")
            private String email;

            public String getFullName() {
                return fullName;
            }

            public PhoneObject getPhoneNumber() {
                return phoneNumber;
            }

            public String getEmail() {
                return email;
            }

            public SenderInformation(String fullName, PhoneObject phoneNumber, String email) {
                this.fullName = fullName;
                this.phoneNumber = phoneNumber;
                this.email = email;
            }
        }

        public class ReceiverInformation implements Serializable {
            @SerializedName("fullName")
            private String fullName;
            /**
             * The receiver's country is a full Country object read from the "country" key.
             */
            @SerializedName("country")
            private Country country;

            public String getFullName() {
                return fullName;
            }

            public Country getCountry() {
                return country;
            }

            public ReceiverInformation(String fullName, Country country) {
                this.fullName = fullName;
                this.country = country;
            }
        }
    }
}
