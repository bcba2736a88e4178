/*
 * Runnable that calls findViewById with t_2's own id and then calls q() on the activity.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$52 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$52(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.findViewById(this.activity.t_2.getId());
        this.activity.q();
    }
}
