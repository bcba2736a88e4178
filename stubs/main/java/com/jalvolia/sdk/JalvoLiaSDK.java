// Stand-in for the face-scan SDK's entry class (the SDK can't be had here), for the build and tests.
// Only what the app calls: initialisation with the keys the app's server sent, the look of the
// session screens, the SDK's status, and the user-agent string that goes with a face-scan session's
// API calls (the X-User-Agent header of v1/auth/facecheck and v1/auth/facecheckenrollment).
package com.jalvolia.sdk;

import android.content.Context;

public final class JalvoLiaSDK {

    /** What initialisation reports through getStatus. */
    public enum Status {
        NEVER_INITIALIZED, INITIALIZED, INVALID_DEVICE_KEY_IDENTIFIER, ENCRYPTION_KEY_INVALID
    }

    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    private static Status status = Status.NEVER_INITIALIZED;
    static String deviceKeyIdentifier;
    static JalvoLiaCustomization customization = new JalvoLiaCustomization();

    private JalvoLiaSDK() {
    }

    public static void setCustomization(JalvoLiaCustomization value) {
        customization = value;
    }

    /**
     * Takes the keys the server sent: a device key and a PEM public key are needed; the session
     * screens then run for that device.
     */
    public static void initializeInProductionMode(Context context, String licenseKeyIdentifier, String deviceKeyIdentifier,
                                                  String faceScanEncryptionKey, InitializeCallback callback) {
        if (deviceKeyIdentifier == null || deviceKeyIdentifier.isEmpty()) {
            status = Status.INVALID_DEVICE_KEY_IDENTIFIER;
        } else if (faceScanEncryptionKey == null || !faceScanEncryptionKey.contains("BEGIN PUBLIC KEY")) {
            status = Status.ENCRYPTION_KEY_INVALID;
        } else {
            status = Status.INITIALIZED;
            JalvoLiaSDK.deviceKeyIdentifier = deviceKeyIdentifier;
        }
        callback.onCompletion(status == Status.INITIALIZED);
    }

    public static Status getStatus(Context context) {
        return status;
    }

    /** The user agent of the calls that carry a face scan of the given session. */
    public static String createJalvoLiaAPIUserAgentString(String sessionId) {
        return "JalvoLiaSDK/stand-in (session " + sessionId + ")";
    }
}
