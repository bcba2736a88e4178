/*
 * Runnable holding a float captured at construction. When run, it passes the value to aj.Code if
 * aj is non-null, and otherwise discards it.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$25 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    private float value;
    
    JalvoLiaSessionActivityImpl$25(final JalvoLiaSessionActivityImpl activity, final float value) {
        super();
        this.activity = activity;
        this.value = value;
    }

    public final void run() {
        if (this.activity.aj != null) {
            this.activity.aj.Code(this.value);
        }
    }
}
