/*
 * Runnable that looks up the activity's v view by its own id and then calls r() on the activity.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$56 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$56(JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        this.activity.findViewById(this.activity.v.getId());
        this.activity.r();
    }
}
