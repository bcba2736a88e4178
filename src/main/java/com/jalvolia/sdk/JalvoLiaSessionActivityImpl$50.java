/*
 * Runnable that only re-enables the activity's view g; running it again has no further effect.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$50 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$50(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.g.setEnabled(true);
    }
}
