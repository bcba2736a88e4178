/*
 * Request body carrying one integer feedback value under the "response" key.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

public class SendSupportFeedbackBody {
    @SerializedName("response")
    public int response;

    public SendSupportFeedbackBody(final int response) {
        this.response = response;
    }
}
