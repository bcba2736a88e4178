/*
 * Holds shared string values used in token requests, plus the two session disconnect timeouts in
 * milliseconds.
 */
package com.ralmetra.android.network;

public abstract class ApiConstants {
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String PROFILE_SCOPE = "profile";
    public static final String GRANT_TYPE_REFRESH = "refresh_token";
    public static final String GRANT_TYPE_ENROLLMENT = "enrollment";

    /**
     * 9 * 60 * 1000 = 540000 ms, which puts the warning exactly one minute before
     * DISCONNECT_TIMEOUT at 600000 ms.
     */
    public static final long DISCONNECT_TIMEOUT_WARNING = 9 * 60 * 1000L; // 9 minutes
    public static final long DISCONNECT_TIMEOUT = 10 * 60 * 1000L; // 10 minutes
}
