/*
 * Runnable that only forwards to JalvoLiaSessionActivityImpl.access$7500 on the captured activity,
 * so that call can be scheduled as a Runnable.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$38 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$38(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JalvoLiaSessionActivityImpl.access$7500(this.activity);
    }
}
