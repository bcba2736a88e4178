// Stand-in for the face-scan SDK's session outcome (the SDK can't be had here): the values the app names.
package com.jalvolia.sdk;

public enum JalvoLiaSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    USER_CANCELLED,
    USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT,
    USER_CANCELLED_VIA_HARDWARE_BUTTON,
    NOT_INITIALIZED
}
