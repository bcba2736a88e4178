/*
 * Runnable that stops the activity's aY if it exists: it cancels aY, then removes all its update
 * listeners. When aY is null it does nothing.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$55 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$55(JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        if(this.activity.aY != null) {
            this.activity.aY.cancel();
            this.activity.aY.removeAllUpdateListeners();
        }
    }
}
