/*
 * Runnable that reapplies the current look to the activity, and also acts as the update listener
 * for its own first colour animation. It swaps the images on g and W when configured and replaces
 * e_2's background. It then animates three colours over 1000 ms each, starting from the values
 * last stored in ad, ae_2 and ac and moving toward new targets. Last, it calls L() on ai_2 and
 * ak_2 when they are set, and Q() when JalvoLiaSessionActivity.C is non-null.
 */
package com.jalvolia.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

final class JalvoLiaSessionActivityImpl$5 implements ValueAnimator.AnimatorUpdateListener, Runnable
{
    final JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$5(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Stores each frame's colour in ad, which becomes the start colour the next time run is
        // called.
        this.activity.ad = (Integer) valueAnimator.getAnimatedValue();
        this.activity.e_2.setBackgroundColor(this.activity.ad.intValue());
        this.activity.e_2.invalidate();
    }

    @Override // java.lang.Runnable
    public final void run() {
        int aw;
        // g gets a new image only with CUSTOM location, Z set, and a non-zero resource id from
        // as.aw(); 0 is never a valid resource id.
        if (JalvoLiaSDK.B.b.V == JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM && JalvoLiaSDK.B.b.Z != null && (aw = as.aw()) != 0) {
            this.activity.g.setImageDrawable(ContextCompat.getDrawable(this.activity, aw));
        }
        int av = as.av();
        // W's image requires showBrandingImage and a non-zero id from as.av().
        if (JalvoLiaSDK.B.I.showBrandingImage && av != 0) {
            this.activity.W.setImageDrawable(ContextCompat.getDrawable(this.activity, av));
        }
        this.activity.e_2.setBackground(as.g(this.activity));
        Integer fromColor = this.activity.ad;
        Integer toColor = as.B(this.activity, as.G());
        // ArgbEvaluator blends each channel separately; interpolating the raw int would pass
        // through unrelated colours.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimator.setDuration(1000L);
        colorAnimator.addUpdateListener(this);
        colorAnimator.start();
        Integer fromColor2 = this.activity.ae_2;
        Integer toColor2 = as.B(this.activity, as.H());
        ValueAnimator colorAnimator2 = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor2, toColor2);
        colorAnimator2.setDuration(1000L);
        colorAnimator2.addUpdateListener(new JalvoLiaSessionActivityImpl$5$4(this));
        colorAnimator2.start();
        // The cast requires F_2's background to be a GradientDrawable and throws otherwise.
        GradientDrawable gradientDrawable = (GradientDrawable) this.activity.F_2.getBackground();
        // Stroke width in pixels is bu.B(as.F()) times as.Z(), truncated to an int.
        int borderWidth = (int) (bu.B(as.F()) * as.Z());
        Integer fromBorderColor = this.activity.ac;
        Integer toBorderColor = as.S(this.activity);
        ValueAnimator colorAnimator3 = ValueAnimator.ofObject(new ArgbEvaluator(), fromBorderColor, toBorderColor);
        colorAnimator3.setDuration(1000L);
        colorAnimator3.addUpdateListener(new JalvoLiaSessionActivityImpl$5$3(this, gradientDrawable, borderWidth));
        colorAnimator3.start();
        // ai_2 and ak_2 may be absent, so each one is checked before L().
        if (this.activity.ai_2 != null) {
            this.activity.ai_2.L();
        }
        if (this.activity.ak_2 != null) {
            this.activity.ak_2.L();
        }
        if (JalvoLiaSessionActivity.C != null) {
            this.activity.Q();
        }
    }
}
