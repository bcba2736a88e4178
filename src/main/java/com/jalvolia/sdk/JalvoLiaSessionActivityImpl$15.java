/*
 * Callback whose Code() hands control straight to the activity's x(). The fragment it receives is
 * only passed on to the am constructor.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$15 extends am {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$15(final JalvoLiaSessionActivityImpl activity, final Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    @Override
    public final void Code() {
        this.activity.x();
    }
}
