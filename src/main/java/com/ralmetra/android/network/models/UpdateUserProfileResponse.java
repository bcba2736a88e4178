/*
 * Serializable result of a profile update that exposes the returned UserProfile and any errors;
 * the isOk flag is parsed but has no getter.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.UserProfile;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateUserProfileResponse implements Serializable {

    @SerializedName("isOk")
    private Boolean isOk;
    @SerializedName("userProfile")
    private UserProfile userProfile;
    @SerializedName("errors")
    private ErrorResponseObject[] errors;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public ErrorResponseObject[] getErrors() {
        return errors;
    }
}
