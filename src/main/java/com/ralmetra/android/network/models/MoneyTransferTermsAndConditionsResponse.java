/*
 * Serializable Gson model for terms-and-conditions text and an errors array; with no setters, both
 * come only from deserialization and stay null when their key is missing.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoneyTransferTermsAndConditionsResponse implements Serializable {

    @SerializedName("termsAndConditions")
    private String termsAndConditions;
    @SerializedName("errors")
    private ErrorResponseObject[] errors;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public ErrorResponseObject[] getErrors() {
        return errors;
    }
}
