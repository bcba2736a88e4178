/*
 * Runnable that moves to the UI thread, then passes k and the review-ID-front instruction string
 * to ap.Code. It does this only if G and k are both non-null at that moment.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$24 implements Runnable {
    final JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$24(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        this.activity.runOnUiThread((Runnable)new Runnable() {
            public final void run() {
                if (activity.G != null && activity.k != null) {
                    ap.Code(activity.k, R.string.JalvoLia_idscan_review_id_front_instruction_message);
                }
            }
        });
    }
}
