/*
 * Runnable that hides M and f, then asks aj.I for a success result with R_2. Its callback calls
 * y() only if the activity is not finishing and has window focus.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$29 implements Runnable {
    final JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$29(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        // M becomes INVISIBLE (4) and keeps its space, while f becomes GONE (8) and leaves the
        // layout. Both happen even if aj is null, in which case y() never runs.
        this.activity.M.setVisibility(4);
        this.activity.f.setVisibility(8);
        if (this.activity.aj != null) {
            this.activity.aj.I(true, this.activity.R_2, (Runnable)new Runnable() {
                public final void run() {
                    if (!activity.isFinishing() && activity.hasWindowFocus()) {
                        activity.y();
                    }
                }
            });
        }
    }
}
