/*
 * Runnable that disables s, t_2 and p_2, hides p_2 and shows x_2 in its place, then after 100 ms
 * runs JalvoLiaSessionActivityImpl$42$4 to hide x_2 again.
 */
package com.jalvolia.sdk;

import android.os.Handler;
import android.view.View;

final class JalvoLiaSessionActivityImpl$42 implements Runnable
{
    final JalvoLiaSessionActivityImpl activity;
    /**
     * Read by the delayed step; false also makes it fade r_2 out.
     */
    final boolean hide;

    JalvoLiaSessionActivityImpl$42(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl, boolean z) {
        this.activity = jalvoLiaSessionActivityImpl;
        this.hide = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.s.setEnabled(false, true);
        this.activity.t_2.setEnabled(false, true);
        this.activity.p_2.setEnabled(false, true);
        this.activity.p_2.setVisibility(View.INVISIBLE);
        this.activity.x_2.setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new JalvoLiaSessionActivityImpl$42$4(this), 100L);
    }
}
