/*
 * End action of the fade in JalvoLiaSessionActivityImpl$47. It calls o.B(), restores the alpha and
 * vertical offset that $49 animated away, runs access$4100, adds a results fragment for the
 * current side, and then starts a new Z task on the thread pool.
 */
package com.jalvolia.sdk;

import android.os.AsyncTask;

final class JalvoLiaSessionActivityImpl$47$3 implements Runnable
{
    private JalvoLiaSessionActivityImpl$47 parent;

    JalvoLiaSessionActivityImpl$47$3(JalvoLiaSessionActivityImpl$47 jalvoLiaSessionActivityImpl$47) {
        this.parent = jalvoLiaSessionActivityImpl$47;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.parent.activity.o.B();
        // Reverses $49, which slid N and A apart and faded them, r_2, E and w_2 to zero.
        this.parent.activity.N.setAlpha(1.0f);
        this.parent.activity.A.setAlpha(1.0f);
        this.parent.activity.r_2.setAlpha(1.0f);
        this.parent.activity.E.setAlpha(1.0f);
        this.parent.activity.w_2.setAlpha(1.0f);
        this.parent.activity.N.setTranslationY(0.0f);
        this.parent.activity.A.setTranslationY(0.0f);
        JalvoLiaSessionActivityImpl.access$4100(this.parent.activity);
        // G picks the side: FRONT maps to FRONT_SIDE and any other value to BACK_SIDE.
        if (this.parent.activity.G == JalvoLiaSessionActivityImpl.V.FRONT) {
            this.parent.activity.aa = ai.B.FRONT_SIDE;
        } else {
            this.parent.activity.aa = ai.B.BACK_SIDE;
        }
        this.parent.activity.aj = ai.Code(true, this.parent.activity.aa);
        // The fragment goes into container aK with the tag "Results"; commitAllowingStateLoss
        // commits even after the activity's state is saved, where commit would throw.
        this.parent.activity.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.jalvolia_no_delay_fade_in, 0).add(this.parent.activity.aK, this.parent.activity.aj, "Results").commitAllowingStateLoss();
        if (JalvoLiaSDK.B.b.V == JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM) {
            this.parent.activity.s();
        }
        // THREAD_POOL_EXECUTOR runs Z in parallel instead of queuing it behind other AsyncTasks on
        // the serial executor.
        this.parent.activity.new Z(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
