/*
 * Gson model holding the single "message" string of a forgot-username reply.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

public class ForgotUsernameResponse {
    @SerializedName("message")
    public String message;
}
