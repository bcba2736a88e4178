/*
 * Runnable that asks aj.I for a non-success result with no message. When aj.I runs its callback,
 * x() is called only if the activity is not finishing and still has window focus.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$27 implements Runnable {
    final JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$27(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        if (this.activity.aj != null) {
            this.activity.aj.I(false, (String)null, (Runnable)new Runnable() {
                public final void run() {
                    // Without focus, x() is skipped entirely rather than deferred, so the flow
                    // stops here.
                    if (!activity.isFinishing() && activity.hasWindowFocus()) {
                        activity.x();
                    }
                }
            });
        }
    }
}
