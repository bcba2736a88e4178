/*
 * Callback whose Code() builds a second am around aj and posts it to aj's host activity, wrapped
 * in ai$11. When that inner callback runs, it fades aj.I to transparent over 500 ms and then calls
 * access$4100 on the activity.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.app.Activity;
import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$31 extends am {
    final JalvoLiaSessionActivityImpl activity;
    
    JalvoLiaSessionActivityImpl$31(final JalvoLiaSessionActivityImpl activity, final Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    @Override
    public final void Code() {
        // The fragment is read once here, and its host is used for posting. The inner callback
        // reads aj again when it runs.
        final ai sessionFragment = this.activity.aj;
        final am fadeOut = new am(this.activity.aj) {
            @Override
            public final void Code() {
                // If the activity is finishing, nothing is animated and access$4100 is never
                // reached.
                if (JalvoLiaSessionActivityImpl$31.this.activity.isFinishing()) {
                    return;
                }
                // The end action fires only when the 500 ms fade completes, so access$4100 follows
                // the fade instead of overlapping it.
                JalvoLiaSessionActivityImpl$31.this.activity.aj.I.animate().alpha(0.0f).setDuration(500L).setListener((Animator.AnimatorListener)null).withEndAction((Runnable)new Runnable() {
                    public final void run() {
                        JalvoLiaSessionActivityImpl.access$4100(JalvoLiaSessionActivityImpl$31.this.activity);
                    }
                }).start();
            }
        };
        final Activity hostActivity = sessionFragment.getActivity();
        // getActivity() returns null once the fragment is detached. In that case nothing is posted
        // and the fade-out never starts.
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new ai$11(sessionFragment, sessionFragment, fadeOut));
        }
    }
}
