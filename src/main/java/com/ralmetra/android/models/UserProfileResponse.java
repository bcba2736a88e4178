/*
 * Pairs a UserProfile with an isOk flag, which defaults to false.
 */
package com.ralmetra.android.models;

public class UserProfileResponse {
    public UserProfile userProfile;
    public boolean isOk;
}
