/*
 * Re-enables the activity's s and t_2 with setEnabled(true, true), the reverse of the
 * setEnabled(false, true) calls in $42 and $46.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$44 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$44(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.s.setEnabled(true, true);
        this.activity.t_2.setEnabled(true, true);
    }
}
