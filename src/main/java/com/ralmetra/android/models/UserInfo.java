/*
 * Gson maps the JSON keys sub, given_name, family_name, email and employer_name onto these public
 * string fields. Implementing Serializable lets instances be written with Java object
 * serialization.
 */
package com.ralmetra.android.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A model for Holding info about user
 */
public class UserInfo implements Serializable {
    @SerializedName("sub")
    public String sub;
    @SerializedName("given_name")
    public String givenName;
    @SerializedName("family_name")
    public String familyName;
    @SerializedName("email")
    public String email;
    @SerializedName("employer_name")
    public String employer_name;

}
