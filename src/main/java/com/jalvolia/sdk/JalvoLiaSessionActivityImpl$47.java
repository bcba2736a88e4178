/*
 * Fades the activity's view f to transparent over 500 ms on a linear curve, and on completion runs
 * JalvoLiaSessionActivityImpl$47$3, which adds the results fragment.
 */
package com.jalvolia.sdk;

import android.view.animation.LinearInterpolator;

final class JalvoLiaSessionActivityImpl$47 implements Runnable
{
    final JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$47(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.f.animate().alpha(0.0f).setDuration(500L).setStartDelay(0L).setInterpolator(new LinearInterpolator()).withEndAction(new JalvoLiaSessionActivityImpl$47$3(this));
    }
}
