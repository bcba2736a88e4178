/*
 * Gson model for a response envelope carrying separate isOk and isNotOk flags plus a list of error
 * entries.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseNetworkResponse {
    @SerializedName("isNotOk")
    public boolean isNotOk;
    @SerializedName("isOk")
    public boolean isOk;
    /**
     * Has no annotation, so Gson reads it from the "errors" key and leaves it null when that key
     * is absent.
     */
    public List<NetworkResponseError> errors;

    public static class NetworkResponseError {
        @SerializedName("errorCode")
        public String errorCode;
        @SerializedName("errorDescription")
        public String errorDescription;
        @SerializedName("errorMessage")
        public String errorMessage;
    }
}
