/*
 * Timer task that, when it fires on the timer's background thread, calls I(false) on the
 * activity's aB field, and does nothing if aB is null at that moment.
 */
package com.jalvolia.sdk;

import java.util.TimerTask;

final class JalvoLiaSessionActivityImpl$35 extends TimerTask
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$35(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // aB is read twice, so it can be cleared between the check and the call.
        if (this.activity.aB != null) {
            this.activity.aB.I(false);
        }
    }
}
