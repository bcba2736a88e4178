/*
 * Runnable that re-enables the activity's controls p_2, E and w_2 and sets ab_2 to true, undoing
 * the disabling done in $42 and in the click handler of $46.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$41 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$41(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.p_2.setEnabled(true, true);
        this.activity.E.setEnabled(true);
        this.activity.w_2.setEnabled(true);
        this.activity.ab_2 = true;
    }
}
