package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable Gson model for an enrollment error body; error and error_description are parsed but
 * only the errors array has a getter.
 */
public class EnrollmentResponseErrorMessage implements Serializable {

    @SerializedName("error")
    private String error;
    @SerializedName("error_description")
    private String errorDescription;
    @SerializedName("errors")
    private ErrorResponseObject[] errors;

    public ErrorResponseObject[] getErrors() {
        return this.errors;
    }
}
