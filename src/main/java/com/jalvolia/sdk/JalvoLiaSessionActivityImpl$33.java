/*
 * Runnable that calls JalvoLiaSessionActivityImpl.access$7500 with the captured activity, so that
 * the step can be posted to run later.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$33 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$33(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        JalvoLiaSessionActivityImpl.access$7500(this.activity);
    }
}
