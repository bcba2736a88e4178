/*
 * Runnable that calls setEnabled(true) on the activity's g field when g is non-null; otherwise it
 * does nothing.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$6 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$6(JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        if(this.activity.g != null) {
            this.activity.g.setEnabled(true);
        }
    }
}
