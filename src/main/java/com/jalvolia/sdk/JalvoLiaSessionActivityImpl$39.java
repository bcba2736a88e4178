/*
 * Timer task that, when it fires on the timer's background thread, calls I(false) on the
 * activity's aB field, and skips the call while aB is null.
 */
package com.jalvolia.sdk;

import java.util.TimerTask;

final class JalvoLiaSessionActivityImpl$39 extends TimerTask
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$39(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (this.activity.aB != null) {
            this.activity.aB.I(false);
        }
    }
}
