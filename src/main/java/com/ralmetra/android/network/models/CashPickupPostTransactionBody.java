/*
 * Request body for posting a cash pickup transaction: the constructor fills cashPickupId and nests
 * the recipient's name, mobile number and country in a CashPickupRecipient, which Gson writes
 * under the "recipient" key.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

public class CashPickupPostTransactionBody {
    @SerializedName("cashPickupId")
    public String cashPickupId;
    @SerializedName("recipient")
    public CashPickupRecipient cashPickupRecipient;
    /**
     * The constructor does not set payerId, stateId or cityId; callers assign these public fields
     * afterwards, and any left null are omitted under Gson's default settings.
     */
    @SerializedName("payerId")
    public String payerId;
    @SerializedName("stateId")
    public String stateId;
    @SerializedName("cityId")
    public String cityId;

    public CashPickupPostTransactionBody(final String cashPickupId,
                                         final String firstName,
                                         final String lastName,
                                         final String mobileNumber,
                                         final String countryId) {
        this.cashPickupId = cashPickupId;
        this.cashPickupRecipient = new CashPickupRecipient(firstName, lastName, mobileNumber, countryId);
    }

    /**
     * Non-static inner class, so each recipient is created through an enclosing body instance, as
     * the outer constructor does.
     */
    public class CashPickupRecipient {
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("mobileNumber")
        public String mobileNumber;
        @SerializedName("countryId")
        public String countryId;

        public CashPickupRecipient(final String firstName,
                                   final String lastName,
                                   final String mobileNumber,
                                   final String countryId) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.mobileNumber = mobileNumber;
            this.countryId = countryId;
        }
    }
}
