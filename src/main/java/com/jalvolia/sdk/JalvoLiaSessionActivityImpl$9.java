/*
 * Decides what runs after an animation ends, based on the activity's flags. If neither bc nor bd_2
 * is set and ag is set, it calls access$3200 again with its stored pair of values. If either bc or
 * bd_2 is set, it calls access$4300 and then access$5100.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class JalvoLiaSessionActivityImpl$9 extends AnimatorListenerAdapter {
    private JalvoLiaSessionActivityImpl activity;
    private float toScale;
    private float fromScale;

    JalvoLiaSessionActivityImpl$9(JalvoLiaSessionActivityImpl activity, float toScale, float fromScale) {
        super();
        this.activity = activity;
        this.toScale = toScale;
        this.fromScale = fromScale;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(!this.activity.bc && !this.activity.bd_2) {
            // The exact float comparison matches only a stored toScale of 0.8f. In that case
            // access$5300 runs first, and access$3200 gets 0.5 and 0.8 instead of the stored pair.
            if(this.activity.ag && u.D() == y.ZOOM_CLOSE && !this.activity.aV && this.toScale == 0.8f) {
                JalvoLiaSessionActivityImpl.access$5300(this.activity);
                JalvoLiaSessionActivityImpl.access$3200(this.activity, 0.5f, 0.8f);
            }
            else {
                if(this.activity.ag) {
                    JalvoLiaSessionActivityImpl.access$3200(this.activity, this.toScale, this.fromScale);
                }
            }

            return;
        }

        JalvoLiaSessionActivityImpl.access$4300(this.activity);
        JalvoLiaSessionActivityImpl.access$5100(this.activity);
    }
}
