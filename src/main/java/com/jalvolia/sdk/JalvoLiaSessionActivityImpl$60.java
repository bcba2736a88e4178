/*
 * Builds lookup tables from enum constants to case numbers starting at 1 for six enums: cancel
 * button location, x, r, session status, exit animation style and SDK status. Each table is an int
 * array sized to its enum's values().length and indexed by ordinal, so a constant that is not
 * listed reads as 0. Every store sits in its own try that swallows NoSuchFieldError, so a constant
 * missing from the enum at run time skips only its own entry and the class still loads.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$60 {
    /**
     * This array is allocated in its declaration, which runs before the static block below; the
     * other five are allocated inside the block just before they are filled. For example, if
     * TOP_RIGHT has ordinal 1, index 1 holds 2.
     */
    static final int[] $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation = new int[JalvoLiaCancelButtonCustomization.ButtonLocation.values().length];
    static final int[] $SwitchMap$com$jalvolia$sdk$x;
    static final int[] $SwitchMap$com$jalvolia$sdk$r;
    static final int[] $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus;
    /**
     * Holds the JalvoLiaExitAnimationStyle table; unlike the other five it is private, so only
     * this class can read it.
     */
    private static int[] exitAnimationStyleMap;
    static final int[] $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus;

    static {
        // An empty catch leaves that entry at 0 and moves on to the next constant, so the four
        // locations map to 1 through 4 in listing order.
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_LEFT.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_RIGHT.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.DISABLED.ordinal()] = 4;
        } catch(NoSuchFieldError e) {}
        // KEEP_SCANNING, END_SCAN and PRESENT_USER_HELP_BUTTON get 1, 2 and 3 in listing order,
        // whatever their ordinals are.
        $SwitchMap$com$jalvolia$sdk$x = new int[x.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$x[x.KEEP_SCANNING.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$x[x.END_SCAN.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$x[x.PRESENT_USER_HELP_BUTTON.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}
        // Three r cases for the ID_IMAGE constants; any other r constant maps to 0.
        $SwitchMap$com$jalvolia$sdk$r = new int[r.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$r[r.ID_IMAGE_HOLD_STEADY.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$r[r.ID_IMAGE_FACE_NOT_FOUND.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$r[r.ID_IMAGE_BLURRY.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}
        // Nine session statuses map to 1 through 9; any status not listed here reads as 0.
        $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus = new int[JalvoLiaSessionStatus.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.TIMEOUT.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.CONTEXT_SWITCH.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.NON_PRODUCTION_MODE_KEY_INVALID.ordinal()] = 4;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.USER_CANCELLED.ordinal()] = 5;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.SESSION_UNSUCCESSFUL.ordinal()] = 6;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.CAMERA_PERMISSION_DENIED.ordinal()] = 7;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.LANDSCAPE_MODE_NOT_ALLOWED.ordinal()] = 8;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.REVERSE_PORTRAIT_NOT_ALLOWED.ordinal()] = 9;
        } catch(NoSuchFieldError e) {}
        // Four exit styles, NONE through CIRCLE_FADE, map to 1 through 4.
        exitAnimationStyleMap = new int[JalvoLiaExitAnimationStyle.values().length];
        try {
            exitAnimationStyleMap[JalvoLiaExitAnimationStyle.NONE.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}
        try {
            exitAnimationStyleMap[JalvoLiaExitAnimationStyle.RIPPLE_IN.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}
        try {
            exitAnimationStyleMap[JalvoLiaExitAnimationStyle.RIPPLE_OUT.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}
        try {
            exitAnimationStyleMap[JalvoLiaExitAnimationStyle.CIRCLE_FADE.ordinal()] = 4;
        } catch(NoSuchFieldError e) {}
        // Seven SDK statuses map to 1 through 7; any status outside these seven reads as 0, so a
        // lookup can tell listed values from unlisted ones.
        $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus = new int[JalvoLiaSDKStatus.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.INVALID_DEVICE_KEY_IDENTIFIER.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.NETWORK_ISSUES.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.GRACE_PERIOD_EXCEEDED.ordinal()] = 3;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.DEVICE_LOCKED_OUT.ordinal()] = 4;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.ENCRYPTION_KEY_INVALID.ordinal()] = 5;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.DEVICE_IN_LANDSCAPE_MODE.ordinal()] = 6;
        } catch(NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.DEVICE_IN_REVERSE_PORTRAIT_MODE.ordinal()] = 7;
        } catch(NoSuchFieldError e) {}
    }
}
