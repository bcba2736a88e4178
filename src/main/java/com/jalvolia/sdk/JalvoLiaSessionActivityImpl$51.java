/*
 * Runnable that calls findViewById with s's own id and then calls p() on the activity.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$51 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$51(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.findViewById(this.activity.s.getId());
        this.activity.p();
    }
}
