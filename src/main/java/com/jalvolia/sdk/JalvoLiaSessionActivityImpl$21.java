/*
 * Runnable that forwards the captured text to aj.Code, reading aj at run time. When aj is null,
 * the text is dropped.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$21 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    private String text;
    
    JalvoLiaSessionActivityImpl$21(final JalvoLiaSessionActivityImpl activity, final String text) {
        super();
        this.activity = activity;
        this.text = text;
    }

    public final void run() {
        if (this.activity.aj != null) {
            this.activity.aj.Code(this.text);
        }
    }
}
