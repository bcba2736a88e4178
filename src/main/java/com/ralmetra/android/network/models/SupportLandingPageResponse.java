/*
 * Gson model for the support landing page: requester id, existing Conversation entries, selectable
 * categories and named phone numbers.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.Conversation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportLandingPageResponse {
    @SerializedName("requesterId")
    public String requesterId;
    @SerializedName("conversations")
    public Conversation[] conversations;
    @SerializedName("categories")
    public Category[] categories;
    @SerializedName("phoneNumbers")
    public PhoneNumber[] phoneNumbers;

    public static class Category implements Serializable {
        @SerializedName("categoryId")
        public String categoryId;
        @SerializedName("name")
        public String name;
    }

    /**
     * Unlike the static Category, this is a non-static inner class, so it is created through a
     * landing page instance; the outer class itself is not Serializable.
     */
    public class PhoneNumber implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("number")
        public String number;
    }
}
