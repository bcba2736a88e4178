/*
 * Error body Gson can fill from the "errors", "error" and "message" keys; as a Throwable it can
 * also be thrown or passed along as an exception.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServerErrorResponse extends Throwable implements Serializable {
    @SerializedName("errors")
    public List<ServerError> errors;
    @SerializedName("message")
    public String message;
    @SerializedName("error")
    public List<ServerError> error;

    /**
     * The text is stored only in the public message field and is not passed to Throwable, so
     * getMessage() returns null; read the field instead.
     */
    public ServerErrorResponse(final String message) {
        this.message = message;
    }

    public ServerErrorResponse() {
    }

    public static class ServerError implements Serializable {
        @SerializedName("errorCode")
        public String errorCode;
        @SerializedName("errorDescription")
        public String errorDescription;
        @SerializedName("errorMessage")
        public String errorMessage;
    }
}
