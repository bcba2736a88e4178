/*
 * Runnable that sets the optional view passed at construction and the activity's d view to
 * INVISIBLE (4). The optional view is skipped when null, but d is hidden on every run.
 */
package com.jalvolia.sdk;

import android.view.View;

final class JalvoLiaSessionActivityImpl$32 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    private View viewToHide;
    
    JalvoLiaSessionActivityImpl$32(final JalvoLiaSessionActivityImpl activity, final View viewToHide) {
        super();
        this.activity = activity;
        this.viewToHide = viewToHide;
    }

    public final void run() {
        if (this.viewToHide != null) {
            this.viewToHide.setVisibility(4);
        }
        this.activity.d.setVisibility(4);
    }
}
