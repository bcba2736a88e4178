/*
 * Fades the activity's view i to transparent over 300 ms, then hands off to
 * JalvoLiaSessionActivityImpl$36$3, which removes i from layout.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$36 implements Runnable
{
    final JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$36(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // setListener(null) clears any listener that earlier animations left on this view's reused
        // animator.
        this.activity.i.animate().alpha(0.0f).setDuration(300L).setListener(null).withEndAction(new JalvoLiaSessionActivityImpl$36$3(this)).start();
    }
}
