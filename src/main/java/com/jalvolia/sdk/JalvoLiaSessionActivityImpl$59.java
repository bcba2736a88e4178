/*
 * Runnable that calls the activity's k() and then l(), in that order, on whichever thread runs it.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$59 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$59(JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        this.activity.k();
        this.activity.l();
    }
}
