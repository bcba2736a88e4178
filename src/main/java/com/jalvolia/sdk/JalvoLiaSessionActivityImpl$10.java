/*
 * When run, and unless the activity's v() returns true, it posts a fade of seven session views,
 * plus g when present, up to full opacity over 800 ms on the UI thread. When that combined fade
 * ends, and if e_2 exists and Z() returns F.B.GRANTED, it shows c at full opacity and fades e_2
 * out. The delay before that fade-out depends on az.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

final class JalvoLiaSessionActivityImpl$10 implements Runnable {
    final JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$10(final JalvoLiaSessionActivityImpl activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        // When v() is true nothing is posted, and every view keeps its current alpha.
        if (this.activity.v()) {
            return;
        }
        // Fades the session views back in and listens for the end of that animation
        final class FadeInViews implements Animator.AnimatorListener, Runnable {
            public final void onAnimationCancel(final Animator animator) {
            }

            /**
             * This runs only for the AnimatorSet below, because g's separate animation is given no
             * listener. It does nothing when e_2 is null or Z() is not GRANTED.
             */
            public final void onAnimationEnd(final Animator animator) {
                if (activity.e_2 != null) {
                    if (activity.Z() == F.B.GRANTED) {
                        activity.c.setVisibility(View.VISIBLE);
                        activity.c.setAlpha(1.0f);
                        // With az set, e_2 starts fading 400 ms after the set ends, otherwise
                        // after 800 ms. The fade lasts 400 ms either way, so e_2 is fully
                        // transparent 800 or 1200 ms after the fade-in.
                        if (activity.az) {
                            activity.e_2.animate().alpha(0.0f).setStartDelay(400L).setDuration(400L).setListener((Animator.AnimatorListener)null).start();
                            return;
                        }
                        activity.e_2.animate().alpha(0.0f).setStartDelay(800L).setDuration(400L).setListener((Animator.AnimatorListener)null).start();
                    }
                }
            }

            public final void onAnimationRepeat(final Animator animator) {
            }

            public final void onAnimationStart(final Animator animator) {
            }
            
            public final void run() {
                final AnimatorSet set = new AnimatorSet();
                // Each ofFloat has a single target value, so every view animates from its current
                // alpha up to 1. A view that is already opaque does not change.
                set.playTogether(new Animator[] { ObjectAnimator.ofFloat(activity.V_2, "alpha", new float[] { 1.0f }), ObjectAnimator.ofFloat(activity.b, "alpha", new float[] { 1.0f }), ObjectAnimator.ofFloat(activity.a, "alpha", new float[] { 1.0f }), ObjectAnimator.ofFloat(activity.af, "alpha", new float[] { 1.0f }), ObjectAnimator.ofFloat((Object)activity.h, "alpha", new float[] { 1.0f }), ObjectAnimator.ofFloat((Object)activity.j_2, "alpha", new float[] { 1.0f }), ObjectAnimator.ofFloat((Object)activity.F_2, "alpha", new float[] { 1.0f }) });
                set.setDuration(800L);
                // This listener is what links the end of the fade-in to the onAnimationEnd
                // handling above.
                set.addListener((Animator.AnimatorListener)this);
                set.start();
                // g is animated outside the set because it may be null. Its end does not trigger
                // the reveal of c.
                if (activity.g != null) {
                    activity.g.animate().alpha(1.0f).setDuration(800L).setListener((Animator.AnimatorListener)null).start();
                }
            }
        }
        // runOnUiThread makes sure the views and animators are touched on the UI thread, whatever
        // thread called run().
        this.activity.runOnUiThread(new FadeInViews());
    }
}
