/*
 * Runnable that only calls the activity's H(), so that the call can be posted or delayed.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$23 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$23(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        this.activity.H();
    }
}
