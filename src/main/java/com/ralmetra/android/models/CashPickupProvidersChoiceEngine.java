/*
 * Serializable, Gson-mapped quote from one cash-pickup provider, with its rate, fee, send and
 * receive amounts, currencies and limits. Its natural order ranks quotes by receive amount,
 * largest first, so sorting a list of them puts the provider paying the recipient most at the
 * front.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashPickupProvidersChoiceEngine implements Serializable, Comparable<CashPickupProvidersChoiceEngine> {
    @SerializedName("providerId")
    public int providerId;

    @SerializedName("name")
    public String name;

    @SerializedName("logo")
    public String logo;

    @SerializedName("rate")
    public Double rate;

    @SerializedName("fee")
    public Double fee;

    @SerializedName("sendAmount")
    public Double sendAmount;

    @SerializedName("sendCurrency")
    public String sendCurrency;

    @SerializedName("receiveAmount")
    public Double receiveAmount;

    @SerializedName("receiveCurrency")
    public String receiveCurrency;

    @SerializedName("rateDescription")
    public String rateDescription;

    @SerializedName("url")
    public String url;

    @SerializedName("isInternal")
    public Boolean isInternal;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("maxSendAmount")
    public Double maxSendAmount;

    @SerializedName("maxReceiveAmount")
    public Double maxReceiveAmount;

    // Highest receive amount sorts first.
    @Override
    public int compareTo(CashPickupProvidersChoiceEngine rateData) {
        Double aReceiveAmount = receiveAmount;
        Double bReceiveAmount = rateData.receiveAmount;

        // Negating Double.compareTo reverses the order: with 950.0 here and 980.0 in rateData the
        // result is 1, so this quote sorts after the other. A null receiveAmount on either side
        // throws NullPointerException, and equal amounts give 0 with no tie-breaker.
        return aReceiveAmount.compareTo(bReceiveAmount) * -1;
    }

    /**
     * Sets every field from the arguments in declaration order, so quotes can be built in code as
     * well as parsed from JSON.
     */
    public CashPickupProvidersChoiceEngine(int providerId, String name, String logo, Double rate, Double fee, Double sendAmount, String sendCurrency, Double receiveAmount, String receiveCurrency, String rateDescription, String url, Boolean isInternal, String updatedAt, Double maxSendAmount, Double maxReceiveAmount) {
        this.providerId = providerId;
        this.name = name;
        this.logo = logo;
        this.rate = rate;
        this.fee = fee;
        this.sendAmount = sendAmount;
        this.sendCurrency = sendCurrency;
        this.receiveAmount = receiveAmount;
        this.receiveCurrency = receiveCurrency;
        this.rateDescription = rateDescription;
        this.url = url;
        this.isInternal = isInternal;
        this.updatedAt = updatedAt;
        this.maxSendAmount = maxSendAmount;
        this.maxReceiveAmount = maxReceiveAmount;
    }
}
