/*
 * Runnable that calls the activity's o() and then l(), in that order, on whichever thread runs it.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$61 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$61(JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        this.activity.o();
        this.activity.l();
    }
}
