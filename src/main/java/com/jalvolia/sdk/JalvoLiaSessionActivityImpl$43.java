/*
 * Runnable that re-enables a view given at construction together with the activity's p_2.
 */
package com.jalvolia.sdk;

import android.view.View;

final class JalvoLiaSessionActivityImpl$43 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;
    /**
     * Any view; the reference is kept until run executes.
     */
    private View view;

    JalvoLiaSessionActivityImpl$43(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl, View view) {
        this.activity = jalvoLiaSessionActivityImpl;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setEnabled(true);
        this.activity.p_2.setEnabled(true, true);
    }
}
