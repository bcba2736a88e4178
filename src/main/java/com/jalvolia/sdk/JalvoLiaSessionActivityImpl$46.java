/*
 * Click listener for the cancel control w_2: it disables w_2, s, t_2 and p_2 and then ends the
 * session through B with SESSION_COMPLETED_SUCCESSFULLY and USER_CANCELED.
 */
package com.jalvolia.sdk;

import android.view.View;

final class JalvoLiaSessionActivityImpl$46 implements View.OnClickListener
{
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$46(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl) {
        this.activity = jalvoLiaSessionActivityImpl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Alpha is reset here because the touch listener in $48 leaves w_2 dimmed at 0.4 when it
        // clicks.
        this.activity.w_2.setAlpha(1.0f);
        this.activity.w_2.setEnabled(false);
        this.activity.s.setEnabled(false, true);
        this.activity.t_2.setEnabled(false, true);
        this.activity.p_2.setEnabled(false, true);
        this.activity.B(JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, JalvoLiaIDScanStatus.USER_CANCELED);
    }
}
