/*
 * Runnable that makes the activity's views m, i and f visible and staggers their fades. With
 * animateIn true, z and J start apart and slide back to their rest positions while fading in after
 * 1300 ms. Otherwise U is hidden, i and l fade out, and J() is called. The cancel control w_2 then
 * appears according to the configured ButtonLocation, and access$7600 runs once f's fade-in ends
 * at 1300 ms (800 ms delay plus 500 ms).
 */
package com.jalvolia.sdk;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

final class JalvoLiaSessionActivityImpl$37 implements Runnable
{
    final JalvoLiaSessionActivityImpl activity;
    /**
     * Chooses the branch below and is fixed at construction.
     */
    private boolean animateIn;

    JalvoLiaSessionActivityImpl$37(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl, boolean z) {
        this.activity = jalvoLiaSessionActivityImpl;
        this.animateIn = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final JalvoLiaSessionActivityImpl$37 self = this;
        JalvoLiaSessionActivityImpl.access$7200(self.activity);
        // w_2 starts transparent so its delayed fade starts from zero; under DISABLED it stays at
        // zero alpha.
        self.activity.w_2.setAlpha(0.0f);
        self.activity.m.setVisibility(View.VISIBLE);
        self.activity.i.setVisibility(View.VISIBLE);
        self.activity.f.setVisibility(View.VISIBLE);
        // Start delay for the cancel control, so it appears with the rest: 1300 ms when animating
        // in, 800 ms otherwise.
        int i;
        if (self.animateIn) {
            // The offset is bu.B(20) times as.V() times as.Z(); z starts that far above its rest
            // position and J that far below, so they converge.
            float offset = bu.B(20) * as.V() * as.Z();
            i = 1300;
            self.activity.z.setTranslationY(-offset);
            self.activity.J.setTranslationY(offset);
            self.activity.z.animate().alpha(1.0f).translationY(0.0f).setDuration(500L).setStartDelay(1300L).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
            self.activity.J.animate().alpha(1.0f).translationY(0.0f).setDuration(500L).setStartDelay(1300L).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
        } else {
            self.activity.U.setVisibility(View.GONE);
            self.activity.i.animate().alpha(0.0f).setDuration(500L).setStartDelay(800L).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
            self.activity.l.setAlpha(1.0f);
            self.activity.l.animate().alpha(0.0f).setDuration(500L).setStartDelay(1300L).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
            self.activity.J();
            i = 800;
        }
        // CUSTOM passes the 500 ms duration and the delay to Z(500, i), and any location other
        // than CUSTOM or DISABLED fades w_2 in here.
        if (JalvoLiaSDK.B.b.V == JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM) {
            self.activity.Z(500, i);
        } else if (JalvoLiaSDK.B.b.V != JalvoLiaCancelButtonCustomization.ButtonLocation.DISABLED) {
            self.activity.w_2.animate().alpha(1.0f).setDuration(500L).setStartDelay(i).setInterpolator(new DecelerateInterpolator()).setListener(null).start();
        }
        // access$7600 is called only from this end action, after f is fully visible.
        self.activity.f.animate().alpha(1.0f).setDuration(500L).setStartDelay(800L).setInterpolator(new DecelerateInterpolator()).setListener(null).withEndAction(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                JalvoLiaSessionActivityImpl.access$7600(JalvoLiaSessionActivityImpl$37.this.activity);
            }
        }).start();
    }
}
