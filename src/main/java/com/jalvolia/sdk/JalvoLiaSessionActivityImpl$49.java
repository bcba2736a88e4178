/*
 * Exit animation: N slides down and A slides up by 20 scaled units while N, A, r_2, E and w_2 fade
 * out, all over 500 ms, and g fades with them when present. $47$3 later puts these offsets and
 * alphas back.
 */
package com.jalvolia.sdk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

final class JalvoLiaSessionActivityImpl$49 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$49(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The scale matches the one in $37: offset is bu.B(20) times as.V() times as.Z().
        float scale = as.V() * as.Z();
        float offset = bu.B(20) * scale;
        AnimatorSet animatorSet = new AnimatorSet();
        // Movement and fading are two AnimatorSets started together with the same 500 ms duration,
        // so they end together.
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.activity.N, View.TRANSLATION_Y, offset), ObjectAnimator.ofFloat(this.activity.A, View.TRANSLATION_Y, -offset));
        animatorSet.setDuration(500L);
        animatorSet.start();
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(ObjectAnimator.ofFloat(this.activity.N, View.ALPHA, 0.0f), ObjectAnimator.ofFloat(this.activity.A, View.ALPHA, 0.0f), ObjectAnimator.ofFloat(this.activity.r_2, View.ALPHA, 0.0f), ObjectAnimator.ofFloat(this.activity.E, View.ALPHA, 0.0f), ObjectAnimator.ofFloat(this.activity.w_2, View.ALPHA, 0.0f));
        animatorSet2.setDuration(500L);
        animatorSet2.start();
        // g can be null here, so it is animated only when set.
        if (this.activity.g != null) {
            this.activity.g.animate().alpha(0.0f).setDuration(500L).start();
        }
    }
}
