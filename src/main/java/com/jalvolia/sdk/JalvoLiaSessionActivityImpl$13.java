/*
 * Callback whose Code() puts the fragment held in ak_2 back into container aK under the tag
 * RetryZoom. It allows state loss, so the commit also works after the state has been saved.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$13 extends am {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$13(final JalvoLiaSessionActivityImpl activity, final Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    @Override
    public final void Code() {
        this.activity.getFragmentManager().beginTransaction().replace(this.activity.aK, (Fragment)this.activity.ak_2, "RetryZoom").commitAllowingStateLoss();
    }
}
