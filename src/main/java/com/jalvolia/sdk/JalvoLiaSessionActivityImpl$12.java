/*
 * When Code.B(activity) is true, it checks e.D on the application context. If that returns false,
 * it reports NON_PRODUCTION_MODE_NETWORK_REQUIRED to the activity's B and skips e.B(). Otherwise
 * it calls e.B().
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$12 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$12(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        if (Code.B(this.activity)) {
            if (!e.D(this.activity.getApplicationContext())) {
                this.activity.B(JalvoLiaSessionStatus.NON_PRODUCTION_MODE_NETWORK_REQUIRED, null);
                return;
            }
            e.B();
        }
    }
}
