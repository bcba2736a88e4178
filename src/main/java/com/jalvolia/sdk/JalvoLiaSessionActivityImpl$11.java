/*
 * Callback built around a fragment: it swaps the given RetryZoom fragment into container aK and
 * stores it in ak_2, so that later callbacks can put the same instance back.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$11 extends am {
    private JalvoLiaSessionActivityImpl activity;
    private ak retryFragment;
    
    JalvoLiaSessionActivityImpl$11(final JalvoLiaSessionActivityImpl activity, final Fragment fragment, final ak retryFragment) {
        super(fragment);
        this.activity = activity;
        this.retryFragment = retryFragment;
    }

    @Override
    public final void Code() {
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, at the cost of the change not being restored.
        this.activity.getFragmentManager().beginTransaction().replace(this.activity.aK, (Fragment)this.retryFragment, "RetryZoom").commitAllowingStateLoss();
        this.activity.ak_2 = this.retryFragment;
    }
}
