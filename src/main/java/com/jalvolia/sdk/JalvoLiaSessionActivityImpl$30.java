/*
 * Runnable that shows a result through aj.I using the success flag and message captured at
 * construction. Its callback calls w() only if the activity is not finishing and has window focus.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$30 implements Runnable {
    final JalvoLiaSessionActivityImpl activity;
    private boolean success;
    private String message;
    
    JalvoLiaSessionActivityImpl$30(final JalvoLiaSessionActivityImpl activity, final boolean success, final String message) {
        super();
        this.activity = activity;
        this.success = success;
        this.message = message;
    }

    public final void run() {
        if (this.activity.aj != null) {
            this.activity.aj.I(this.success, this.message, (Runnable)new Runnable() {
                public final void run() {
                    // aj is read again when the callback fires, not when the result was posted, so
                    // a null aj at that point skips w().
                    if (!activity.isFinishing() && activity.hasWindowFocus() && activity.aj != null) {
                        activity.w();
                    }
                }
            });
        }
    }
}
