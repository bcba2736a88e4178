/*
 * Callback whose Code() calls JalvoLiaSessionActivityImpl.access$7300 with the captured activity.
 * The constructor's fragment goes only to am.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$26 extends am {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$26(final JalvoLiaSessionActivityImpl activity, final Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    @Override
    public final void Code() {
        JalvoLiaSessionActivityImpl.access$7300(this.activity);
    }
}
