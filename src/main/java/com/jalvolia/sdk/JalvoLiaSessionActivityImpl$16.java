/*
 * Runnable that reports USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT to the activity's Code
 * with a null second argument, so the report can be posted to run later.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$16 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$16(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        this.activity.Code(JalvoLiaSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT, null);
    }
}
