/*
 * Holds app-wide constants: millisecond timeouts for logging out in the background and clearing
 * sensitive information, the splash delay, and a support email address.
 */
package com.ralmetra.android.utilities;

public class CalvovioConfig {
    public static final long MILLISECONDS_UNTIL_LOGOUT_WHEN_IN_BACKGROUND = 5 * 60 * 1000;   // 5 minutes
    public static final long MILLISECONDS_UNTIL_SENSITIVE_INFORMATION_IS_CLEAR = 2 * 60 * 1000;     // 2 minutes
    /**
     * Two seconds, held as int unlike the long timeouts above.
     */
    public static final int DELAY_MILLIS_ON_SPLASH = 2 * 1000;

    public static final String SUPPORT_EMAIL_ADDRESS = "support@mail.example";
}
