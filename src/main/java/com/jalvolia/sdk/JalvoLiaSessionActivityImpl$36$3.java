/*
 * End action of the fade in JalvoLiaSessionActivityImpl$36: once view i reaches zero alpha, it is
 * set to GONE so it no longer takes layout space.
 */
package com.jalvolia.sdk;

import android.view.View;

final class JalvoLiaSessionActivityImpl$36$3 implements Runnable
{
    private JalvoLiaSessionActivityImpl$36 parent;

    JalvoLiaSessionActivityImpl$36$3(JalvoLiaSessionActivityImpl$36 jalvoLiaSessionActivityImpl$36) {
        this.parent = jalvoLiaSessionActivityImpl$36;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.parent.activity.i.setVisibility(View.GONE);
    }
}
