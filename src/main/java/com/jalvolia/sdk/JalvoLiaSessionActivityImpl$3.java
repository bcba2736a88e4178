/*
 * Click listener for g: it resets g to full opacity, runs the activity's back handling, then
 * disables g so later clicks no longer reach it.
 */
package com.jalvolia.sdk;

import android.view.View;

final class JalvoLiaSessionActivityImpl$3 implements View.OnClickListener {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$3(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(final View view) {
        this.activity.g.setAlpha(1.0f);
        this.activity.onBackPressed();
        this.activity.g.setEnabled(false);
    }
}
