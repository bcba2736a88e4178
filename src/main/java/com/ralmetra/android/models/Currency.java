/*
 * Gson-mapped currency record with a numeric id, a name, a code and a numeric code kept as a
 * String.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

public class Currency {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    @SerializedName("numericCode")
    public String numericCode;
}
