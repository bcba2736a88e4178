/*
 * Serializable pair of an error code and message. Gson reads them from the errorCode and
 * errorMessage keys, and the constructor lets code build one directly.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationError implements Serializable {
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("errorMessage")
    public String errorMessage;

    public ValidationError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
