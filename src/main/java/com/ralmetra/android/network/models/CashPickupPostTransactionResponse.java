/*
 * Gson model for the reply to a posted cash pickup transaction, keeping its number, status, date
 * and pin as raw strings.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

public class CashPickupPostTransactionResponse {
    @SerializedName("transactionNumber")
    public String transactionNumber;
    @SerializedName("status")
    public String status;
    @SerializedName("date")
    public String date;
    @SerializedName("pin")
    public String pin;
}
