// Stand-in for the face-scan SDK's entry class (the SDK can't be had here), for the build and tests.
// Only what the app's data layer calls: the user-agent string that goes with a face-scan session's
// API calls (the X-User-Agent header of v1/auth/facecheck and v1/auth/facecheckenrollment).
package com.jalvolia.sdk;

public final class JalvoLiaSDK {

    private JalvoLiaSDK() {
    }

    /** The user agent of the calls that carry a face scan of the given session. */
    public static String createJalvoLiaAPIUserAgentString(String sessionId) {
        return "JalvoLiaSDK/stand-in (session " + sessionId + ")";
    }
}
