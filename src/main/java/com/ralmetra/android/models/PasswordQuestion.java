/*
 * Gson-mapped pair of a question's display text and its value.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

public class PasswordQuestion {
    @SerializedName("text")
    public String text;
    @SerializedName("value")
    public String value;
}
