/*
 * Drives the window's screen brightness from a ValueAnimator: on every animation frame the current
 * animated value is written into the activity window's layout attributes.
 */
package com.jalvolia.sdk;

import android.animation.ValueAnimator;
import android.view.WindowManager;

final class JalvoLiaSessionActivityImpl$1 implements ValueAnimator.AnimatorUpdateListener {
    private JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$1(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        // The cast assumes the animator was built with float values; WindowManager treats 0 to 1
        // as a brightness level.
        attributes.screenBrightness = (float) valueAnimator.getAnimatedValue();
        // Editing the returned attributes alone does not change the window, so they are set back
        // on every frame.
        this.activity.getWindow().setAttributes(attributes);
    }
}
