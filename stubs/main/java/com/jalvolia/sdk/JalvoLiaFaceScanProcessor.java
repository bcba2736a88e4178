// Stand-in for the face-scan SDK's processor interface (the SDK can't be had here): the app implements it
// to send a finished scan to its server while the session screen waits.
package com.jalvolia.sdk;

public interface JalvoLiaFaceScanProcessor {
    void processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult sessionResult, JalvoLiaFaceScanResultCallback faceScanResultCallback);
}
