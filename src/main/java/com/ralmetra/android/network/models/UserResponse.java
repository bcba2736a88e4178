/*
 * Gson model for user data: a notifications array plus feature flag names kept as plain strings.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("notifications")
    public Notification[] notifications;
    @SerializedName("featureFlags")
    public String[] featureFlags;

    public static class Notification {
        @SerializedName("title")
        public String title;
        @SerializedName("message")
        public String message;
        @SerializedName("referenceId")
        public String referenceId;
        /**
         * Primitive int, so a notification without a type key parses as 0.
         */
        @SerializedName("type")
        public int type;
    }
}
