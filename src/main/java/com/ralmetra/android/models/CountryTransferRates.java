/*
 * Gson-mapped rate table for one destination country, identified by its ISO code. It holds a list
 * of Rate entries, each giving send and receive amounts, currency, FX rate, limits and an arrival
 * estimate, plus tiered fees bounded by minimum and maximum transfer amounts.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

public class CountryTransferRates {
    @SerializedName("countryIsoCode")
    public String countryIsoCode;

    @SerializedName("rates")
    public Rate[] rates;

    /**
     * Rate is a non-static inner class, so an instance built in code needs an enclosing
     * CountryTransferRates.
     */
    public class Rate {
        @SerializedName("sendAmount")
        public Double sendAmount;

        @SerializedName("currency")
        public Currency currency;

        @SerializedName("receiveAmount")
        public Double receiveAmount;

        @SerializedName("fxRate")
        public Double fxRate;

        @SerializedName("fxRateDescription")
        public String fxRateDescription;

        /**
         * These primitive doubles, unlike the boxed fields, read as 0.0 when the JSON omits them.
         */
        @SerializedName("maxSendAmount")
        public double maxSendAmount;

        @SerializedName("maxReceiveAmount")
        public double maxReceiveAmount;

        @SerializedName("estimatedArrivalTime")
        public String estimatedArrivalTime;

        @SerializedName("currencyId")
        public int currencyId;

        public class TieredFee {
            @SerializedName("feeType")
            public String feeType;

            @SerializedName("feeAmount")
            public Double feeAmount;

            @SerializedName("feeAmountDescription")
            public String feeAmountDescription;

            @SerializedName("transferAmountMin")
            public Double transferAmountMin;

            @SerializedName("transferAmountMax")
            public Double transferAmountMax;
        }

        @SerializedName("tieredFees")
        public TieredFee[] tieredFees;
    }
}
