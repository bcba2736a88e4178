/*
 * Toggles visibility between two groups, y_2, q and k against E, p_2 and n_2, so that at most one
 * group is shown.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$45 implements Runnable
{
    private JalvoLiaSessionActivityImpl activity;
    private boolean hide;

    JalvoLiaSessionActivityImpl$45(JalvoLiaSessionActivityImpl jalvoLiaSessionActivityImpl, boolean z) {
        this.activity = jalvoLiaSessionActivityImpl;
        this.hide = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // hide true gives i = 0 (VISIBLE) and i2 = 4 (INVISIBLE); hide false swaps them and fades
        // r_2 in over 100 ms.
        boolean z = this.hide;
        int i = 0;
        int i2;
        if (z) {
            i2 = 4;
        } else {
            this.activity.r_2.animate().alpha(1.0f).setDuration(100L);
            i2 = 0;
            i = 4;
        }
        this.activity.y_2.setVisibility(i);
        this.activity.q.setVisibility(i);
        this.activity.k.setVisibility(i);
        this.activity.E.setVisibility(i2);
        // p_2 follows its group only while P is true; otherwise it stays INVISIBLE whatever hide
        // is.
        if (this.activity.P) {
            this.activity.p_2.setVisibility(i2);
        } else {
            this.activity.p_2.setVisibility(4);
        }
        this.activity.n_2.setVisibility(i2);
    }
}
