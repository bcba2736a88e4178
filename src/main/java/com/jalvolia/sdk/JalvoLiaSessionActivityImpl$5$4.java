/*
 * Per-frame listener for the second colour animation in $5: it stores the animated colour in ae_2
 * and paints it as af's background, so the next run of $5 starts from that colour.
 */
package com.jalvolia.sdk;

import android.animation.ValueAnimator;

final class JalvoLiaSessionActivityImpl$5$4 implements ValueAnimator.AnimatorUpdateListener
{
    private JalvoLiaSessionActivityImpl$5 parent;

    JalvoLiaSessionActivityImpl$5$4(JalvoLiaSessionActivityImpl$5 jalvoLiaSessionActivityImpl$5) {
        this.parent = jalvoLiaSessionActivityImpl$5;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.parent.activity.ae_2 = (Integer) valueAnimator.getAnimatedValue();
        this.parent.activity.af.setBackgroundColor(this.parent.activity.ae_2.intValue());
        this.parent.activity.af.invalidate();
    }
}
