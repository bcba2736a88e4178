/*
 * Runnable that hides M, then asks aj.I for a success result showing R_2. Its callback passes the
 * statuses read from Q and T at callback time to the activity's B.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$28 implements Runnable {
    final JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$28(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        // 4 is View.INVISIBLE, so M keeps its layout space. M is hidden even when aj is null and
        // no result follows.
        this.activity.M.setVisibility(4);
        if (this.activity.aj != null) {
            this.activity.aj.I(true, this.activity.R_2, (Runnable)new Runnable() {
                public final void run() {
                    activity.B(activity.Q.getStatus(), activity.T.getStatus());
                }
            });
        }
    }
}
