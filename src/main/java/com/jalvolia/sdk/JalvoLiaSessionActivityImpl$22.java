/*
 * Runnable that asks aj.I for a success result showing the customizable success message. The
 * callback it supplies later passes the captured next step to access$4800. If aj is null, nothing
 * is shown and the next step is never applied.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$22 implements Runnable {
    final JalvoLiaSessionActivityImpl activity;
    final JalvoLiaIDScanNextStep nextStep;
    
    JalvoLiaSessionActivityImpl$22(final JalvoLiaSessionActivityImpl activity, final JalvoLiaIDScanNextStep nextStep) {
        super();
        this.activity = activity;
        this.nextStep = nextStep;
    }

    public final void run() {
        if (this.activity.aj != null) {
            this.activity.aj.I(true, JalvoLiaCustomization.overrideResultScreenSuccessMessage, (Runnable)new Runnable() {
                public final void run() {
                    JalvoLiaSessionActivityImpl.access$4800(activity, nextStep);
                }
            });
        }
    }
}
