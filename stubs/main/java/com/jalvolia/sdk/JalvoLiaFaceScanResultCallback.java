// Stand-in for the face-scan SDK's answer channel (the SDK can't be had here): how the app's processor
// ends, retries or cancels the waiting session.
package com.jalvolia.sdk;

public interface JalvoLiaFaceScanResultCallback {
    void succeed();

    void retry();

    void cancel();

    void uploadMessageOverride(String message);
}
