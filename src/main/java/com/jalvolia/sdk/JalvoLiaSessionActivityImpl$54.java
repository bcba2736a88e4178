/*
 * Runnable that calls Z(false) on the held session activity, so the call can be posted or
 * scheduled.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$54 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$54(JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        this.activity.Z(false);
    }
}
