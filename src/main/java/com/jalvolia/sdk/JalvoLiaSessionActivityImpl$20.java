/*
 * Runnable that makes c visible and fully opaque at once, then fades e_2 to transparent over 500
 * ms after a 1000 ms delay. e_2 is gone 1.5 s after run() and must be non-null.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.view.View;

final class JalvoLiaSessionActivityImpl$20 implements Runnable {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$20(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        this.activity.c.setVisibility(View.VISIBLE);
        this.activity.c.setAlpha(1.0f);
        this.activity.e_2.animate().alpha(0.0f).setStartDelay(1000L).setDuration(500L).setListener((Animator.AnimatorListener)null).start();
    }
}
