/*
 * Runnable that gives the activity's Code the status read from Q when it runs, not when it was
 * built, together with the ID scan status captured at construction.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$19 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    private JalvoLiaIDScanStatus idScanStatus;
    
    JalvoLiaSessionActivityImpl$19(final JalvoLiaSessionActivityImpl activity, final JalvoLiaIDScanStatus idScanStatus) {
        super();
        this.activity = activity;
        this.idScanStatus = idScanStatus;
    }

    public final void run() {
        this.activity.Code(this.activity.Q.getStatus(), this.idScanStatus);
    }
}
