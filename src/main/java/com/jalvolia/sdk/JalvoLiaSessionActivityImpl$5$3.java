/*
 * Update listener for the border colour animation in $5: on each frame it stores the current
 * colour in ac and restrokes one GradientDrawable that is shared by F_2, a and j_2.
 */
package com.jalvolia.sdk;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

final class JalvoLiaSessionActivityImpl$5$3 implements ValueAnimator.AnimatorUpdateListener
{
    private GradientDrawable drawable;
    private JalvoLiaSessionActivityImpl$5 parent;
    private int strokeWidth;

    JalvoLiaSessionActivityImpl$5$3(JalvoLiaSessionActivityImpl$5 jalvoLiaSessionActivityImpl$5, GradientDrawable gradientDrawable, int i) {
        this.parent = jalvoLiaSessionActivityImpl$5;
        this.drawable = gradientDrawable;
        this.strokeWidth = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Keeping the colour in ac lets the next run of $5 start its border animation from
        // wherever this one stopped.
        this.parent.activity.ac = (Integer) valueAnimator.getAnimatedValue();
        this.drawable.setStroke(this.strokeWidth, this.parent.activity.ac.intValue());
        // All three views get the same drawable, so one setStroke recolours each of them;
        // invalidate forces a redraw.
        this.parent.activity.F_2.setBackground(this.drawable);
        this.parent.activity.a.setBackground(this.drawable);
        this.parent.activity.j_2.setBackground(this.drawable);
        this.parent.activity.F_2.invalidate();
        this.parent.activity.a.invalidate();
        this.parent.activity.j_2.invalidate();
    }
}
