/*
 * Second step of JalvoLiaSessionActivityImpl$42, run 100 ms later: it hides x_2 again and, when
 * the parent's hide flag is false, also fades r_2 out over 100 ms.
 */
package com.jalvolia.sdk;

import android.view.View;

final class JalvoLiaSessionActivityImpl$42$4 implements Runnable
{
    private JalvoLiaSessionActivityImpl$42 parent;

    JalvoLiaSessionActivityImpl$42$4(JalvoLiaSessionActivityImpl$42 jalvoLiaSessionActivityImpl$42) {
        this.parent = jalvoLiaSessionActivityImpl$42;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.parent.activity.x_2.setVisibility(View.INVISIBLE);
        if (!this.parent.hide) {
            this.parent.activity.r_2.animate().alpha(0.0f).setDuration(100L);
        }
    }
}
