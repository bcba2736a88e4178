/*
 * Serializable model of a cash-pickup transfer, filled by Gson from JSON, holding amounts, fees,
 * rate, recipient fields, network states and disclosures. getFormattedDate turns the UTC timestamp
 * in date into a long, readable date for display, and the two nested types hold recipient
 * identification names and disclosure texts.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CashPickup implements Serializable {
    public int providerId;

    @SerializedName("cashPickupId")
    public int cashPickupId;

    /**
     * Boxed Boolean and Double fields stay null when the JSON omits them, unlike the int fields
     * here, which default to 0.
     */
    @SerializedName("isOk")
    public Boolean isOk;

    @SerializedName("isNotOk")
    public Boolean isNotOk;

    @SerializedName("isPinRequired")
    public Boolean isPinRequired;

    public String status;

    public String date;

    @SerializedName("sendAmount")
    public Double sendAmount;

    @SerializedName("receiveAmount")
    public Double receiveAmount;

    public int destinationCountryCode;

    @SerializedName("estimatedArrivalTime")
    public String estimatedArrivalTime;

    @SerializedName("recipientIdentifications")
    public RecipientIdentification[] recipientIdentifications;

    public String destinationCountry;

    public String destinationCurrencyCode;

    @SerializedName("networkTypeId")
    public int networkTypeId;

    @SerializedName("dynamicRecipientFields")
    public FieldValidation[] dynamicRecipientFields;

    public RecipientDetails recipientDetails;

    public String transferFeeString;

    @SerializedName("feeAmount")
    public Double feeAmount;

    @SerializedName("fxRate")
    public Double fxRate;

    public String exchangeRateString;

    @SerializedName("states")
    public NetworkState[] states;

    public String networkPayerId;

    public String networkPayerName;

    @SerializedName("slaDescription")
    public String slaDescription;

    @SerializedName("locationsPdfUrl")
    public String locationsPdfUrl;

    public String pin;

    public String sendingCurrencyCode;

    public String stateId;

    public String cityId;

    @SerializedName("disclosures")
    public Disclosures[] disclosures;

    /**
     * Reads the date field as a UTC timestamp with milliseconds and returns it in the device's
     * default time zone as weekday, month name, two-digit day and four-digit year; on a
     * ParseException it returns the empty string.
     */
    public String getFormattedDate() {
        String output = "";

        try {
            SimpleDateFormat input_df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            input_df.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A value without the .SSS part fails here, so the method falls back to the empty
            // output; parse ignores any trailing text after the milliseconds.
            Date d = input_df.parse(date);
            SimpleDateFormat output_df = new SimpleDateFormat("EEEE, MMMM dd, yyyy");
            // Converting to local time can move the shown day away from the UTC day near midnight.
            output_df.setTimeZone(TimeZone.getDefault());
            output = output_df.format(d);

        } catch(ParseException pe) {
            pe.printStackTrace();
        }

        return output;
    }

    public static class RecipientIdentification implements Serializable {
        @SerializedName("name")
        public String name;

        public RecipientIdentification(String name) {
            this.name = name;
        }
    }

    public static class Disclosures implements Serializable {
        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("text")
        public String text;

        public Disclosures(String type, String title, String text) {
            this.type = type;
            this.title = title;
            this.text = text;
        }
    }
}
