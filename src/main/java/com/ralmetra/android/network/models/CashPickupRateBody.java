/*
 * Request body for a cash pickup rate lookup, pairing source and destination currency ids with a
 * destination country and a cash pickup id.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

public class CashPickupRateBody {
    @SerializedName("sourceCurrencyId")
    public String sourceCurrencyId;
    @SerializedName("destinationCurrencyId")
    public String destinationCurrencyId;
    @SerializedName("cashPickupId")
    public int cashPickupId;
    /**
     * Boxed, so either amount can be left null, and Gson omits null fields by default.
     */
    @SerializedName("sendAmount")
    public Double sendAmount;
    @SerializedName("receiveAmount")
    public Double receiveAmount;
    @SerializedName("destinationCountryId")
    public String destinationCountryId;

    /**
     * Parameter order differs from field order: both amounts follow the source currency, and the
     * integer cashPickupId comes last.
     */
    public CashPickupRateBody(final String sourceCurrencyId,
                              final Double sendAmount,
                              final Double receiveAmount,
                              final String destinationCurrencyId,
                              final String destinationCountryId,
                              final int cashPickupId) {
        this.sourceCurrencyId = sourceCurrencyId;
        this.sendAmount = sendAmount;
        this.receiveAmount = receiveAmount;
        this.destinationCurrencyId = destinationCurrencyId;
        this.destinationCountryId = destinationCountryId;
        this.cashPickupId = cashPickupId;
    }
}
